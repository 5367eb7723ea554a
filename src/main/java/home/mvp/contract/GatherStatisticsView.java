/*
 * Shows departments and pages of gather statistics rows, with the page index and a hasMore flag
 * passed beside each page. It also gives presenters the Activity.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface GatherStatisticsView extends IView {
    Activity getActivity();
    void showDeptList(List<QueryDeptListResponse.DeptData> deptData);
    void showGatherRecords(int pageIndex, List<QueryGatherStatisticsResponse.RowData> rowData, boolean hasMore);
}
