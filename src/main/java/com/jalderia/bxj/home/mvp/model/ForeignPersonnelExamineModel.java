/*
 * Supplies the visitor-application list screen with three calls: the residential list, a paged
 * list of visitor applications, and visitor types. The first two use ApiService and the third uses
 * KeyApiService, both obtained from the same repository manager passed to the constructor. Each
 * result comes back as a raw Observable, so the caller subscribes and handles errors.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorApplyListResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import app.api.service.ApiService;
import app.data.api.KeyApiService;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelExamineModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class ForeignPersonnelExamineModel extends BaseModel implements ForeignPersonnelExamineModelContract {
    public Gson gson;
    public Application application;

    public ForeignPersonnelExamineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<GetResidentialByUidResponse> getResidentialByUid() {
        return repositoryManager.obtainService(ApiService.class).queryResidentialList();
    }

    @Override
    public Observable<GetVisitorApplyListResponse> getVisitorApplyList(int pageNum, int pageSize, int residentialId, int status, int accessId, String applyName) {
        // All six values are forwarded positionally in the declared order: pageNum, pageSize,
        // residentialId, status, accessId, applyName. For example, page 2 of size 20 for
        // residential 7 is getVisitorApplyList(2, 20, 7, status, accessId, applyName), and
        // swapping two ints still compiles.
        return repositoryManager.obtainService(ApiService.class).getVisitorApplyList(pageNum, pageSize, residentialId, status, accessId, applyName);
    }

    @Override
    public Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeListToApp(QueryVisitorTypeListToAppRequest request) {
        return repositoryManager.obtainService(KeyApiService.class).queryVisitorTypeListToApp(request);
    }
}
