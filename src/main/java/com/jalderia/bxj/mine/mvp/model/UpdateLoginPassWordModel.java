/*
 * Changes the app login password by handing the request to the mine API's updateAppPassword and
 * returning its Observable.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.AppPasswordModel;
import app.mine.api.MineApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateAppPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateAppPasswordResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class UpdateLoginPassWordModel extends BaseModel implements AppPasswordModel {

    public Gson gson;
    public Application application;

    public UpdateLoginPassWordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No field of the request is checked here, so checking the password values is left to the
     * caller before this runs.
     */
    @Override
    public Observable<UpdateAppPasswordResponse> updateAppPassword(UpdateAppPasswordRequest updateAppPasswordRequest) {
        return repositoryManager.obtainService(MineApi.class)
                .updateAppPassword(updateAppPasswordRequest);
    }

    /**
     * Adds nothing to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
