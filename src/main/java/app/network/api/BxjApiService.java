/*
 * Declares HTTP calls for Retrofit, which generates the implementation. Each method maps to one
 * fixed path. All but queryResidentialList are POST calls that send a single request object as the
 * body via @Body. Every method returns an RxJava Observable of its response type, and no request
 * is sent until that Observable is subscribed.
 */
package app.network.api;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.SendCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.UpdatePasswordRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.UpdatePasswordResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries; adding a prefix path to the base URL therefore
 * does not move these endpoints.
 */
public interface BxjApiService {
    /**
     * The body object is serialized by whatever converter the Retrofit instance was built with; a
     * null body makes Retrofit throw instead of sending a request.
     */
    @POST("/property/propertyApp/getJurisdictionByUserId")
    Observable<GetJurisdictionByUidResponse> getJurisdictionByUid(@Body GetJurisdictionByUidRequest bxjRequest);

    @POST("/organization/property/queryPropertyBrushRemote")
    Observable<QueryPropertyBrushRemoteResponse> queryPropertyBrushRemote(@Body QueryPropertyBrushRemoteRequest bxjRequest);

    @POST("/user/reset/password")
    Observable<UpdatePasswordResponse> updatePassword(@Body UpdatePasswordRequest bxjRequest);

    @POST("/operate/sms/getMsgCode")
    Observable<SendCodeResponse> sendCode(@Body SendCodeRequest bxjRequest);

    /**
     * The only GET and the only call without parameters: it sends no body and no query, so nothing
     * in the request beyond the path and headers selects the result.
     */
    @GET("/baseinfo/residential/queryResList")
    Observable<GetResidentialByUidResponse> queryResidentialList();

    @POST("/property/broadcast/queryNewestMessageByType")
    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(@Body QueryNewestMessageByTypeRequest bxjRequest);

    /**
     * openPropertyDoor and openChannelDoor use different path prefixes and distinct request and
     * response types, so passing one's request to the other does not compile.
     */
    @POST("/organization/property/propertyOpenDoor")
    Observable<PropertyOpenDoorResponse> openPropertyDoor(@Body PropertyOpenDoorRequest bxjRequest);

    @POST("/passageway/channelDevice/channelOpenDoor")
    Observable<AppOpenDoorResponse> openChannelDoor(@Body AppOpenDoorRequest bxjRequest);

    @POST("/organization/property/queryPositionListByTelephone")
    Observable<QueryPositionListByTelephoneResponse> queryPositionListByTelephone(@Body QueryPositionListByTelephoneRequest bxjRequest);

    /**
     * Callers use the Java name createLiftQrCode, while the server only sees the
     * createQrCodeByProperty path.
     */
    @POST("/organization/property/createQrCodeByProperty")
    Observable<CreateLiftQrCodeResponse> createLiftQrCode(@Body CreateLiftQrCodeRequest bxjRequest);

    @POST("/operate/bannerRecord/queryAppBanner")
    Observable<QueryWxAppBannerResponse> queryAppBanner(@Body QueryWxAppBannerRequest bxjRequest);
    /**
     * 查询用户呼叫二维码
     */
    @POST("/elevator/elevatorCallRecord/queryUserQrCodeCallsStatus")
    Observable<QueryUserQrCodeCallsStatusResponse> queryUserQrCodeCallsStatus(@Body QueryUserQrCodeCallsStatusRequest bxjRequest);
}
