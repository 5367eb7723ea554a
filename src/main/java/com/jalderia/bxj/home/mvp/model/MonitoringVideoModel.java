/*
 * Backs the monitoring-video list by querying video status and the residential list through the
 * app's Retrofit API service. The two calls share no state, so the presenter decides their order.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.VideoStatusModel;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetVideoStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MonitoringVideoModel extends BaseModel implements VideoStatusModel {

    public Gson gson;
    public Application application;

    public MonitoringVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetVideoStatusResponse> queryVideoStatus(GetVideoStatusRequest request) {
        // The status request is passed through without checks, and each subscription sends a new
        // request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryVideoStatus(request);
    }

    @Override
    public void onDestroy() {
        // No cleanup is done beyond the base class.
        super.onDestroy();

    }

    // The request is not forwarded; the service call takes no arguments.
    @Override
    public Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest request) {
        // A null request is acceptable because it is never read.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryResidentialList();
    }
}
