/*
 * Searches rooms within a building by passing the request to ApiService's
 * queryRoomListByBuildingID, obtained from the repository manager per call.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryRoomListByBuildingIDRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.RoomSearchContract;

/**
 * Describe:房屋搜索
 */
public class RoomSearchModel extends BaseModel implements RoomSearchContract.Model {
    /**
     * Public and never assigned by this class; like application it holds null unless something
     * outside sets it.
     */
    public Gson gson;
    public Application application;

    public RoomSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryRoomListByBuildingIDResponse> queryRoomListByBuildingID(QueryRoomListByBuildingIDRequest queryRoomListByBuildingIDRequest) {
        // Any paging or filtering lives in the request object; this method adds none and returns
        // the service's Observable as is.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryRoomListByBuildingID(queryRoomListByBuildingIDRequest);
    }
}
