/*
 * Declares the injection contract for GatherDetailActivity: a Builder stores an AppComponent and a
 * UserGatherView through setView, and build() returns the component for inject().
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.GatherDetailActivity;
import home.mvp.contract.UserGatherView;

public interface GatherDetailComponent {
    void inject(GatherDetailActivity detailActivity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setView(UserGatherView module);

        GatherDetailComponent build();
    }
}
