/*
 * Screen contract for browsing properties: it shows residential communities, their buildings, room
 * numbers and owners' rooms, and handles paging, loading dialogs and the empty state.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import java.util.List;

/**
 * Each show method takes data from one of the response types of PropertyQueryModel, so one view
 * serves the community, building, room and owner lookups; showOwnerRooms also receives a total
 * count and a refresh flag.
 */
public interface PropertyListView extends IView {
    Activity getActivity();

    //获取当前分页信息
    void setPageInfo(int pageNo, int pageSize);

    //关闭Loading弹窗
    void dismissDialog();

    //显示Loading
    void showDialog();

    //无数据时清空列表
    void onNoData();

    /**
     * 显示业主信息
     */
    void showOwnerRooms(int totalCount, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> roomListBeans, boolean isRefresh);

    //显示小区列表
    void showResidentialList(List<GetResidentialByUidResponse.Data> residentialList);

    //显示楼栋列表
    void showBuildingList(List<GetBuildingByUidResponse.DataBean> buildingList);

    //显示房间编号列表
    void showRoomList(List<GetRoomByUidResponse.DataList> roomList);
}
