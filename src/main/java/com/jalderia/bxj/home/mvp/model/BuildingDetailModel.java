/*
 * Supplies the building-detail presenter with update and delete calls for a building, each a
 * single pass-through to ApiService obtained from the injected repository manager. Both return a
 * CommonResponse Observable with no local state or processing.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import home.mvp.contract.BuildingDetailModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class BuildingDetailModel extends BaseModel implements BuildingDetailModelContract {
    public Gson gson;
    public Application application;

    public BuildingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse> updateBuilding(UpdateBuildingRequest request) {
        return repositoryManager.obtainService(ApiService.class).updateBuilding(request);
    }

    @Override
    public Observable<CommonResponse> deleteBuilding(int id) {
        // Deletion sends only the integer id, with no request object built, unlike updateBuilding
        // which forwards a whole request.
        return repositoryManager.obtainService(ApiService.class).deleteBuilding(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
