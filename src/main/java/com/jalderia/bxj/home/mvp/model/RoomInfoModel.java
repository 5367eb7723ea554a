/*
 * Looks up the owners of a room by forwarding a GetOwnerByRidRequest to ApiService's
 * queryOwnerByRid, obtained from the repository manager on each call, and hands the Observable
 * back unchanged.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.RoomInfoContract;

public class RoomInfoModel extends BaseModel implements RoomInfoContract.Model {
    public Gson gson;
    public Application application;

    public RoomInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<GetOwnerByRidResponse> getOwnerByRid(GetOwnerByRidRequest getOwnerByRidRequest) {
        // The contract method getOwnerByRid and the service method queryOwnerByRid differ in name;
        // the request object passes through unmodified.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOwnerByRid(getOwnerByRidRequest);
    }
}
