/*
 * Answers the brush-remote query for the scan-to-open-door flow by passing the request to
 * BxjApiService's queryPropertyBrushRemote and returning the resulting Observable untouched.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import app.mvp.contract2.BrushRemoteModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ScanOpenDoorModel extends BaseModel implements BrushRemoteModel {

    public Gson gson;
    public Application application;

    public ScanOpenDoorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryPropertyBrushRemoteResponse> queryPropertyBrushRemote(QueryPropertyBrushRemoteRequest request) {
        // This is the same endpoint CloudKeyModel uses. The service is obtained on each call, and
        // subscribing and error handling stay with the caller.
        return repositoryManager.obtainService(BxjApiService.class).queryPropertyBrushRemote(request);
    }
}
