/*
 * Contract for injecting FindFragment; its Builder takes the AppComponent and a HomeView
 * dependency before build returns the component.
 */
package app.injection;

import app.mvp.contract2.HomeView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.fragment.FindFragment;

/**
 * 发现
 */
public interface FindComponent {
    void inject(FindFragment fragment);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setDependency(HomeView view);

        FindComponent build();
    }
}
