/*
 * Injection contract for the attendance record detail screen: its builder collects the app
 * component plus a CommonView, and build() returns a component that injects the activity.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordDetailActivity;

import home.mvp.contract.CommonView;

public interface AttendanceRecordDetailComponent {
	
	void inject(AttendanceRecordDetailActivity activity);
	
	interface Builder {
		Builder appComponent(AppComponent appComponent);
		Builder view(CommonView view);
		AttendanceRecordDetailComponent	build();
	}
}
