/*
 * Supplies a complaint list screen with complaint lists and the residential list. Each call
 * obtains ApiService from the repository manager and returns the service's Observable unchanged.
 * The two calls share no state, so a chosen residential reaches the complaint query only through
 * the request the caller builds.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.ComplaintListModel;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ComplaintAdviceModel extends BaseModel implements ComplaintListModel {
    public Gson gson;
    public Application application;

    public ComplaintAdviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryComplaintListResponse> queryComplaintList(QueryComplaintListRequest request) {
        // The request is forwarded as given, so any filter fields are whatever the caller set.
        return mRepositoryManager.obtainService(ApiService.class).queryComplaintList(request);
    }

    @Override
    public Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest request) {
        // The residential list comes from a service call that takes no arguments, so the request's
        // contents do not shape the result.
        return mRepositoryManager.obtainService(ApiService.class).queryResidentialList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
