/*
 * Backs a history record screen with the residential list and history record queries. Each fetches
 * ApiService from the repository manager and returns that service's Observable without
 * transforming it. Interface and service method names differ here, so to trace an endpoint, follow
 * the service method that is called.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.ResidentialRecordModel;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryHistoryRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class HistoryRecordModel extends BaseModel implements ResidentialRecordModel {
    public Gson gson;
    public Application application;

    public HistoryRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetResidentialByUidResponse> getResidentialByUid(GetResidentialByUidRequest request) {
        // Calls the residential-list endpoint that takes no arguments, so the request is not sent.
        return mRepositoryManager.obtainService(ApiService.class).queryResidentialList();
    }

    @Override
    public Observable<QueryHistoryRecordResponse> queryHistoryRecord(QueryHistoryRecordRequest request) {
        // queryHistoryRecord is served by the queryBroadcastHistory endpoint.
        return mRepositoryManager.obtainService(ApiService.class).queryBroadcastHistory(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
