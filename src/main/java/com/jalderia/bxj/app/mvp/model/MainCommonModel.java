/*
 * Provides the main screen's network calls as Observables. Door opening and jurisdiction lookup go
 * through BxjApiService, and RTC call data goes through RtcApiService. Each service is asked from
 * the repository manager on every call, requests pass through unchanged, and work starts only once
 * a caller subscribes.
 */
package com.jalderia.bxj.app.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.contract.MainApi;
import app.network.api.BxjApiService;
import app.network.api.RtcApiService;
import com.jess.arms.integration.IRepositoryManager;
import timber.log.Timber;

import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

public class MainCommonModel extends BaseModel implements MainApi {

    public MainCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PropertyOpenDoorResponse> openDoor(PropertyOpenDoorRequest request) {
        // The request object is passed whole, unlike LoginModel, which unpacks its request into
        // separate arguments.
        return repositoryManager.obtainService(BxjApiService.class).openPropertyDoor(request);
    }

    @Override
    public Observable<GetJurisdictionByUidResponse> getJurisdictionByUid(GetJurisdictionByUidRequest request) {
        return repositoryManager.obtainService(BxjApiService.class).getJurisdictionByUid(request);
    }

    @Override
    public Observable<RtcCallDataResponse> getRtcCallData(int recordId) {
        // Forwards the record id to checkRecordId, whose Observable yields the RTC call data.
        return repositoryManager.obtainService(RtcApiService.class).checkRecordId(recordId);
    }

    /**
     * 释放资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Runs on ON_PAUSE only if this model is registered as a lifecycle observer, and then it
        // only logs.
        Timber.d("Release Resource");
    }
}
