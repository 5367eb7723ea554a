package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;

import common.mvp.BaseView;

import java.util.List;

public interface GatherStatisticsView extends BaseView {
    Activity getActivity();
    void showDeptList(List<QueryDeptListResponse.DeptData> deptData);
    /**
     * pageIndex and hasMore come with each page of rows.
     */
    void showGatherRecords(int pageIndex, List<QueryGatherStatisticsResponse.RowData> rowData, boolean hasMore);
}
