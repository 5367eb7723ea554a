/*
 * Feeds the resident audit list by loading the residential list and a page of owner applications
 * through the app's Retrofit API service. Paging state lives with the caller, which passes the
 * page number and size on each call.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.OwnerApplyModel;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ResidentAuditModel extends BaseModel implements OwnerApplyModel {

    public Gson gson;
    public Application application;

    public ResidentAuditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

     // The request is not forwarded; the service call takes no arguments.
     @Override public Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryResidentialList();
    }

    @Override
    public Observable<QueryOwnerApplyListResponse> queryOwnerApplyList(int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded unchecked, so zero or negative values reach the
        // server as given. To load more, the caller raises pageNum and calls again.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .queryOwnerApplyList(pageNum, pageSize);
    }


    @Override public void onDestroy() {
            super.onDestroy();
        }
}
