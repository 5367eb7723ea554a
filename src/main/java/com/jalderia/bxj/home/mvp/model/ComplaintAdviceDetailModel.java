/*
 * Backs a complaint detail screen: one call loads the complaint detail and another adds a message
 * to it. Each goes through ApiService from the repository manager and returns the Observable
 * unchanged. Nothing here reloads the detail after a message is added.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.ComplaintAdviceModel2;
import com.jalderia.bxj.home.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintAdviceDetailRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ComplaintAdviceDetailModel extends BaseModel implements ComplaintAdviceModel2 {
    public Gson gson;
    public Application application;

    public ComplaintAdviceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryComplaintAdviceDetailResponse> queryComplaintAdviceDetail(QueryComplaintAdviceDetailRequest request) {
        // The interface name queryComplaintAdviceDetail maps to the service's queryComplaintDetail
        // endpoint.
        return mRepositoryManager.obtainService(ApiService.class).queryComplaintDetail(request);
    }

    @Override
    public Observable<AddComplaintMessageResponse> addComplaintMessage(AddComplaintMessageRequest request) {
        // Posts the message request as given and emits the service's response.
        return mRepositoryManager.obtainService(ApiService.class).addComplaintMessage(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
