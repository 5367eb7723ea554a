/*
 * Model for the list screen that shows messages by type: its one query gets the BroadcastApi
 * Retrofit service from the inherited repositoryManager and returns that service's broadcast-list
 * request as an Observable.
 */
package com.jalderia.bxj.find.mvp.model;

import android.app.Application;

import app.find.mvp.contract.BroadcastListModel;
import find.api.BroadcastApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 消息类-根据消息类型显示消息模块
 */
public class AccordingTypeShowMessageActivityModel extends BaseModel implements BroadcastListModel {
    public Gson gson;
    public Application application;

    public AccordingTypeShowMessageActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryBroadcastByUserIdListResponse> queryBroadcastByUserIdList(QueryBroadcastByUserIdListRequest queryBroadcastByUserIdListRequest) {
        // Passes the request object through unchanged; no network call is made until the caller
        // subscribes to the returned Observable.
        return repositoryManager.obtainRetrofitService(BroadcastApi.class).queryBroadcastByUserIdList(queryBroadcastByUserIdListRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
