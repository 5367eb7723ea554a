/*
 * Drives a monitoring-video detail screen. It sends door commands (open/close and app open),
 * queries a channel pattern, restarts a channel device and fetches real-time communication auth
 * info, forwarding each call to the app's Retrofit API service. Every call is independent, and the
 * model does not remember which channel or device an earlier call addressed. The presenter must
 * therefore put that target into each request.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.OpenDoorModel;

import com.jalderia.bxj.home.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.ChannelPatternRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.OpenAndCloseRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelDeviceRestartResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelPatternResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.OpenAndCloseResponse;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MonitoringVideoDetailModel extends BaseModel implements OpenDoorModel {

    public Gson gson;
    public Application application;

    public MonitoringVideoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OpenAndCloseResponse> openAndClose(OpenAndCloseRequest request) {
        // Returns the service's Observable untouched, so network and HTTP errors reach the
        // subscriber's onError.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openAndCloseDoor(request);
    }

    @Override
    public Observable<AppOpenDoorResponse> openDoor(AppOpenDoorRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).appOpenDoor(request);
    }

    @Override
    public Observable<ChannelPatternResponse> queryChannelPattern(ChannelPatternRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryChannelPattern(request);
    }

    @Override public Observable<ChannelDeviceRestartResponse> restartChannelDevice(ChannelPatternRequest request) {
        // Takes the same ChannelPatternRequest type as the pattern query, so one request object
        // built for a channel can be used for both calls.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).restartChannelDevice(request);
    }

    @Override
    public Observable<RTCAuthInfo> queryRtcAuth(String appId, String channelId, String userId) {
        // The three strings are passed in the order appId, channelId, userId. Swapping them still
        // compiles but sends the wrong values.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryRtcAuthInfo(appId, channelId, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
