/*
 * Fetches pages of alarm messages and updates an event's status by forwarding each call to
 * ApiService, which it gets from the repository manager passed to the constructor. Neither method
 * adds threading, retries or response checks, so the caller that subscribes to the returned
 * Observable handles all of that.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateEventStatusEntity;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateEventStatusBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.MessageEventListModelContract;

public class MessageEventListModel extends BaseModel implements MessageEventListModelContract {
    public Gson gson;
    public Application application;

    public MessageEventListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<UpdateEventStatusBean> updateEventStatus(UpdateEventStatusEntity updateEventStatusEntity) {
        // Each call asks the repository manager for the service again rather than holding it in a
        // field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateEventStatus(updateEventStatusEntity);
    }

    @Override
    public Observable<QueryAlarmMessageBean> queryAlarmMessage(int pageNum, int pageSize, int status, int eventType, String userId) {
        // Arguments are forwarded in the order received, with userId last.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAlarmMessage(pageNum, pageSize, status, eventType, userId);
    }
}
