/*
 * Declares how an InfoDetailActivity is injected. The Builder needs an AppComponent through
 * setAppComponent and a BroadcastView2 through setDependency before build().
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.InfoDetailActivity;

import home.mvp.contract.BroadcastView2;

public interface InfoDetailComponent {
    void inject(InfoDetailActivity activity);

    interface Builder {

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder setDependency(BroadcastView2 dependency);

        InfoDetailComponent build();
    }
}
