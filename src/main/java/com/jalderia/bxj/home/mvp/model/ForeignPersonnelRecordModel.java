/*
 * Serves the outsider traffic-record screen with a query for outsider traffic records and a
 * residential list lookup. Both go through ApiService from the constructor's repository manager,
 * and their results are returned as the service's Observables without processing.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelRecordModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class ForeignPersonnelRecordModel extends BaseModel implements ForeignPersonnelRecordModelContract {
    public Gson gson;
    public Application application;

    public ForeignPersonnelRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Teardown is BaseModel's alone; nothing in this class is released here.
        super.onDestroy();
    }

    @Override
    public Observable<QueryOutsidersTrafficRecordsResponse> queryOutsidersTrafficRecords(QueryOutsidersTrafficRecordsRequest request) {
        // The request is forwarded as the caller built it; this model applies no defaults or
        // validation.
        return repositoryManager.obtainService(ApiService.class).queryOutsidersTrafficRecords(request);
    }

    @Override
    public Observable<GetResidentialByUidResponse> getResidentialByUid(GetResidentialByUidRequest request) {
        return repositoryManager.obtainService(ApiService.class).queryResidentialList();
    }
}
