/*
 * Handles changes to a single work order through the mine API: uploading an image, cancelling the
 * order and updating it. Each method obtains the API interface when it is called and returns its
 * Observable as it is, so subscription, threading and error handling fall to the caller.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.WorkOrderModel;
import app.mine.api.MineApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateWorkOrderRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.CancelWorkOrderResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateWorkOrderResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class WorkOrderDetailModel extends BaseModel implements WorkOrderModel {

    public Gson gson;
    public Application application;

    public WorkOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Work-order images go through the mine API's head-image upload, so the response comes back as
     * a HeadImgUploadResponse.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadWorkOrderImage(MultipartBody.Part file) {
        return repositoryManager.obtainService(MineApi.class).
                uploadHeadImage(file);
    }

    /**
     * The int workOrder is passed to cancelWorkOrder without any range check.
     */
    @Override
    public Observable<CancelWorkOrderResponse> cancelWorkOrder(int workOrder) {
        return repositoryManager.obtainService(MineApi.class)
                .cancelWorkOrder(workOrder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The request goes through as it is, with none of its fields checked here.
     */
    @Override
    public Observable<UpdateWorkOrderResponse> updateWorkOrder(UpdateWorkOrderRequest updateWorkOrderRequest) {
        return repositoryManager.obtainService(MineApi.class)
                .updateWorkOrder(updateWorkOrderRequest);
    }
}
