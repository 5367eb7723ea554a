/*
 * Declares how DeviceManageAddActivity receives its injected members; the nested Builder gathers
 * an AppComponent and a DeviceListView, and build yields the component that performs inject.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageAddActivity;
import com.jalderia.bxj.home.mvp.contract.DeviceListView;

/** Injects DeviceManageAddActivity: its presenter over its model and the view. */
public interface DeviceManageAddComponent {
    void inject(DeviceManageAddActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DeviceListView view);

        DeviceManageAddComponent build();
    }
}
