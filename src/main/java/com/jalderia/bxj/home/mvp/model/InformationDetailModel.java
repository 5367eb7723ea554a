/*
 * Supports a broadcast detail screen that reads one broadcast and changes its status, forwarding
 * each request object to the app's Retrofit API service. Its detail query uses the same
 * queryBroadcastDetails endpoint as InfoDetailModel, but it offers a status update where that
 * model offers deletion.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.BroadcastDetailsModel;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 信息详情
 */
public class InformationDetailModel extends BaseModel implements BroadcastDetailsModel {
    public Gson gson;
    public Application application;

    public InformationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBroadcastDetails(request);
    }

    @Override
    public void onDestroy() {
        // Nothing is released beyond what the base class handles.
        super.onDestroy();
    }

    @Override
    public Observable<CommonResponse> updateBroadcastStatus(UpdateBroadcastStatusRequest request) {
        // The result type is the generic CommonResponse, which OwnerDetailModel's power update
        // also returns.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateBroadcastStatus(request);
    }
}
