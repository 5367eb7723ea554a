/*
 * Screen callbacks for adding a resident. Lookups deliver buildings, rooms together with the
 * building they belong to, owner types and the uploaded image; the presenter also sets the end
 * time, shows loading and results, and closes the page.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 新增住户: the screen side. */
public interface OwnerAddView extends IView {
    void handlerGetBuildingByUid(List<GetUnitBuildingListResponse.DataBean> buildings);

    void handlerGetRoomByUid(List<GetRoomByUidResponse.DataList> rooms, int buildingId);

    void handlerGetOwnerTypes(List<QueryResOwnerTypeBean.DataBean> ownerTypes);

    void handlerUploadHeadImg(HeadImgUploadResponse uploadResponse);

    void setEndTime(String endTime);

    /** The presenter's end of a lookup: the loading indicator is hidden. */
    default void onRequestFinished() {
        // Relies on IView's hideLoading, so screens need not implement this themselves.
        hideLoading();
    }

    void showLoading(boolean show, String msg);

    void showResult(boolean isSuccess, String msg);

    void closePage();

    void finishPage();
}
