/*
 * Receives attendance records one page at a time and a department list, both as lists of the
 * responses' nested data types. It also gives presenters the screen's Activity.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface AttendanceRecordView extends IView {
    Activity getActivity();
    void showAttendanceRecords(int pageIndex, List<QueryAttendanceRecordResponse.RowData> rowData, boolean hasMore);

    void showDeptList(List<QueryDeptListResponse.DeptData> deptData);
}
