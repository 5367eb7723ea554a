/*
 * Model side of adding a resident: uploading a head image as a multipart part, looking up rooms
 * and the unit building list, loading owner types and submitting the new owner, each as an
 * Observable the presenter subscribes to.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.AddOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetUnitBuildingListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/** 新增住户 (the screen side is {@link OwnerAddView}). */
public interface OwnerAddContract {
    /**
     * Nested, so the presenter refers to it as OwnerAddContract.Model; the screen side is a
     * separate interface.
     */
    interface Model extends IModel {
        Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part);

        Observable<GetRoomByUidResponse> getRoomByUid(GetRoomByUidRequest request);

        Observable<CommonResponse> addOwnerPower(AddOwnerPowerRequest request);

        Observable<QueryResOwnerTypeBean> queryResOwnerType(QueryResOwnerTypeRequest request);

        Observable<GetUnitBuildingListResponse> getUnitBuildingList(GetUnitBuildingListRequest request);
    }
}
