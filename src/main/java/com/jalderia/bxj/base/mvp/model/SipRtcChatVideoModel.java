/*
 * Model for the SIP video-call screen, exposing three app API calls: property door open, elevator
 * floor query and remote elevator call. Each method resolves AppApiService through the repository
 * manager and returns the Observable as is, leaving scheduling and error handling to the
 * subscriber.
 */
package com.jalderia.bxj.base.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import app.network.api.AppApiService;
import com.jess.arms.integration.IRepositoryManager;
import timber.log.Timber;
import app.mvp.contract2.SipRtcChatVideoModelContract;

public class SipRtcChatVideoModel extends BaseModel implements SipRtcChatVideoModelContract {
    public SipRtcChatVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body must be fully formed by the caller, including its media type.
     */
    @Override
    public Observable<PropertyOpenDoorResponse> openPropertyDoor(RequestBody body) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).openPropertyDoor(body);
    }

    @Override
    public Observable<QueryElevatorFloorsResponse> queryElevatorFloors(String deviceCode) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).queryElevatorFloors(deviceCode);
    }

    /**
     * Invoked on ON_PAUSE only if the model is registered as a lifecycle observer, and then it
     * just logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.i("Release Resource", new Object[0]);
    }

    @Override
    public Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest payload) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).remoteCall(payload);
    }
}
