/*
 * Provides the device list screen with a filtered device query and the list of device subtypes,
 * both delegated to ApiService from the injected repository manager. The subtype call takes no
 * arguments, while all filtering for the device list lives in the GetDevicesRequest the caller
 * builds.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetDevicesRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceSubTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDevicesResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jalderia.bxj.home.mvp.contract.DeviceManageModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class DeviceManageModel extends BaseModel implements DeviceManageModelContract {
    public Gson gson;
    public Application application;

    public DeviceManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetDevicesResponse> getDevices(GetDevicesRequest request) {
        // The request passes through unchanged, so the caller must already have set whatever
        // filter values it holds.
        return repositoryManager.obtainService(ApiService.class).getDevices(request);
    }

    @Override
    public Observable<GetDeviceSubTypeResponse> getDeviceSubType() {
        return repositoryManager.obtainService(ApiService.class).getDeviceSubType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
