/*
 * Reads and changes the door-opening password through the mine API, forwarding each request object
 * untouched and returning the API's Observable with no threading, retry or mapping added.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.DoorPasswordModel2;
import app.mine.api.MineApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.request.QueryOpenDoorPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class DoorPasswordModel extends BaseModel implements DoorPasswordModel2 {
    public Gson gson;
    public Application application;

    public DoorPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method is named updateOwnerPassword but calls the API's updateOpenDoorPassword
     * endpoint, so renaming one of them does not rename the other.
     */
    @Override
    public Observable<UpdateOwnerPassWordResponse> updateOwnerPassword(UpdateOwnerPassWordRequest updateOwnerPassWordRequest) {
        return repositoryManager.obtainService(MineApi.class)
                .updateOpenDoorPassword(updateOwnerPassWordRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Nothing is kept in this model, so the password is available only by subscribing to the
     * returned Observable.
     */
    @Override
    public Observable<QueryOpenDoorPasswordResponse> queryOpenDoorPassword(QueryOpenDoorPasswordRequest queryOpenDoorPasswordRequest) {
        return repositoryManager.obtainService(MineApi.class)
                .queryOpenDoorPassword(queryOpenDoorPasswordRequest);
    }
}
