/*
 * Supplies outsider traffic records and the residential list for a personnel query screen. Each
 * call fetches ApiService from the repository manager and returns its Observable as it is.
 * Threading, error handling and subscription are left to the caller, and the two calls share no
 * state here.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.OutsidersTrafficModel;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ForeignPersonnelQueryModel extends BaseModel implements OutsidersTrafficModel {
    public Gson gson;
    public Application application;

    public ForeignPersonnelQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryOutsidersTrafficRecordsResponse> queryOutsidersTrafficRecords(QueryOutsidersTrafficRecordsRequest request) {
        // The traffic-record request is passed through to the service method of the same name.
        return mRepositoryManager.obtainService(ApiService.class).queryOutsidersTrafficRecords(request);
    }

    @Override
    public Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest request) {
        // The residential list comes from the service call that takes no arguments, and the
        // request object is not forwarded.
        return mRepositoryManager.obtainService(ApiService.class).queryResidentialList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
