/*
 * Retrofit service behind the personal pages. It covers updating and cancelling work orders,
 * uploading a head image, querying and updating the door password, changing the app password, and
 * listing and cancelling visitor invites, plus a token fetch from a caller-supplied URL. Each
 * method returns an RxJava Observable, so the request is only sent on subscription.
 */
package app.mine.api;

import com.jalderia.bxj.mine.mvp.model.entity.request.QueryMyInviteRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.QueryOpenDoorPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateAppPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateWorkOrderRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.CancelWorkOrderResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateAppPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateWorkOrderResponse;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface MineApi {


    @POST("/property/workOrder/update")
    Observable<UpdateWorkOrderResponse> updateWorkOrder(@Body UpdateWorkOrderRequest workOrderRequest);

    @Multipart
    @POST("/ownerapp/face/headImgUpload")
    Observable<HeadImgUploadResponse> uploadHeadImage(@Part MultipartBody.Part file);

    /**
     * Same declaration as in FaceApi; the url argument supplies the whole address.
     */
    @GET
    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(@Url String url);

    /**
     * The id is placed into the path, and this post carries no body.
     */
    @POST("/property/workOrder/cancel/{id}")
    Observable<CancelWorkOrderResponse> cancelWorkOrder(@Path("id") int id);

    @POST("/organization/property/queryOpenDoorPassword")
    Observable<QueryOpenDoorPasswordResponse> queryOpenDoorPassword(@Body QueryOpenDoorPasswordRequest request);

    @POST("/organization/property/updateOpenDoorPassword")
    Observable<UpdateOwnerPassWordResponse> updateOpenDoorPassword(@Body UpdateOwnerPassWordRequest request);

    @POST("/user/update/old_password")
    Observable<UpdateAppPasswordResponse> updateAppPassword(@Body UpdateAppPasswordRequest request);

    @POST("/owner/visitor/queryMyInvite")
    Observable<QueryMyInviteResponse> queryMyInvite(@Body QueryMyInviteRequest queryMyInviteRequest);

    /**
     * Its request and response types come from the common module rather than the mine module, like
     * the invite response used by queryMyInvite.
     */
    @POST("/owner/visitor/cancelVisitorEmpower")
    Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(@Body CancelVisitorEmpowerRequest request);
}
