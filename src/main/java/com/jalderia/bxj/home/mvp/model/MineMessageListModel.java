/*
 * Lists messages, reads one message and marks several as read in one call, each method forwarding
 * to a single ApiService call from the repository manager. The Observables come back unchanged, so
 * subscription, threading and errors belong to the caller.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.response.FindPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.ReadPropertyMessageBean;
import com.jalderia.common.module.entity.response.BatchReadPropertyMessageBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.MineMessageListContract;

public class MineMessageListModel extends BaseModel implements MineMessageListContract.Model {
    public Gson gson;
    public Application application;

    public MineMessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // communityId is not passed on to the service
    @Override
    public Observable<FindPropertyMessageBean> findPropertyMessage(String userId, int communityId, int pageNum, int pageSize) {
        // The other three are forwarded in the order pageNum, pageSize, userId.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).findPropertyMessage(pageNum, pageSize, userId);
    }

    /**
     * Reads a single message by id, while batchReadPropertyMessage sends a whole list in one
     * request.
     */
    @Override
    public Observable<ReadPropertyMessageBean> readPropertyMessage(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).readPropertyMessage(id);
    }

    /**
     * The list reference is passed on as given; an empty or null list goes through, since nothing
     * here inspects it.
     */
    @Override
    public Observable<BatchReadPropertyMessageBean> batchReadPropertyMessage(List<Integer> idList) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).batchReadPropertyMessage(idList);
    }
}
