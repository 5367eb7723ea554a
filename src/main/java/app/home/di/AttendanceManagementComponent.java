/*
 * Declares the injector for AttendanceManagementActivity: the nested Builder collects an
 * AttendanceStatisticsView through view(...) and the AppComponent, then build() yields a component
 * whose inject(...) fills the activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceManagementActivity;

import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.AttendanceStatisticsView;

public interface AttendanceManagementComponent {
    void inject(AttendanceManagementActivity attendanceManagementActivity);

    interface Builder {
        Builder view(AttendanceStatisticsView view);

        Builder appComponent(AppComponent appComponent);

        AttendanceManagementComponent build();
    }
}
