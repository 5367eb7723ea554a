/*
 * Shows attendance statistics: rate lists, gather rows, a notice for a date and department, and
 * counts per category with remarks, plus a restart hook.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface AttendanceStatisticsView extends IView {
    Activity getActivity();
    void restart();
    void showAttendanceRates(List<QueryAttendanceRecordStatisticsResponse.attendanceRate> rate);
    void showGatherRows(List<QueryGatherStatisticsResponse.RowData> rowData);
    void showNotice(String date, String deptName);
    /**
     * Takes six separate int counts in a fixed order: normal, late, absent, outside,
     * leave-outside, other. Callers and implementations must agree on that order, since swapping
     * two counts still compiles.
     */
    void showStatistics(String remarks, int normalCount, int lateCount,
                        int absentCount, int outsideCount, int leaveOutsideCount, int otherCount);
}
