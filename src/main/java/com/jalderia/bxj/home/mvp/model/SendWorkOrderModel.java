/*
 * Backs the work order creation screen by uploading an image, loading work order types for a given
 * level, and submitting a new work order. Each call goes through the app's Retrofit API service.
 * The calls share no state, so the presenter orders them and carries any result from one call into
 * the next request.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.WorkOrderModel;

import com.jalderia.bxj.home.mvp.model.entity.request.AddWorkOrderRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddWorkOrderResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class SendWorkOrderModel extends BaseModel implements WorkOrderModel {

        public Gson gson;
        public Application application;

        public SendWorkOrderModel(IRepositoryManager repositoryManager) {
                super(repositoryManager);
        }

		@Override public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part request) {
                return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadHeadImg(request);
        }

    @Override public Observable<WorkOrderTypeResponse> getWorkOrderTypes(int workTypeLevel) {
        // workTypeLevel reaches the server without range checks, and each level needs its own
        // call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryWorkOrderTypeNames(workTypeLevel);
    }

    @Override public void onDestroy() {
            super.onDestroy();
        }

    @Override
    public Observable<AddWorkOrderResponse> addWorkOrder(AddWorkOrderRequest request) {
        // Sends the order once per subscription, so subscribing twice creates the order twice.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addWorkOrder(request);
    }
}
