/*
 * Implemented by ScanOpenDoorComponentImpl; its Builder needs the AppComponent and a
 * BrushRemoteView, and inject gives ScanOpenDoorActivity one cached presenter per component.
 */
package app.injection;

import app.mvp.contract2.BrushRemoteView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanOpenDoorActivity;

/**
 * 扫码开门
 */
public interface ScanOpenDoorComponent {
    void inject(ScanOpenDoorActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BrushRemoteView view);

        ScanOpenDoorComponent build();
    }
}
