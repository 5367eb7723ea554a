/*
 * Model for the message detail screen: its query gets the BroadcastApi Retrofit service from the
 * inherited repositoryManager and returns that service's broadcast-details request for the given
 * request object as an Observable.
 */
package com.jalderia.bxj.find.mvp.model;

import android.app.Application;

import app.find.mvp.contract.BroadcastDetailModel;
import find.api.BroadcastApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MessageDetailActivityModel extends BaseModel implements BroadcastDetailModel {
    public Gson gson;
    public Application application;

    public MessageDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest queryBroadcastDetailsRequest) {
        // The request is sent only when the caller subscribes to the returned Observable, once per
        // subscription.
        return repositoryManager.obtainRetrofitService(BroadcastApi.class).queryBroadcastDetails(queryBroadcastDetailsRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
