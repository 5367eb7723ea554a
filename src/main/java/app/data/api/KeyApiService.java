/*
 * Declares the server calls of the key screens as a Retrofit interface. Each method posts one
 * request object as the JSON-or-other converted body to a fixed path and returns an RxJava
 * Observable of the matching response type. Retrofit builds the implementation at run time, so
 * these path strings and parameter types are the whole contract with the server.
 */
package app.data.api;

import com.jalderia.bxj.key.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * With Retrofit's RxJava call adapter, nothing is sent when a method is called: the request goes
 * out when the Observable is subscribed, and each further subscription sends it again.
 */
public interface KeyApiService {

    /**
     * A path with a leading slash is resolved against the host root, so any path segment in the
     * base URL is dropped for this call.
     */
    @POST("/owner/visitortype/queryVisitorTypeListToApp")
    Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeListToApp(@Body QueryVisitorTypeListToAppRequest request);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path rather
     * than to the host root.
     */
    @POST("owner/visitor/insertVisitorByProperty")
    Observable<InsertVisitorResponse> insertVisitor(@Body InsertVisitorRequest request);

    @POST("/organization/property/queryPropertyBrushRemote")
    Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(@Body QueryOwnerActiveScanCodeRequest request);

    @POST("/owner/ownerInfo/queryElevatorDeviceByTelephone")
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(@Body QueryElevatorDeviceByTelephoneRequest request);

    /**
     * Like insertVisitor, this path is resolved relative to the base URL's path because it has no
     * leading slash.
     */
    @POST("terminal/app/propertyRemoteCallLadderByTelephone")
    Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadderByTelephone(@Body RemoteCallLadderByTelephoneRequest request);

    @POST("/organization/property/propertyOpenDoor")
    Observable<PropertyOpenDoorResponse> propertyOpenDoor(@Body PropertyOpenDoorRequest request);

    @POST("/organization/property/updateCommonSettings")
    Observable<UpdateComKeysResponse> updateComKeys(@Body UpdateComKeysRequest request);
}
