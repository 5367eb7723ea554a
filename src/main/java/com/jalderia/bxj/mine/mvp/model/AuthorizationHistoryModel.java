/*
 * Passes two visitor-invite requests to the mine API: a query of the invites the user has sent,
 * and the cancellation of a visitor's access. Each method fetches the API interface from the
 * repository manager when it is called and returns that interface's Observable unchanged, so
 * scheduling and error handling belong to whoever subscribes.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.InviteAuthorizationModel;
import app.mine.api.MineApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.request.QueryMyInviteRequest;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class AuthorizationHistoryModel extends BaseModel implements InviteAuthorizationModel {

    public Gson gson;
    public Application application;

    public AuthorizationHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request object is forwarded as it is, and nothing in it, paging values included, is
     * checked here.
     */
    @Override
    public Observable<QueryMyInviteResponse> queryMyInvite(QueryMyInviteRequest pageDto) {
        return repositoryManager.obtainService(MineApi.class)
                .queryMyInvite(pageDto);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The result is only available through the returned Observable, because this model stores
     * nothing.
     */
    @Override
    public Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(CancelVisitorEmpowerRequest cancelVisitorEmpowerRequest) {
        return repositoryManager.obtainService(MineApi.class)
                .cancelVisitorEmpower(cancelVisitorEmpowerRequest);
    }
}
