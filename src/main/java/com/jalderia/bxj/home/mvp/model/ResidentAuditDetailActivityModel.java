/*
 * Supports the resident-application review detail screen by fetching one owner application and
 * submitting an examination result for it. Each call forwards its request to the app's Retrofit
 * API service. The model keeps nothing between the two calls, so the presenter must set whatever
 * identifies the application on each request.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.OwnerApplyExamineModel;

import com.jalderia.bxj.home.mvp.model.entity.request.ExamineOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOneOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ExamineOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOneOwnerApplyResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ResidentAuditDetailActivityModel extends BaseModel implements OwnerApplyExamineModel {

        public Gson gson;
        public Application application;

        public ResidentAuditDetailActivityModel(IRepositoryManager repositoryManager) {
                super(repositoryManager);
        }

    @Override public Observable<ExamineOwnerApplyResponse> examineOwnerApply(ExamineOwnerApplyRequest request) {
        // Sends the decision exactly as given, and each new subscription submits it again.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).examineOwnerApply(request);
    }

    @Override public Observable<QueryOneOwnerApplyResponse> queryOneOwnerApply(QueryOneOwnerApplyRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOneOwnerApply(request);
    }


    @Override public void onDestroy() {
            super.onDestroy();
        }
}
