/*
 * Screen side of the room search: a page of rooms with the total, a no-data signal, loading, an
 * error flagged as network or not, and going back.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 房屋搜索: the screen side. */
public interface RoomSearchView extends IView {
    void onRoomsLoaded(int total, List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> rows, boolean isRefresh);

    void onNoData();

    void showLoading(boolean show, String msg);

    void showError(boolean isNetError, String msg);

    void goBack();
}
