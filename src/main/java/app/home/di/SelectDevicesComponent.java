/*
 * Declares the injection contract for SelectDevicesActivity with OwnerDeviceView as its view; the
 * Builder's setComponent and setView each return the builder for chaining, and build returns the
 * component that performs inject.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.SelectDevicesActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.OwnerDeviceView;

/**
 * 通过 Dagger 向 {@link SelectDevicesActivity} 注入所需要的实例 (implemented by DaggerSelectDevicesComponent)
 */
public interface SelectDevicesComponent {

    void inject(SelectDevicesActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setView(OwnerDeviceView view);

        SelectDevicesComponent build();
    }
}
