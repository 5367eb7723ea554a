/*
 * Records a video log entry by passing the request to CommonApiService, the only service this
 * model uses, obtained from the repository manager.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.common.entity.AddVideoLogRequest;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import unnamed.CommonApiService;
import com.jess.arms.integration.IRepositoryManager;
import unnamed.MonitoringVideoZoomContract;

public class MonitoringVideoZoomModel  extends BaseModel implements MonitoringVideoZoomContract.Model {
    public Gson gson;
    public Application application;

    public MonitoringVideoZoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> addVideoLog(AddVideoLogRequest req) {
        // No response check happens here; the caller's subscriber sees whatever BaseResponse or
        // error the service yields.
        return mRepositoryManager.obtainRetrofitService(CommonApiService.class).addVideoLog(req);
    }
}
