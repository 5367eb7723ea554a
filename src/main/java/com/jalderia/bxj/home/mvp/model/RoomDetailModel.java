/*
 * Looks up buildings and floors and updates or deletes a room, each through one ApiService call
 * obtained from the repository manager. The two lookups are the same service calls RoomAddModel
 * makes, so a change to either endpoint affects both models. Delete and update share
 * CommonResponse as their result type.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.DeleteRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.RoomDetailContract;

/**
 * Describe:房屋详情
 */
public class RoomDetailModel extends BaseModel implements RoomDetailContract.Model {
    public Gson gson;
    public Application application;

    public RoomDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest getBuildingByUidRequest) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBuildingByUid(getBuildingByUidRequest);
    }

    @Override
    public Observable<GetFloorResponse> getFloor(int buildingId) {
        // buildingId is a primitive int, so passing an Integer that is null throws
        // NullPointerException before the request is built.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFloor(buildingId);
    }

    @Override
    public Observable<CommonResponse> deleteRoom(DeleteRoomRequest deleteRoomRequest) {
        // Nothing here checks the response; whether the room was removed is read from
        // CommonResponse by the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteRoom(deleteRoomRequest);
    }

    @Override
    public Observable<CommonResponse> updateRoom(UpdateRoomRequest updateRoomRequest) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateRoom(updateRoomRequest);
    }

    @Override
    public void onDestroy() {
        // Adds no teardown beyond BaseModel's.
        super.onDestroy();
    }
}
