/*
 * Model side of the SIP door-station call. It opens the station's door from a raw okhttp
 * RequestBody, reads a device's lift floors and calls the lift, each as an RxJava Observable.
 * Unlike the new-protocol door-station model, it has no gate-open or device-binding request.
 */
package app.mvp.contract2;

import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/** Model of the SIP door-station call (SipRtcChatVideoActivity). */
public interface SipRtcChatVideoModelContract extends IModel {
    Observable<PropertyOpenDoorResponse> openPropertyDoor(RequestBody body);

    Observable<QueryElevatorFloorsResponse> queryElevatorFloors(String deviceCode);

    Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest payload);
}
