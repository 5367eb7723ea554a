/*
 * Groups the network calls a face-capture flow needs: getting an access token, detecting a face,
 * matching faces, uploading an image, fetching a face image URL and collecting a person's face
 * properties. All of them go to the face API except the image upload, which goes to the mine API.
 * detectFace and matchFace both take an access token string, and this class has no fields to hold
 * one, so the caller must get it and pass it in.
 */
package com.jalderia.bxj.mine.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mine.contract.FaceRecognitionModel;
import app.mine.api.FaceApi;
import app.mine.api.MineApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.common.module.entity.request.CollectionPersonFacePropertyRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

import okhttp3.MultipartBody;

public class FaceRecordingModel extends BaseModel implements FaceRecognitionModel {

    public FaceRecordingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String ak) {
        return repositoryManager.obtainService(FaceApi.class)
                .getBaiduAccessToken(ak);
    }

    /**
     * This runs only if the object is registered as an observer of a lifecycle, and on pause it
     * just logs a debug line without freeing anything.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The token, the flag string and the request all go to the face API in their given order, and
     * none of them is checked here.
     */
    @Override
    public Observable<DetectFaceResponse> detectFace(String accessToken,  String isFaceEnable, DetectFaceRequest request) {
        return repositoryManager.obtainService(FaceApi.class)
                .detectFace(accessToken, isFaceEnable,request);
    }

    /**
     * The whole list goes out in one call, with no check here on whether it is null or how long it
     * is.
     */
    @Override
    public Observable<FaceMatchResponse> matchFace(String accessToken, String isFaceEnable, List<FaceMatchRequest> request) {
        return repositoryManager.obtainService(FaceApi.class)
                .matchFace(accessToken,  isFaceEnable,request);
    }

    /**
     * Unlike the other calls in this class, the upload goes through the mine API's head-image
     * endpoint.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part file) {
        return repositoryManager.obtainService(MineApi.class)
                .uploadHeadImage(file);
    }

    @Override
    public Observable<GetFaceImgUrlResponse> getFaceImgUrl(GetFaceImgUrlResquest request) {
        return repositoryManager.obtainService(FaceApi.class)
                .getFaceImgUrl(request);
    }

    /**
     * The contract name collectFaceProperty maps to the API's collectPersonFace.
     */
    @Override
    public Observable<CollectionPersonFaceResponse> collectFaceProperty(CollectionPersonFacePropertyRequest request) {
        return repositoryManager.obtainService(FaceApi.class)
                .collectPersonFace(request);
    }
}
