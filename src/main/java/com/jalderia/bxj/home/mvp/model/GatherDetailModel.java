/*
 * Single-query model: it returns the user gather list by obtaining ApiService from the repository
 * manager and passing the request through, with the Observable returned unchanged for the caller
 * to subscribe to.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.UserGatherModel;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryUserGatherListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class GatherDetailModel extends BaseModel implements UserGatherModel {
    public Gson gson;
    public Application application;

    public GatherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryUserGatherListResponse> queryUserGatherList(QueryUserGatherListRequest request) {
        // The request reaches queryUserGatherList as given, and nothing is cached between calls.
        return mRepositoryManager.obtainService(ApiService.class).queryUserGatherList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
