/*
 * This model manages frequently used access keys. It saves the user's common keys and fetches the
 * property's devices, each through its own Retrofit interface taken from the repository manager.
 * Both return Observables that the presenter must subscribe to before anything is sent.
 */
package com.jalderia.bxj.key.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import app.data.api.KeyApiService;
import app.elevator.call.model.remote.ElevatorApiService;
import app.key.contract.KeyManagementModel;
import io.reactivex.Observable;

public class OftenKeySettingModel extends BaseModel implements KeyManagementModel {

    public Gson gson;
    public Application application;

    public OftenKeySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 智能门禁 添加常用出入门禁
     */
    @Override
    public Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest request) {
        // The request body is sent exactly as given. The server's answer arrives as an
        // UpdateComKeysResponse once subscribed, and network failures reach the subscriber through
        // onError instead of being thrown here.
        return repositoryManager.obtainRetrofitService(KeyApiService.class).updateComKeys(request);
    }

    @Override
    public Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean request) {
        return repositoryManager.obtainRetrofitService(ElevatorApiService.class).queryPropertyDevices(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
