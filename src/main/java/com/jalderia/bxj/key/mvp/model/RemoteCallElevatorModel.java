/*
 * This model makes remote elevator calls keyed by phone number, offering a device lookup and a
 * call request. Both go through the KeyApiService interface, fetched from the repository manager
 * on every call. Both return Observables that stay idle until the presenter subscribes, so
 * threading and error handling are left to the caller.
 */
package com.jalderia.bxj.key.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import app.data.api.KeyApiService;
import app.key.contract.ElevatorCallModel;
import io.reactivex.Observable;

public class RemoteCallElevatorModel extends BaseModel implements ElevatorCallModel {

    public Gson gson;
    public Application application;

    public RemoteCallElevatorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 通过手机号查询电梯设备列表
     */
    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneRequest request) {
        // The Observable comes straight from the service, so any filtering or mapping of the
        // device list is left to the subscriber.
        return repositoryManager.obtainRetrofitService(KeyApiService.class).queryElevatorDeviceByTelephone(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 通过手机号远程呼梯
     */
    @Override
    public Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadderByTelephone(RemoteCallLadderByTelephoneRequest request) {
        // The request is passed through unchanged. If the server rejects the call, the subscriber
        // sees that in the response body or as an error.
        return repositoryManager.obtainRetrofitService(KeyApiService.class).remoteCallLadderByTelephone(request);
    }
}
