/*
 * Shows pages of room entries, plus loading and no-data states.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface OwnerRoomView extends IView {
    Activity getActivity();
    void showOwnerRooms(int pageIndex, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> dataBeans, boolean hasMore);
    /**
     * Redeclared without a body, so every implementing class must supply showLoading itself, even
     * if IView gives it a default.
     */
    void showLoading();

    void showNoData();
}
