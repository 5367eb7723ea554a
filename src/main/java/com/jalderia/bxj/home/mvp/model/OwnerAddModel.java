/*
 * Supplies the data steps of adding an owner: uploading a head image, looking up rooms and unit
 * buildings, querying resident owner types and submitting the owner's rights. Four of the five
 * calls go to ApiService and one goes to ElevatorApiService, each service obtained from the
 * repository manager per call. No method transforms a request or a response, and nothing here
 * enforces an order between the calls, so sequencing is left to whoever subscribes.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AddOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetUnitBuildingListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import app.api.service.ApiService;
import app.elevator.call.model.remote.ElevatorApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.OwnerAddContract;
import app.util.UserPrefs;

public class OwnerAddModel extends BaseModel implements OwnerAddContract.Model {
    public Gson gson;
    public Application application;

    public OwnerAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part) {
        // Joined to ApiService.uploadHeadImg(part), the one upload call.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .uploadHeadImg(part);
    }

    @Override
    public Observable<GetRoomByUidResponse> getRoomByUid(GetRoomByUidRequest getRoomByUidRequest) {
        // The contract name getRoomByUid maps to the service method queryRoomByBuilding, so look
        // in ApiService under that name when changing this endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryRoomByBuilding(getRoomByUidRequest);
    }

    @Override
    public Observable<CommonResponse> addOwnerPower(AddOwnerPowerRequest addOwnerPowerRequest) {
        // Returns CommonResponse, the same type RoomDetailModel uses for delete and update.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addOwnerPower(addOwnerPowerRequest);
    }

    @Override
    public Observable<QueryResOwnerTypeBean> queryResOwnerType(QueryResOwnerTypeRequest queryResOwnerTypeRequest) {
        // Unlike the other methods this one goes through ElevatorApiService, and the service
        // method name is plural, queryResOwnerTypes.
        return mRepositoryManager.obtainRetrofitService(ElevatorApiService.class).queryResOwnerTypes(queryResOwnerTypeRequest);
    }

    @Override
    public Observable<GetUnitBuildingListResponse> getUnitBuildingList(GetUnitBuildingListRequest getObjectTypeListRequest) {
        // The parameter is named getObjectTypeListRequest but its type is
        // GetUnitBuildingListRequest, and that object is what the service receives.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnitBuildingList(getObjectTypeListRequest);
    }
 }
