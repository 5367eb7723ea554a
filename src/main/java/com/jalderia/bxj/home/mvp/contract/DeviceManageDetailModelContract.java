/*
 * Declares the data calls behind the device card: nine detail lookups, one per device kind, each
 * returning an RxJava Observable of its own response type, plus a reboot call. Each detail
 * response's DataBean matches one show method of DeviceManageDetailView. Callers choose which
 * lookup to subscribe to, and the contract holds no state and does no dispatching itself.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.AppRebootRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppRebootResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetChannelDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetElevatorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetInDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetLightDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetScreenSoundMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetSuperVisorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceInfoResponse;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

/** Data calls of the device card: one detail call per kind, and reboot. */
public interface DeviceManageDetailModelContract extends IModel {
    /**
     * Only this lookup names its String parameter deviceId; the other eight take a String named
     * id.
     */
    Observable<GetSuperVisorDeviceInfoResponse> getSuperVisorDeviceInfo(String deviceId);
    Observable<GetChannelDeviceInfoResponse> getChannelDeviceInfo(String id);
    Observable<GetElevatorDeviceInfoResponse> getElevatorDeviceInfo(String id);
    Observable<GetVisitorDeviceInfoResponse> getVisitorDeviceInfo(String id);
    Observable<GetDoorDeviceInfoResponse> getDoorDeviceInfo(String id);
    Observable<GetInDoorDeviceInfoResponse> getInDoorDeviceInfo(String id);
    Observable<GetMonitorDeviceInfoResponse> getMonitorDeviceInfo(String id);
    Observable<GetLightDeviceInfoResponse> getLightDeviceInfo(String id);
    Observable<GetScreenSoundMonitorDeviceInfoResponse> getScreenSoundMonitorDeviceInfo(String id);
    /**
     * Unlike the lookups, reboot takes a request body object rather than a bare id string.
     */
    Observable<AppRebootResponse> appReboot(AppRebootRequest request);
}
