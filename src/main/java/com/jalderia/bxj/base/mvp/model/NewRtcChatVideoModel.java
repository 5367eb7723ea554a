/*
 * Model behind the video-call screen that forwards five calls to the app API: property door open,
 * elevator floor query, device binding lookup, app door open and remote elevator call. Every
 * method looks up the Retrofit AppApiService through the repository manager and returns that cold
 * Observable untouched. Threading, retries and error handling are left to the presenter that
 * subscribes.
 */
package com.jalderia.bxj.base.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.common.module.entity.response.GetDeviceCodeBindResponse;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.jess.arms.integration.IRepositoryManager;
import app.network.api.AppApiService;
import timber.log.Timber;
import app.mvp.contract2.RtcChatVideoModelContract;

public class NewRtcChatVideoModel extends BaseModel implements RtcChatVideoModelContract {
    public NewRtcChatVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes an already built request body, so JSON serialisation and content type are the caller's
     * job; NewRtcChatVideoPresenter builds it as application/json.
     */
    @Override
    public Observable<PropertyOpenDoorResponse> openPropertyDoor(RequestBody body) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).openPropertyDoor(body);
    }

    @Override
    public Observable<QueryElevatorFloorsResponse> queryElevatorFloors(String deviceCode) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).queryElevatorFloors(deviceCode);
    }

    @Override
    public Observable<GetDeviceCodeBindResponse> getDeviceCodeBind(String deviceCode) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).getDeviceCodeBind(deviceCode);
    }

    /**
     * Runs when a lifecycle this model observes reaches ON_PAUSE; it only writes one info log
     * line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.i("Release Resource", new Object[0]);
    }

    @Override
    public Observable<AppOpenDoorResponse> openAppDoor(AppOpenDoorRequest payload) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).openAppDoor(payload);
    }

    @Override
    public Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest payload) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).remoteCall(payload);
    }
}
