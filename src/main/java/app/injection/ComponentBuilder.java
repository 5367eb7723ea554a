/*
 * Declares how MineFragment is injected; the nested ComponentBuilderImpl takes the AppComponent
 * through setAppComponent and a PositionListView through setDependency, and build returns the
 * ComponentBuilder.
 */
package app.injection;

import app.mvp.contract2.PositionListView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.fragment.MineFragment;

/**
 * 个人中心 (MineComponentImpl)
 */
public interface ComponentBuilder {
    void inject(MineFragment fragment);

    interface ComponentBuilderImpl {
        ComponentBuilderImpl setAppComponent(AppComponent appComponent);

        ComponentBuilderImpl setDependency(PositionListView view);

        ComponentBuilder build();
    }
}
