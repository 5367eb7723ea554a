/*
 * Callbacks of the building list presenter: building and room totals, a page of buildings with the
 * overall total and a first-page flag, clearing the list, ending refresh and loading, and leaving
 * the page.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 楼栋列表: the screen side. */
public interface BuildingManagementView extends IView {
    void showTotalCount(int buildingCount, int roomCount);

    void showBuildingList(int total, List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildingList, boolean isFirst);

    void clearBuildingList();

    void stopRefresh();

    void showLoading(boolean isShow, String msg);

    void finishPage();

    void onComplete();
}
