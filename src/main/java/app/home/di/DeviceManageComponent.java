/*
 * Declares the injection contract for DeviceManageActivity: a Builder takes the AppComponent and a
 * DeviceManageView through chained setters, then build returns a component whose inject fills the
 * activity.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageActivity;
import com.jalderia.bxj.home.mvp.contract.DeviceManageView;

/** Injects DeviceManageActivity: its presenter over its model and the view. */
public interface DeviceManageComponent {
    void inject(DeviceManageActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DeviceManageView view);

        DeviceManageComponent build();
    }
}
