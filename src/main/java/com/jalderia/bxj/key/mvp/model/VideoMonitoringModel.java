/*
 * Supplies the video monitoring requests as RxJava Observables. Each method fetches a Retrofit
 * service from the inherited repositoryManager on every call and returns that service's request as
 * it is. No caching, threading or error handling happens here. The video list and monitor detail
 * queries go through IVideoApi, and updateComKeys goes through KeyApiService. The caller chooses
 * the subscription threads.
 */
package com.jalderia.bxj.key.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryMonitorDetailsEntity;
import com.jalderia.common.module.mvp.model.entity.request.VideoListEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryMonitorDetailsBean;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

import app.data.api.KeyApiService;
import com.jess.arms.integration.IRepositoryManager;
import app.data.api.IVideoApi;
import app.key.contract.IVideoMonitoringModel;
import timber.log.Timber;

public class VideoMonitoringModel extends BaseModel implements IVideoMonitoringModel {

    /**
     * The repository manager is handed to BaseModel, which exposes it as repositoryManager for the
     * calls below.
     */
    public VideoMonitoringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryPropertyDeviceResponse> queryVideoList(VideoListEntity entity) {
        return repositoryManager.obtainRetrofitService(IVideoApi.class).queryVideoList(entity);
    }

    @Override
    public Observable<QueryMonitorDetailsBean> queryMonitorDetails(QueryMonitorDetailsEntity entity) {
        return repositoryManager.obtainRetrofitService(IVideoApi.class).queryMonitorDetails(entity);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE, and it only writes a debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Timber.d("Release Resource", new Object[0]);
    }

    @Override
    public Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest request) {
        return repositoryManager.obtainRetrofitService(KeyApiService.class).updateComKeys(request);
    }
}
