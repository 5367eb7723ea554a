/*
 * Looks up buildings and their floors and then creates a room, each method forwarding one request
 * to ApiService obtained from the repository manager. getFloor needs a building id, but nothing
 * here makes getBuildingByUid run first or checks the id.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AddRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.RoomAddContract;

/**
 * Describe:房屋新增
 */
public class RoomAddModel extends BaseModel implements RoomAddContract.Model {
    /**
     * Public and not set by the constructor, so it stays null unless outside code assigns it; the
     * same holds for application.
     */
    public Gson gson;
    public Application application;

    public RoomAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest getBuildingByUidRequest) {
       // Maps to the service's queryBuildingByUid; RoomDetailModel makes the identical call.
       return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBuildingByUid(getBuildingByUidRequest);
    }

    @Override
    public Observable<GetFloorResponse> getFloor(int buildingId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFloor(buildingId);
    }

    @Override
    public Observable<AddRoomResponse> addRoom(AddRoomRequest addRoomRequest) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addRoom(addRoomRequest);
    }
}
