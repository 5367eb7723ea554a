/*
 * View that shows attendance entries or an empty state, and supplies its host activity.
 */
package app.mine.contract;

import android.app.Activity;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface AttendanceListView extends IView {
    Activity currentActivity();
    void showAttendanceList(List<Object> list);

    /** No anomaly to show. */
    void showEmptyView();
}
