/*
 * Gives the building-add presenter its two network calls: creating a building and loading a
 * building by uid. Each method obtains ApiService from the repository manager handed to the
 * constructor and returns that service's Observable unchanged. No threading, mapping or error
 * handling is added here, so the subscriber must supply all of it.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AddBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import home.mvp.contract.BuildingAddModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class BuildingAddModel extends BaseModel implements BuildingAddModelContract {
    public Gson gson;
    public Application application;

    public BuildingAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AddBuildingResponse> addBuilding(AddBuildingRequest request) {
        return repositoryManager.obtainService(ApiService.class).addBuilding(request);
    }

    @Override
    public Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest request) {
        // The contract method getBuildingByUid maps onto the service method queryBuildingByUid,
        // and the request object is forwarded exactly as received.
        return repositoryManager.obtainService(ApiService.class).queryBuildingByUid(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
