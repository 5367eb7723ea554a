/*
 * Supports choosing which devices an owner may use by listing the property's devices and saving
 * the owner's device permissions. It also logs when the lifecycle it observes pauses. The device
 * list comes from ElevatorApiService, while the update goes to ApiService.
 */
package com.jalderia.bxj.home.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.service.ApiService;
import app.elevator.call.model.remote.ElevatorApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.OwnerDeviceModel;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateOwnerPowerResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

import timber.log.Timber;

/**
 * 选择业主设备权限
 */
public class SelectDevicesModel extends BaseModel implements OwnerDeviceModel {
        public SelectDevicesModel(IRepositoryManager repositoryManager) {
                super(repositoryManager);
        }

        @Override
        public Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean request) {
                // The request is forwarded unchecked.
                return mRepositoryManager.obtainRetrofitService(ElevatorApiService.class).queryPropertyDevices(request);
        }

        @Override public Observable<UpdateOwnerPowerResponse> updateOwnerDevice(UpdateOwnerDevice request) {
                // Calls the service's updateOwnerPower, a different endpoint from the
                // updateOwnerPowerByProperty call that OwnerDetailModel uses.
                return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .updateOwnerPower(request);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause(){
                Timber.d("Release Resource");
        }
}
