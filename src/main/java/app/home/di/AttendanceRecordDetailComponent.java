package app.home.di;

import app.main.framework.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordDetailActivity;

import home.mvp.contract.CommonView;

/**
 * Component contract for AttendanceRecordDetailActivity, whose view type is CommonView.
 */
public interface AttendanceRecordDetailComponent {
	
	void inject(AttendanceRecordDetailActivity activity);
	
	/**
	 * Setters return the builder for chaining; build() yields the component.
	 */
	interface Builder {
		Builder setComponent(AppComponent appComponent);
		Builder setView(CommonView view);
		AttendanceRecordDetailComponent	build();
	}
}
