/*
 * Gives a presenter a logout request by forwarding it to the elevator API service obtained from
 * the repository manager.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.LogoutModel;
import com.jess.arms.integration.IRepositoryManager;
import app.elevator.call.model.remote.ElevatorApiService;

import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class AboutAppModel extends BaseModel implements LogoutModel {
    public Gson gson;
    public Application application;

    public AboutAppModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the service's Observable unchanged, so the caller picks the threading and handles
     * any failure.
     */
    @Override
    public Observable<LogoutResponse> logout() {
        return repositoryManager.obtainService(ElevatorApiService.class).logout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
