/*
 * Serves a property query flow through five service calls: the residential list, buildings, rooms,
 * owners and the owner count. Each obtains ApiService from the repository manager and returns its
 * Observable unchanged. The model keeps no state, so any link between a chosen residential,
 * building and room lives only in the requests the caller builds.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.PropertyQueryModel;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerCountResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class HouseHoldManagementModel extends BaseModel implements PropertyQueryModel {
    public Gson gson;
    public Application application;

    public HouseHoldManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetResidentialByUidResponse> getResidentialByUid(GetResidentialByUidRequest request) {
        // Residential-list call that takes no arguments, so the request object is not forwarded.
        return mRepositoryManager.obtainService(ApiService.class).queryResidentialList();
    }

    @Override
    public Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest request) {
        // Maps to queryBuildingByUid with the request as given.
        return mRepositoryManager.obtainService(ApiService.class).queryBuildingByUid(request);
    }

    @Override
    public Observable<GetRoomByUidResponse> getRoomByUid(GetRoomByUidRequest request) {
        // getRoomByUid is served by the queryRoomByBuilding endpoint.
        return mRepositoryManager.obtainService(ApiService.class).queryRoomByBuilding(request);
    }

    @Override
    public Observable<GetOwnerByRidResponse> getOwnerByRid(GetOwnerByRidRequest request) {
        // Maps to queryOwnerByRid with the request as given.
        return mRepositoryManager.obtainService(ApiService.class).queryOwnerByRid(request);
    }

    @Override
    public Observable<GetOwnerCountResponse> getOwnerCount(GetOwnerCountRequest request) {
        // getOwnerCount is served by the queryResidentialDetail endpoint, and that endpoint's
        // response is returned typed as GetOwnerCountResponse.
        return mRepositoryManager.obtainService(ApiService.class).queryResidentialDetail(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
