/*
 * Injection contract for the attendance summary screen, whose builder pairs the app component with
 * a GatherStatisticsView before build() yields the injector for AttendanceSummaryActivity.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceSummaryActivity;

import home.mvp.contract.GatherStatisticsView;

public interface AttendanceSummaryComponent {
	void inject(AttendanceSummaryActivity activity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);

		Builder view(GatherStatisticsView view);

		AttendanceSummaryComponent	build();
	}
}
