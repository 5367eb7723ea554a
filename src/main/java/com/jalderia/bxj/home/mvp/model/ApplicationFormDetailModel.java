/*
 * Data layer for review details. Each method fetches ApiService from the repository manager and
 * returns that service's Observable unchanged, so threading, error handling and subscription are
 * left to the caller. Reading the details and updating the review status are independent calls
 * with no shared state here.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.ReviewModel;
import com.jalderia.bxj.home.mvp.model.entity.request.ReviewDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateReviewStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ReviewDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateReviewStatusResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ApplicationFormDetailModel extends BaseModel implements ReviewModel {
    public Gson gson;
    public Application application;

    public ApplicationFormDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ReviewDetailsResponse> queryReviewDetails(ReviewDetailsRequest request) {
        // The service is looked up on every call rather than kept in a field.
        return mRepositoryManager.obtainService(ApiService.class).queryReviewDetails(request);
    }

    @Override
    public Observable<UpdateReviewStatusResponse> updateReviewStatus(UpdateReviewStatusRequest request) {
        // Sends the status change exactly as given; nothing checks the request before it reaches
        // the service.
        return mRepositoryManager.obtainService(ApiService.class).updateReviewStatus(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
