/*
 * Pages through the message centre's news list via ApiService from the injected repository
 * manager, returning the service's Observable unchanged.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryNewsCenterBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.MessageCenterModelContract;

public class MessageCenterModel extends BaseModel implements MessageCenterModelContract {
    public Gson gson;
    public Application application;

    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryNewsCenterBean> queryNewsCenter(int pageNum, int pageSize) {
        // pageNum and pageSize are passed straight through with no range check, so zero or
        // negative values reach the service as given. For example, queryNewsCenter(1, 10) forwards
        // 1 and 10 in that order.
        return repositoryManager.obtainService(ApiService.class).queryNewsCenter(pageNum, pageSize);
    }
}
