/*
 * Declares the injection contract for a ForeignPersonnelQueryActivity: a Builder takes an
 * AppComponent and an OutsidersTrafficView, and build() returns a component whose inject()
 * receives the activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.ForeignPersonnelQueryActivity;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.OutsidersTrafficView;

/**
 * 外部人员查询
 */
public interface AttendanceManagementComponent2 {
    void inject(ForeignPersonnelQueryActivity queryActivity);


    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(OutsidersTrafficView module);

        AttendanceManagementComponent2 build();
    }
}
