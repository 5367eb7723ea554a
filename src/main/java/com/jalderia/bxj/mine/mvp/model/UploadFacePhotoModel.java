/*
 * Requests an access token through the mine API and returns the API's Observable unchanged.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.BaiduAccessTokenModel;
import app.mine.api.MineApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class UploadFacePhotoModel extends BaseModel implements BaiduAccessTokenModel {

    public Gson gson;
    public Application application;

    public UploadFacePhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This model gets the token from MineApi, while FaceRecordingModel asks FaceApi for the same
     * response type.
     */
    @Override
    public Observable<BaiduAccessTokenResponse> getAccessToken(String ak) {
        return repositoryManager.obtainService(MineApi.class)
                .getBaiduAccessToken(ak);
    }

    /**
     * Only defers to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
