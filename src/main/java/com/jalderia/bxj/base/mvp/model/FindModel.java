/*
 * Backs the home data contract with two pass-through calls to BxjApiService: one for the app
 * banner list and one for the newest message of a given type. Each returns the service's
 * Observable without subscribing or transforming it.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import app.mvp.contract2.HomeDataModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class FindModel extends BaseModel implements HomeDataModel {

    public Gson gson;
    public Application application;

    public FindModel(IRepositoryManager repositoryManager){
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest queryWxAppBannerRequest) {
        // The contract method queryWxAppBanner maps to the service's queryAppBanner endpoint, and
        // the request object is passed through as is.
        return repositoryManager.obtainService(BxjApiService.class).queryAppBanner(queryWxAppBannerRequest);
    }

    @Override
    public Observable<QueryNewestMessageByTypeResponse> queryNewestMessage(QueryNewestMessageByTypeRequest queryNewestMessageByTypeRequest) {
        // Maps to queryNewestMessageByType. Which message type is requested is carried entirely by
        // the request object.
        return repositoryManager.obtainService(BxjApiService.class).queryNewestMessageByType(queryNewestMessageByTypeRequest);
    }
}
