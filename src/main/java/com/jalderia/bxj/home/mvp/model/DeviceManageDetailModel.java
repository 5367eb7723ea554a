/*
 * Loads the detail view of a device by its String id, with one fetch per device kind, and sends
 * app reboot requests. Most fetches wrap the id in a new GetDeviceInfoRequest before calling
 * ApiService. The elevator fetch uses its own GetElevatorDeviceInfoRequest, and the light and
 * screen-sound-monitor fetches pass the bare String. Each call returns the service's Observable
 * directly, with nothing stored between calls. The presenter must pick the method that matches the
 * device kind, since each returns a different response type.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AppRebootRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetDeviceInfoRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetElevatorDeviceInfoRequest;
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
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jalderia.bxj.home.mvp.contract.DeviceManageDetailModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class DeviceManageDetailModel extends BaseModel implements DeviceManageDetailModelContract {
    public Gson gson;
    public Application application;

    public DeviceManageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetSuperVisorDeviceInfoResponse> getSuperVisorDeviceInfo(String deviceId) {
        // A new request is built on each call from deviceId alone. No other field is set here, so
        // any other values come from GetDeviceInfoRequest itself.
        GetDeviceInfoRequest request = new GetDeviceInfoRequest(deviceId);
        return repositoryManager.obtainService(ApiService.class).getSuperVisorDeviceInfo(request);
    }

    @Override
    public Observable<GetChannelDeviceInfoResponse> getChannelDeviceInfo(String id) {
        GetDeviceInfoRequest request = new GetDeviceInfoRequest(id);
        return repositoryManager.obtainService(ApiService.class).getChannelDeviceInfo(request);
    }

    @Override
    public Observable<GetElevatorDeviceInfoResponse> getElevatorDeviceInfo(String id) {
        GetElevatorDeviceInfoRequest request = new GetElevatorDeviceInfoRequest(id);
        return repositoryManager.obtainService(ApiService.class).getElevatorDeviceInfo(request);
    }

    @Override
    public Observable<GetVisitorDeviceInfoResponse> getVisitorDeviceInfo(String id) {
        GetDeviceInfoRequest request = new GetDeviceInfoRequest(id);
        // The visitor, door, indoor and monitor lookups share GetDeviceInfoRequest with the
        // supervisor and channel lookups, so a change to that class affects all six.
        return repositoryManager.obtainService(ApiService.class).getVisitorDeviceInfo(request);
    }

    @Override
    public Observable<GetDoorDeviceInfoResponse> getDoorDeviceInfo(String id) {
        GetDeviceInfoRequest request = new GetDeviceInfoRequest(id);
        return repositoryManager.obtainService(ApiService.class).getDoorDeviceInfo(request);
    }

    @Override
    public Observable<GetInDoorDeviceInfoResponse> getInDoorDeviceInfo(String id) {
        GetDeviceInfoRequest request = new GetDeviceInfoRequest(id);
        return repositoryManager.obtainService(ApiService.class).getInDoorDeviceInfo(request);
    }

    @Override
    public Observable<GetMonitorDeviceInfoResponse> getMonitorDeviceInfo(String id) {
        GetDeviceInfoRequest request = new GetDeviceInfoRequest(id);
        return repositoryManager.obtainService(ApiService.class).getMonitorDeviceInfo(request);
    }

    @Override
    public Observable<GetLightDeviceInfoResponse> getLightDeviceInfo(String id) {
        // The id goes to the service unwrapped here, so this call's argument shape differs from
        // the wrapped lookups above; changing one style does not change the other.
        return repositoryManager.obtainService(ApiService.class).getLightDeviceInfo(id);
    }

    @Override
    public Observable<GetScreenSoundMonitorDeviceInfoResponse> getScreenSoundMonitorDeviceInfo(String id) {
        return repositoryManager.obtainService(ApiService.class).getScreenSoundMonitorDeviceInfo(id);
    }

    @Override
    public Observable<AppRebootResponse> appReboot(AppRebootRequest request) {
        // Reboot is the only call here that takes a request built by the caller, and its
        // AppRebootResponse is separate from the device-info responses.
        return repositoryManager.obtainService(ApiService.class).appReboot(request);
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs; this model adds none of its own.
        super.onDestroy();
    }
}
