/*
 * Gathers the property-side requests behind the PropertyDataModel contract: querying remote brush
 * records, opening a property door, listing property devices, listing residentials, creating a
 * lift QR code and checking a user's QR-code call status. Each method asks the repository manager
 * for the service it needs on every call and returns that service's Observable untouched.
 * queryPropertyDevice is the only method that uses ElevatorApiService; all the others use
 * BxjApiService. The class keeps no state between calls, so the methods can be called in any
 * order.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import app.mvp.contract2.PropertyDataModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;
import app.elevator.call.model.remote.ElevatorApiService;

import com.jalderia.bxj.base.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class CloudKeyModel extends BaseModel implements PropertyDataModel {

    public Gson gson;
    public Application application;

    public CloudKeyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryPropertyBrushRemoteResponse> queryPropertyBrushRemote(QueryPropertyBrushRemoteRequest request) {
        // Passes the request through unchanged; the caller subscribes and handles errors.
        return repositoryManager.obtainService(BxjApiService.class).queryPropertyBrushRemote(request);
    }

    @Override
    public Observable<PropertyOpenDoorResponse> propertyOpenDoor(PropertyOpenDoorRequest request) {
        // The contract method is named propertyOpenDoor, but the endpoint it calls is
        // openPropertyDoor.
        return repositoryManager.obtainService(BxjApiService.class).openPropertyDoor(request);
    }

    @Override
    public Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean bean) {
        // This endpoint comes from ElevatorApiService, not BxjApiService, so its base address and
        // setup follow that service.
        return repositoryManager.obtainService(ElevatorApiService.class).queryPropertyDevices(bean);
    }

    @Override
    public Observable<GetResidentialByUidResponse> getResidential() {
        // Takes no argument, so whatever scopes the residential list is not supplied here.
        return repositoryManager.obtainService(BxjApiService.class).queryResidentialList();
    }

    @Override
    public Observable<CreateLiftQrCodeResponse> createLiftQrCode(CreateLiftQrCodeRequest createLiftQrCodeRequest) {
        // Forwards the lift QR-code request as given and returns the service's Observable.
        return repositoryManager.obtainService(BxjApiService.class).createLiftQrCode(createLiftQrCodeRequest);
    }

    @Override
    public Observable<QueryUserQrCodeCallsStatusResponse> queryUserQrCodeCallsStatus(QueryUserQrCodeCallsStatusRequest queryUserQrCodeCallsStatusRequest) {
        // Returns the status Observable directly; polling or retrying, if any, is up to the
        // caller.
        return repositoryManager.obtainService(BxjApiService.class).queryUserQrCodeCallsStatus(queryUserQrCodeCallsStatusRequest);
    }

}
