/*
 * Backs a review list with the residential list and review queries. Each call obtains ApiService
 * from the repository manager and returns its Observable unchanged. The residential call uses the
 * same argument-free endpoint as several other models in this package.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.ReviewSingleModel;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryReviewSingleRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class DecorationReviewModel extends BaseModel implements ReviewSingleModel {
    public Gson gson;
    public Application application;

    public DecorationReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest request) {
        // No field of the request is sent, because the service call takes no arguments.
        return mRepositoryManager.obtainService(ApiService.class).queryResidentialList();
    }

    @Override
    public Observable<QueryReviewSingleResponse> queryReviewSingle(QueryReviewSingleRequest request) {
        // Forwards the review query to queryReviewSingle unchanged.
        return mRepositoryManager.obtainService(ApiService.class).queryReviewSingle(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
