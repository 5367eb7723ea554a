/*
 * Provides the building search screen with one lookup, buildings by residential area. The request
 * goes to ApiService from the injected repository manager unchanged, and the Observable comes back
 * untouched. The model holds no query state, so every call is independent.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByResidentialRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import home.mvp.contract.BuildingSearchModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class BuildingSearchModel extends BaseModel implements BuildingSearchModelContract {
    public Gson gson;
    public Application application;

    public BuildingSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<GetBuildingByResidentialResponse> getBuildingByResidential(GetBuildingByResidentialRequest request) {
        return repositoryManager.obtainService(ApiService.class).getBuildingByResidential(request);
    }
}
