/*
 * Implements the remote open-door contract for voice channel calls. It sends each request to the
 * same openChannelDoor endpoint as ChannelRtcFullScreenModel and returns that Observable as is.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import app.mvp.contract2.AppOpenDoorRemoteModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ChannelVoiceModel extends BaseModel implements AppOpenDoorRemoteModel {

    public Gson gson;
    public Application application;

    public ChannelVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<AppOpenDoorResponse> openDoor(AppOpenDoorRequest request) {
        // Asks the repository manager for the BxjApiService on each call and returns its
        // Observable without subscribing to it.
        return repositoryManager.obtainService(BxjApiService.class).openChannelDoor(request);
    }
}
