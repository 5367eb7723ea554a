/*
 * Retrofit declaration of the server endpoints that the call screens use. Retrofit generates the
 * implementation, and each method becomes one HTTP request whose parsed reply is emitted by an
 * RxJava Observable. Every path starts with "/", so Retrofit resolves it against the root of the
 * base URL's host, not against any path the base URL carries.
 */
package app.network.api;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.module.entity.response.GetDeviceCodeBindResponse;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls of the new-protocol call screens (NewRtcChatVideo, NewChannelVoice, SipRtcChatVideo,
 * SipChannelVoice): open the door station's door or a gate, and the lift of the calling door.
 */
public interface AppApiService {

    /**
     * A RequestBody is sent exactly as given, with the caller's media type. The typed bodies of
     * the other POSTs are serialized by Retrofit's configured converter instead.
     */
    @POST("/organization/property/propertyOpenDoor")
    Observable<PropertyOpenDoorResponse> openPropertyDoor(@Body RequestBody body);

    @POST("/passageway/channelDevice/channelOpenDoor")
    Observable<AppOpenDoorResponse> openAppDoor(@Body AppOpenDoorRequest request);

    /**
     * The server is asked to call the lift on the user's behalf. The response tells the caller how
     * the request went.
     */
    @POST("/elevator/elevatorDevice/userRemoteCallByOwnerId")
    Observable<UserRemoteCallResponse> remoteCall(@Body UserRemoteCallRequest request);

    /** The floors of the lift bound to a door device. */
    @GET("/elevator/elevatorDevice/queryFloorsByDeviceCode")
    Observable<QueryElevatorFloorsResponse> queryElevatorFloors(@Query("deviceCode") String deviceCode);

    /** Whether a door device is bound to a lift control panel that may be called. */
    @GET("/deviceaccess/device/getDeviceCodeBind")
    Observable<GetDeviceCodeBindResponse> getDeviceCodeBind(@Query("deviceCode") String deviceCode);
}
