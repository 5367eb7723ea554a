/*
 * Feeds the building-management list with the buildings of a residential area and per-building
 * room counts. Both methods delegate to ApiService taken from the constructor's repository manager
 * and return its Observable without transformation. Matching each building with its count is left
 * to the caller.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByResidentialRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingRoomCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingRoomCountResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import home.mvp.contract.BuildingManagementModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class BuildingManagementModel extends BaseModel implements BuildingManagementModelContract {
    public Gson gson;
    public Application application;

    public BuildingManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * onDestroy only runs BaseModel's teardown; keep the super call if cleanup is ever added here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<GetBuildingRoomCountResponse> getBuildingRoomCount(GetBuildingRoomCountRequest request) {
        return repositoryManager.obtainService(ApiService.class).getBuildingRoomCount(request);
    }

    @Override
    public Observable<GetBuildingByResidentialResponse> getBuildingByResidential(GetBuildingByResidentialRequest request) {
        // BuildingSearchModel makes this same service call, so both screens receive the same
        // GetBuildingByResidentialResponse type.
        return repositoryManager.obtainService(ApiService.class).getBuildingByResidential(request);
    }
}
