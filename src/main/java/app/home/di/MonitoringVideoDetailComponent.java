/*
 * Declares the injection contract for MonitoringVideoDetailActivity, whose view type is
 * OpenDoorView; the nested Builder takes the AppComponent and that view through chained setters,
 * and build returns the component.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoDetailActivity;
import home.mvp.contract.OpenDoorView;

/** Injects MonitoringVideoDetailActivity: its presenter over its model and the view. */
public interface MonitoringVideoDetailComponent {
    void inject(MonitoringVideoDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OpenDoorView view);

        MonitoringVideoDetailComponent build();
    }
}
