package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceManagementActivity;

import c.c.b.g.a.a_2;

import home.mvp.contract.AttendanceStatisticsView;

/**
 * Injects AttendanceManagementActivity. Its builder needs both the AttendanceStatisticsView and
 * the app component set before build().
 */
public interface AttendanceManagementComponent {
    void inject(AttendanceManagementActivity attendanceManagementActivity);

    interface AttendanceManagementComponentBuilder {
        AttendanceManagementComponentBuilder setView(AttendanceStatisticsView view);

        AttendanceManagementComponentBuilder setAppComponent(a_2 appComponent);

        AttendanceManagementComponent build();
    }
}
