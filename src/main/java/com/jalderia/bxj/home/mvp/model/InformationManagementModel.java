/*
 * Feeds the information management list by loading the residential list, the broadcast types, and
 * broadcasts selected by a handle request, all through the app's Retrofit API service. No method
 * caches results or keeps state, so each subscription sends a new request and the presenter
 * combines the results.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import app.api.service.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.ResidentModel;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastHandleRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastHandleResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class InformationManagementModel extends BaseModel implements ResidentModel {

        public Gson gson;
        public Application application;

        public InformationManagementModel(IRepositoryManager repositoryManager) {
                super(repositoryManager);
        }

	// The request is not forwarded; the service call takes no arguments.
	@Override
	public Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest request) {
		// Callers may pass null here because the argument is never read.
		return mRepositoryManager.obtainRetrofitService(ApiService.class)
			.queryResidentialList();
	}

	@Override public Observable<QueryBroadcastTypeResponse> queryBroadcastTypes() {
		// Uses the same type-list endpoint as InformationDeliveryModel.
		return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBroadcastTypeList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override public Observable<QueryBroadcastHandleResponse> queryBroadcastHandle(
		QueryBroadcastHandleRequest request) {
		// The handle request is forwarded as given, with no checks made here.
		return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBroadcastHandle(request);
	}
}
