/*
 * This model serves an MVP screen by answering the property device query through a Retrofit
 * interface. It also writes a debug log line when a lifecycle it observes pauses.
 */
package com.jalderia.bxj.key.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BaseModel;

import app.elevator.call.model.remote.ElevatorApiService;
import app.key.contract.PropertyDeviceModel;
import io.reactivex.Observable;
import timber.log.Timber;

/**
 * Provides only the property device query, fetched through a Retrofit service obtained from
 * IRepositoryManager.
 */
public class AuthorizationAreaModel extends BaseModel implements PropertyDeviceModel {

    public AuthorizationAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean request) {
        // Each call looks up the ElevatorApiService proxy from the repository manager and returns
        // its Observable untouched. The request runs only when a subscriber subscribes, on
        // whatever scheduler the caller chooses.
        return repositoryManager.obtainRetrofitService(ElevatorApiService.class).queryPropertyDevices(request);
    }

    /**
     * This runs only if the model has been added as an observer of a lifecycle. It holds nothing
     * to release and only writes a debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Timber.d("Release Resource", new Object[0]);
    }
}
