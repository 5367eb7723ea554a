/*
 * This model grants access to renters and visitors. It loads the visitor type list, loads the
 * property's devices, and submits a new renter or visitor permission. The visitor calls use
 * KeyApiService and the device query uses ElevatorApiService, both looked up from the repository
 * manager on every call.
 */
package com.jalderia.bxj.key.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BaseModel;

import app.data.api.KeyApiService;
import app.elevator.call.model.remote.ElevatorApiService;
import app.key.contract.VisitorModel;
import io.reactivex.Observable;
import timber.log.Timber;

public class RenterAndVisitorModel extends BaseModel implements VisitorModel {



    public RenterAndVisitorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeList(QueryVisitorTypeListToAppRequest request) {
        // The service Observable is returned unchanged, so the visitor type list reaches the
        // subscriber as the server sends it, and failures arrive through onError.
        return repositoryManager.obtainRetrofitService(KeyApiService.class).queryVisitorTypeListToApp(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        // This runs only if the model has been added as a lifecycle observer. Nothing here needs
        // releasing, so it only writes a debug log line.
        Timber.d("Release Resource", new Object[0]);
    }

    /**
     * 新增出租房屋和访客权限
     */
    @Override
    public Observable<InsertVisitorResponse> insertVisitor(InsertVisitorRequest request) {
        // Every subscription posts the request again. Resubscribing after an error therefore
        // submits the same permission a second time.
        return repositoryManager.obtainRetrofitService(KeyApiService.class).insertVisitor(request);
    }

    @Override
    public Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean request) {
        return repositoryManager.obtainRetrofitService(ElevatorApiService.class).queryPropertyDevices(request);
    }
}
