/*
 * Declares the injection contract for MineAbnormalAttendanceActivity. Its chainable Builder
 * accepts an AttendanceListView and the AppComponent, and build() returns the component whose
 * inject method fills that activity.
 */
package app.mine.di;

import app.mine.contract.AttendanceListView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.attendance.MineAbnormalAttendanceActivity;

/**
 * 类描述： 异常考勤
 */
public interface MineAbnormalAttendanceComponent2 {
    void inject(MineAbnormalAttendanceActivity activity);

    interface Builder {
        Builder view(AttendanceListView view);

        Builder appComponent(AppComponent appComponent);

        MineAbnormalAttendanceComponent2 build();
    }
}
