/*
 * Injection contract for the attendance record screen: a builder takes the app component and an
 * AttendanceRecordView, and the built component's inject fills AttendanceRecordActivity.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordActivity;

import home.mvp.contract.AttendanceRecordView;

public interface AttendanceRecordComponent {
	
	void inject(AttendanceRecordActivity activity);
	
	interface Builder {
		Builder appComponent(AppComponent appComponent);
		
		Builder view(AttendanceRecordView view);
		
		AttendanceRecordComponent	build();
	}
}
