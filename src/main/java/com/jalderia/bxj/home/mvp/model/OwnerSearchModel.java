/*
 * Looks up owners by room for the owner/room search screen, passing the request to the app's
 * Retrofit API service and returning its Observable untouched.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.OwnerRoomModel;

import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 业主/房搜索
 */
public class OwnerSearchModel extends BaseModel implements OwnerRoomModel {

    public Gson gson;
    public Application application;

    public OwnerSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

     @Override public Observable<GetOwnerByRidResponse> queryOwnerByRid(GetOwnerByRidRequest request) {
        // No search value is trimmed or checked here, so whatever the request holds reaches the
        // server. Each subscription repeats the query.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOwnerByRid(request);
    }

    @Override public void onDestroy() {
            super.onDestroy();
        }
}
