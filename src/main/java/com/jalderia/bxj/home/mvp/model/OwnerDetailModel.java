/*
 * Backs the owner detail screen. It reads an owner's bound devices, changes the owner's access
 * power, uploads a head image, runs face detection and face matching with a separately obtained
 * access token, and loads owner types. All calls except the owner-type query go to the app's
 * ApiService. That query goes to ElevatorApiService, so a change to its endpoint belongs in that
 * service.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import app.elevator.call.model.remote.ElevatorApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.OwnerModel;

import com.jalderia.bxj.home.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 业主Model
 */
public class OwnerDetailModel extends BaseModel implements OwnerModel {

    public Gson gson;
    public Application application;

    public OwnerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

		@Override public Observable<QueryOwnerDeviceBean> queryOwnerDevice(QueryOwnerDevice request) {
				return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOwnerDeviceBind(request);
		}

		@Override public Observable<CommonResponse> updateOwnerPower(UpdateOwnerPowerRequest request) {
				// Uses the updateOwnerPowerByProperty endpoint, not the updateOwnerPower endpoint
				// that SelectDevicesModel calls, and returns the generic CommonResponse.
				return mRepositoryManager.obtainRetrofitService(ApiService.class).updateOwnerPowerByProperty(request);
		}

    @Override public Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String grantType) {
        // grantType is forwarded as given, and nothing from the response is stored in the model.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBaiduAccessToken(grantType);
    }

    @Override public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part request) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadHeadImg(request);
    }

    @Override public Observable<DetectFaceResponse> detectFace(String accessToken, String imageType,
        DetectFaceRequest request) {
        // The model holds no token, so the caller must supply one on every call. The arguments are
        // passed in the order accessToken, imageType, request body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .detectFace(accessToken, imageType, request);
    }

    @Override public Observable<FaceMatchResponse> matchFace(String accessToken, String httpsConfig,
        List<FaceMatchRequest> faceMatchRequests) {
        // The whole list is sent in a single call, unchanged, even when it is empty.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .matchFace(accessToken, httpsConfig, faceMatchRequests);
    }

	@Override
	public Observable<QueryResOwnerTypeBean> queryOwnerType(QueryResOwnerTypeRequest request) {
		// Uses ElevatorApiService rather than ApiService, so this endpoint is defined in the
		// elevator module's service.
		return mRepositoryManager.obtainRetrofitService(ElevatorApiService.class)
						.queryResOwnerTypes(request);
	}

	@Override public void onDestroy() {
            super.onDestroy();
        }
}
