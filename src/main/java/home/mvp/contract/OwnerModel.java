/*
 * Backs the owner screen: owner device and owner type queries, owner power updates, face detection
 * and matching, and head image upload. detectFace and matchFace both need an access token string,
 * and queryBaiduAccessToken is the only call here that returns a token response. Each call returns
 * an RxJava Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface OwnerModel extends IModel {
    Observable<QueryOwnerDeviceBean> queryOwnerDevice(QueryOwnerDevice request);
    /**
     * Returns the shared CommonResponse, the same type BroadcastDetailsModel.updateBroadcastStatus
     * returns.
     */
    Observable<CommonResponse> updateOwnerPower(UpdateOwnerPowerRequest updateOwnerPowerRequest);
    Observable<QueryResOwnerTypeBean> queryOwnerType(QueryResOwnerTypeRequest queryResOwnerTypeRequest);
    Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String clientId);
    /**
     * detectFace takes accessToken first and then contentType, while matchFace takes contentType
     * first and then accessToken. All of them are Strings, so swapped arguments compile without
     * error.
     */
    Observable<DetectFaceResponse> detectFace(String accessToken, String contentType, DetectFaceRequest detectFaceRequest);
    /**
     * Takes a List of FaceMatchRequest, so several requests go out in one call.
     */
    Observable<FaceMatchResponse> matchFace(String contentType, String accessToken, List<FaceMatchRequest> faceMatchRequests);
    /**
     * Has the same signature as BroadcastModel.uploadHeadImg, so the caller must build the
     * MultipartBody.Part first.
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);
}
