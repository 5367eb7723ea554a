/*
 * Declares the injection contract for DeviceManageDetailActivity, whose view type is
 * DeviceManageDetailView; callers supply the AppComponent and that view through the chained
 * Builder setters, then call build and pass the activity to inject.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageDetailActivity;
import com.jalderia.bxj.home.mvp.contract.DeviceManageDetailView;

/** Injects DeviceManageDetailActivity: its presenter over its model and the view. */
public interface DeviceManageDetailComponent {
    void inject(DeviceManageDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DeviceManageDetailView view);

        DeviceManageDetailComponent build();
    }
}
