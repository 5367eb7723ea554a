/*
 * Serves the open-door request for a full-screen channel call by handing it to the openChannelDoor
 * endpoint of BxjApiService and returning the resulting Observable unchanged.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import app.mvp.contract2.AppOpenDoorModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ChannelRtcFullScreenModel extends BaseModel implements AppOpenDoorModel {

    public Gson gson;
    public Application application;

    public ChannelRtcFullScreenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<AppOpenDoorResponse> openDoor(AppOpenDoorRequest request) {
        // A service instance is fetched from the repository manager on each call. Subscribing,
        // threading and error handling are left to the caller.
        return repositoryManager.obtainService(BxjApiService.class).openChannelDoor(request);
    }
}
