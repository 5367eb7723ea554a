/*
 * Gathers the network calls of the device add/edit screen: lookups that fill its choices (org ids,
 * residential areas, areas, buildings, rooms, floors, templates, bindable monitors, device lists)
 * and add, update or submit calls for door, channel, elevator, supervisor, indoor, visitor,
 * monitor, lightpole and screen devices. Each method obtains ApiService from the repository
 * manager given to the constructor and returns that Observable. Only getTemplate and getRoom shape
 * their arguments before the call. Every add, update and submit call resolves to BaseResponse, so
 * one response type covers every device kind. The class holds no state between calls, so any order
 * between lookups is the caller's to keep.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AddChannelDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddDoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddElevatorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddIndoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddLightpoleDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddMonitorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddScreenDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddSupervisorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddVisitorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetTemplateRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateChannelDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateDoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateElevatorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateIndoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateLightpoleDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateScreenDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateSupervisorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetAreaResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByOwnerIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jalderia.bxj.home.mvp.contract.DeviceManageAddModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class DeviceManageAddModel extends BaseModel implements DeviceManageAddModelContract {
    public Gson gson;
    public Application application;

    public DeviceManageAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<GetDeviceListByOwnerIdResponse> getDeviceListByOwnerId(int residentialId, int ownerId) {
        // Both ids go to the service positionally, residential id first and owner id second. A
        // swapped call still compiles because both are int.
        return repositoryManager.obtainService(ApiService.class).getDeviceListByOwnerId(residentialId, ownerId);
    }

    @Override
    public Observable<GetBuildingResponse> getBuilding(int residentialId, int deviceId) {
        // Takes a device id as well as the residential id and passes both through in that order.
        return repositoryManager.obtainService(ApiService.class).getBuilding(residentialId, deviceId);
    }

    @Override
    public Observable<GetDeviceListByBuildingIdResponse> getDeviceListByBuildingId(int buildingId) {
        // Lists the devices of one building; the building id is the only value sent from here.
        return repositoryManager.obtainService(ApiService.class).getDeviceListByBuildingId(buildingId);
    }

    @Override
    public Observable<GetOrgIdListResponse> getOrgIdList() {
        return repositoryManager.obtainService(ApiService.class).getOrgIdList();
    }

    @Override
    public Observable<GetDeviceInfoResponse> getDeviceInfo(String id) {
        // Device ids are Strings in this call, while buildings, rooms and areas use int ids;
        // DeviceManageDetailModel also takes String device ids.
        return repositoryManager.obtainService(ApiService.class).getDeviceInfo(id);
    }

    @Override
    public Observable<GetAreaResponse> getArea(int id) {
        return repositoryManager.obtainService(ApiService.class).getArea(id);
    }

    @Override
    public Observable<GetResidentialsByOrgIdResponse> getResidentialsByOrgId(int id) {
        return repositoryManager.obtainService(ApiService.class).getResidentialsByOrgId(id);
    }

    @Override
    public Observable<GetRoomResponse> getRoom(int buildingId) {
        // The service method takes a second argument that this model always fixes at 0, so callers
        // can vary only the building id.
        return repositoryManager.obtainService(ApiService.class).getRoom(buildingId, 0);
    }

    @Override
    public Observable<GetVisitorDeviceListResponse> getVisitorDeviceList(int id) {
        return repositoryManager.obtainService(ApiService.class).getVisitorDeviceList(id);
    }



    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs; this class adds no cleanup of its own.
        super.onDestroy();
    }

    @Override
    public Observable<GetResidentialByUidResponse> getResidentialByUid() {
        // Calls queryResidentialList, which takes no arguments, so nothing passed from this model
        // narrows the returned list.
        return repositoryManager.obtainService(ApiService.class).queryResidentialList();
    }

    @Override
    public Observable<BaseResponse> addVisitorDevice(AddVisitorDeviceRequest request) {
        // Creates a visitor device; submitVisitorDevice below takes this same request type but
        // calls a different service method.
        return repositoryManager.obtainService(ApiService.class).addVisitorDevice(request);
    }

    @Override
    public Observable<GetTemplateResponse> getTemplate(int deviceType, int type, int farmId) {
        // Wraps the three ints into a GetTemplateRequest in the order received. For example,
        // getTemplate(3, 1, 12) sends new GetTemplateRequest(3, 1, 12), so callers must keep that
        // parameter order.
        GetTemplateRequest request = new GetTemplateRequest(deviceType, type, farmId);
        return repositoryManager.obtainService(ApiService.class).getTemplate(request);
    }

    @Override
    public Observable<BaseResponse> addMonitorDevice(AddMonitorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).addMonitorDevice(request);
    }

    @Override
    public Observable<GetFloorResponse> getFloor(int roomId) {
        return repositoryManager.obtainService(ApiService.class).getFloor(roomId);
    }

    @Override
    public Observable<GetListMonitorBindResponse> getListMonitorBind(int ownerId, String keyWord) {
        // keyWord goes to the service untouched, with no trimming or null check, so the caller or
        // the service must handle blank values.
        return repositoryManager.obtainService(ApiService.class).getListMonitorBind(ownerId, keyWord);
    }

    @Override
    public Observable<BaseResponse> addDoorDevice(AddDoorDeviceRequest request) {
        // Door, channel, elevator, supervisor, indoor, lightpole and screen devices each get an
        // add and an update method with distinct request types. Adding a new kind therefore means
        // a request class, an ApiService method and a contract method alongside the pair here.
        return repositoryManager.obtainService(ApiService.class).addDoorDevice(request);
    }

    @Override
    public Observable<BaseResponse> updateDoorDevice(UpdateDoorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateDoorDevice(request);
    }

    @Override
    public Observable<BaseResponse> addChannelDevice(AddChannelDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).addChannelDevice(request);
    }

    @Override
    public Observable<BaseResponse> updateChannelDevice(UpdateChannelDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateChannelDevice(request);
    }

    @Override
    public Observable<BaseResponse> addElevatorDevice(AddElevatorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).addElevatorDevice(request);
    }

    @Override
    public Observable<BaseResponse> updateElevatorDevice(UpdateElevatorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateElevatorDevice(request);
    }

    @Override
    public Observable<BaseResponse> addSupervisorDevice(AddSupervisorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).addSupervisorDevice(request);
    }

    @Override
    public Observable<BaseResponse> updateSupervisorDevice(UpdateSupervisorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateSupervisorDevice(request);
    }

    @Override
    public Observable<BaseResponse> addIndoorDevice(AddIndoorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).addIndoorDevice(request);
    }

    @Override
    public Observable<BaseResponse> updateIndoorDevice(UpdateIndoorDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateIndoorDevice(request);
    }

    @Override
    public Observable<BaseResponse> submitVisitorDevice(AddVisitorDeviceRequest request) {
        // Visitor devices have no update method in this class. submitVisitorDevice posts the same
        // AddVisitorDeviceRequest as addVisitorDevice to a different service method, so the
        // request type alone does not decide which call is made.
        return repositoryManager.obtainService(ApiService.class).submitVisitorDevice(request);
    }

    @Override
    public Observable<BaseResponse> submitMonitorDevice(AddMonitorDeviceRequest request) {
        // Likewise, submitMonitorDevice reuses AddMonitorDeviceRequest but calls a separate
        // service method from addMonitorDevice.
        return repositoryManager.obtainService(ApiService.class).submitMonitorDevice(request);
    }

    @Override
    public Observable<BaseResponse> addLightpoleDevice(AddLightpoleDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).addLightpoleDevice(request);
    }

    @Override
    public Observable<BaseResponse> updateLightpoleDevice(UpdateLightpoleDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateLightpoleDevice(request);
    }

    @Override
    public Observable<BaseResponse> addScreenDevice(AddScreenDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).addScreenDevice(request);
    }

    @Override
    public Observable<BaseResponse> updateScreenDevice(UpdateScreenDeviceRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateScreenDevice(request);
    }
}
