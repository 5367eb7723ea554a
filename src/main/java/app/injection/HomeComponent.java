/*
 * Contract for injecting HomeFragment; its Builder takes the AppComponent and a StaffWorkOrderView
 * dependency, then build returns the component.
 */
package app.injection;

import app.mvp.contract2.StaffWorkOrderView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.fragment.HomeFragment;

/**
 * 首页
 */
public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setDependency(StaffWorkOrderView view);

        HomeComponent build();
    }
}
