package app.home.di;

import c.c.b.g.a.a_2;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.GatherDetailActivity;
import home.mvp.contract.UserGatherView;

/**
 * Collects the app component and user gather view required to build this.
 */
public interface GatherDetailComponent {
    void inject(GatherDetailActivity detailActivity);

    interface Builder {
        Builder setAppComponent(a_2 appComponent);

        Builder setModule(UserGatherView module);

        GatherDetailComponent build();
    }
}
