/*
 * Callbacks the 新增房屋 presenter calls on its screen: building and floor lists to show, a loading
 * indicator with a message, the result of the add, and leaving the page. onLoadFinished only calls
 * IView's hideLoading, so an implementer needs no code for it.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 新增房屋: the screen side. */
public interface RoomAddView extends IView {
    void onBuildingsLoaded(List<GetBuildingByUidResponse.DataBean> list, int toSelectBuildings);

    void onFloorsLoaded(List<GetFloorResponse.DataBean> list, int floorLevel, String buildingName);

    /** The presenter's end of a lookup: the loading indicator is hidden. */
    default void onLoadFinished() {
        hideLoading();
    }

    void showLoading(boolean show, String msg);

    void showResult(boolean success, String msg);

    void handleBack();

    void finishPage();
}
