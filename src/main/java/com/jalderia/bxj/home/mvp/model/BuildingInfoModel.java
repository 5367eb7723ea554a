/*
 * Backs the building-info screen with three reads: a building's details by id, owner statistics,
 * and the room list for a building. Every method fetches ApiService through the repository manager
 * passed to the constructor and returns its Observable as is. The model keeps no state between
 * calls, so the presenter may make them in any order and combine the results itself.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerInfoStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryRoomListByBuildingIDRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerInfoStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import home.mvp.contract.BuildingInfoModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class BuildingInfoModel extends BaseModel implements BuildingInfoModelContract {
    public Gson gson;
    public Application application;

    public BuildingInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryOwnerInfoStatisticsResponse> queryOwnerInfoStatistics(QueryOwnerInfoStatisticsRequest request) {
        return repositoryManager.obtainService(ApiService.class).queryOwnerInfoStatistics(request);
    }


    @Override
    public Observable<AddBuildingResponse> getBuildingInfo(int id) {
        // The details arrive typed as AddBuildingResponse, the same type
        // BuildingAddModel.addBuilding returns, so a change to that class affects both flows.
        return repositoryManager.obtainService(ApiService.class).getBuildingInfo(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<QueryRoomListByBuildingIDResponse> queryRoomListByBuildingID(QueryRoomListByBuildingIDRequest request) {
        return repositoryManager.obtainService(ApiService.class).queryRoomListByBuildingID(request);
    }
}
