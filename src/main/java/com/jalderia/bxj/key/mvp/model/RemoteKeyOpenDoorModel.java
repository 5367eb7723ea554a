/*
 * This model backs remote door opening. It sends open-door commands, loads the property's device
 * list and fetches the owner's currently active QR code. The door and code calls use
 * KeyApiService, while the device list uses ElevatorApiService; each service is obtained from the
 * repository manager per call. Every method returns a cold Observable, so no request leaves the
 * device until someone subscribes.
 */
package com.jalderia.bxj.key.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BaseModel;

import app.data.api.KeyApiService;
import app.elevator.call.model.remote.ElevatorApiService;
import app.key.contract.OpenDoorModel;
import io.reactivex.Observable;
import timber.log.Timber;

public class RemoteKeyOpenDoorModel extends BaseModel implements OpenDoorModel {

    public RemoteKeyOpenDoorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PropertyOpenDoorResponse> openDoor(PropertyOpenDoorRequest request) {
        // This only builds the request Observable, and the command is sent only when a subscriber
        // triggers the network call. Each new subscription sends the command again.
        return repositoryManager.obtainRetrofitService(KeyApiService.class).propertyOpenDoor(request);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        // This runs only when the model is registered as a lifecycle observer. It releases nothing
        // itself and only writes a debug log line.
        Timber.d("Release Resource", new Object[0]);
    }

    @Override
    public Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean request) {
        return repositoryManager.obtainRetrofitService(ElevatorApiService.class).queryPropertyDevices(request);
    }

    /**
     * 查询业主当前激活的二维码
     */
    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request) {
        return repositoryManager.obtainRetrofitService(KeyApiService.class).queryOwnerActiveScanCode(request);
    }
}
