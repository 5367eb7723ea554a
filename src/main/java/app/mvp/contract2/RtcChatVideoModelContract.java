/*
 * Model side of the new-protocol door-station call contract. Each method wraps one server request
 * as an RxJava Observable: open the station's door, open a gate, read a lift's floors, check a
 * device's lift binding, and call the lift. The door-open call takes a prebuilt okhttp
 * RequestBody, so the caller picks its encoding. The other calls take typed payloads or a device
 * code.
 */
package app.mvp.contract2;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.module.entity.response.GetDeviceCodeBindResponse;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/** Model of the new-protocol door-station call (NewRtcChatVideoActivity). */
public interface RtcChatVideoModelContract extends IModel {
    Observable<PropertyOpenDoorResponse> openPropertyDoor(RequestBody body);

    Observable<QueryElevatorFloorsResponse> queryElevatorFloors(String deviceCode);

    Observable<GetDeviceCodeBindResponse> getDeviceCodeBind(String deviceCode);

    Observable<AppOpenDoorResponse> openAppDoor(AppOpenDoorRequest payload);

    Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest payload);
}
