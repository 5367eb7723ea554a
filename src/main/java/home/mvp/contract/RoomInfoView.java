/*
 * Screen side of the room information page. It can show a page of owners with their total, clear
 * the list or stop refreshing it, show loading or an error, and go back. getActivity exposes the
 * hosting Activity.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 房间信息及住户列表: the screen side. */
public interface RoomInfoView extends IView {
    Activity getActivity();

    void showOwnerList(int total, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> owners, boolean clearList);

    void clearOwnerList();

    void stopRefreshing();

    void showLoading(boolean show, String msg);

    void showLoadError(boolean refresh, String errorMessage);

    void goBack();
}
