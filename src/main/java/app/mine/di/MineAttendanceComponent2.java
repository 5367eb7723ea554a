/*
 * Declares the injection contract for MineAttendanceActivity. The Builder takes a
 * MineAttendanceView and the AppComponent and returns itself from each setter, then build()
 * produces the component used to inject the activity.
 */
package app.mine.di;

import app.mine.contract.MineAttendanceView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.attendance.MineAttendanceActivity;

/**
 * 类描述： MineAttendanceComponent2 考勤组件
 */
public interface MineAttendanceComponent2 {
    void inject(MineAttendanceActivity activity);

    interface Builder {
        MineAttendanceComponent2.Builder view(MineAttendanceView view);

        Builder appComponent(AppComponent appComponent);

        MineAttendanceComponent2 build();
    }
}
