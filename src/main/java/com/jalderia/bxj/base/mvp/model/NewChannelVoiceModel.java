/*
 * Model for a voice-channel screen with one network action, opening a door through the app API.
 * Each call fetches the Retrofit AppApiService from the repository manager and returns its
 * Observable unchanged, so the request is sent only when a presenter subscribes.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.network.api.AppApiService;
import com.jess.arms.integration.IRepositoryManager;
import app.mvp.contract2.NewChannelVoiceModelContract;

public class NewChannelVoiceModel extends BaseModel implements NewChannelVoiceModelContract {

    public Gson gson;
    public Application application;

    public NewChannelVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<AppOpenDoorResponse> openAppDoor(AppOpenDoorRequest payload) {
        return repositoryManager.obtainRetrofitService(AppApiService.class).openAppDoor(payload);
    }
}
