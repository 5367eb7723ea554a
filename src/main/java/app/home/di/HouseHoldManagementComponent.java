/*
 * Declares how a HouseHoldManagementActivity is injected. The Builder takes an AppComponent and a
 * PropertyListView, and build() returns the component whose inject fills that activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.HouseHoldManagementActivity;

import home.mvp.contract.PropertyListView;

public interface HouseHoldManagementComponent {

    void inject(HouseHoldManagementActivity activity);

    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder view(PropertyListView dependency);

        HouseHoldManagementComponent build();
    }
}
