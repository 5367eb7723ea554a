/*
 * Backs the information-publishing flow by uploading an image as a multipart part, listing
 * broadcast types, and adding or updating a broadcast. Each method hands its argument straight to
 * the app's Retrofit API service from the repository manager. The methods share no state, so the
 * presenter decides their order and moves any result from one call into the next request.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.BroadcastModel;

import com.jalderia.bxj.home.mvp.model.entity.request.AddBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateBroadcastResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * 信息发布Model
 */
public class InformationDeliveryModel extends BaseModel implements BroadcastModel {

        public Gson gson;
        public Application application;

        public InformationDeliveryModel(IRepositoryManager repositoryManager) {
                super(repositoryManager);
        }

        @Override public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part request) {
                // Expects a ready-built MultipartBody.Part, so the file name, media type and form
                // field come from whoever builds it, not from here.
                return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadHeadImg(request);
        }

        @Override
        public Observable<QueryBroadcastTypeResponse> queryBroadcastTypes() {
                // Sends no arguments to the service, so this call cannot filter the type list.
                return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBroadcastTypeList();
        }

        @Override
        public void onDestroy() {
                // Adds nothing to the base class teardown.
                super.onDestroy();

        }

    @Override
    public Observable<AddBroadcastResponse> addBroadcast(AddBroadcastRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addBroadcast(request);
    }

    @Override
    public Observable<UpdateBroadcastResponse> updateBroadcast(UpdateBroadcastRequest request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateBroadcast(request);
    }
}
