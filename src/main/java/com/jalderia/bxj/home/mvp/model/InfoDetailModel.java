/*
 * Gives a broadcast detail screen two network calls, one that fetches a broadcast's details and
 * one that deletes a broadcast. Each call forwards its request object to the app's Retrofit API
 * service, which it gets from the repository manager. The model keeps no state between calls and
 * applies no scheduler, so the presenter picks the threads and subscribes.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.BroadcastModel2;

import com.jalderia.bxj.home.mvp.model.entity.request.DeleteBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.DeleteBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class InfoDetailModel extends BaseModel implements BroadcastModel2 {

    public Gson gson;
    public Application application;

    public InfoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request) {
        // The request passes through unchanged, and the returned Observable does nothing until
        // someone subscribes to it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBroadcastDetails(request);
    }

    @Override
    public Observable<DeleteBroadcastResponse> deleteBroadcast(DeleteBroadcastRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteBroadcast(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
