/*
 * Callbacks of the building info presenter: the building, its head count, a page of rooms with the
 * house total and a reset flag, clearing the rooms, and ending loading, refresh and results.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 楼栋信息: the screen side. */
public interface BuildingInfoView extends IView {
    void showBuildingInfo(GetBuildingByResidentialResponse.DataBean.RowsBean building);

    void showPersonCount(int totalPersonCount);

    void showRoomList(int totalHouseCount, List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> data, boolean resetList);

    void clearRooms();

    void showLoadingDialog(boolean show, String msg);

    void endRefreshing();

    void showResult(boolean success, String message);

    void dismissLoading();
}
