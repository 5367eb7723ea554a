/*
 * Model for the message notice screen: its query gets the BroadcastApi Retrofit service from the
 * inherited repositoryManager and returns that service's newest-message-by-type request as an
 * Observable.
 */
package com.jalderia.bxj.find.mvp.model;

import android.app.Application;

import app.find.mvp.contract.NewestMessageModel;
import find.api.BroadcastApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 消息公告-Model
 */
public class MessageNoticeModel extends BaseModel implements NewestMessageModel {
    public Gson gson;
    public Application application;

    public MessageNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest queryNewestMessageByTypeRequest) {
        // The response type comes from the shared common module rather than this module's entity
        // package, while the request type is local; both pass through unchanged.
        return repositoryManager.obtainRetrofitService(BroadcastApi.class).queryNewestMessageByType(queryNewestMessageByTypeRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
