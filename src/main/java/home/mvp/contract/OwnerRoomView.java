package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;

import common.mvp.BaseView;

import java.util.List;

public interface OwnerRoomView extends BaseView {
    Activity getActivity();
    /**
     * Only the nested room list entries reach the view, together with the paging state.
     */
    void showOwnerRooms(int pageIndex, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> dataBeans, boolean hasMore);
    void showLoading();
}
