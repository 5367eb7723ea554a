/*
 * Callbacks the 房屋详情 presenter calls on its screen: building and floor lists to pick from, a
 * loading indicator with a message, a result message, leaving edit mode, and going back or
 * closing. onLoadFinished hides the indicator through IView's hideLoading.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 房屋详情: the screen side. */
public interface RoomDetailView extends IView {
    void handlerGetBuildingByUid(List<GetBuildingByUidResponse.DataBean> buildings);

    void handleGetFloor(List<GetFloorResponse.DataBean> floors, int level, String buildingName);

    /** The presenter's end of a lookup: the loading indicator is hidden. */
    default void onLoadFinished() {
        hideLoading();
    }

    void showLoading(boolean show, String msg);

    void onResult(boolean confirm, String msg);

    void exitEditMode();

    void backToBuildingManagement();

    void closePage();
}
