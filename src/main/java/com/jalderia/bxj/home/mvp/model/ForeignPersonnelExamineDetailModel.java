/*
 * Loads one visit application's detail and posts a DoVisitorApplyRequest. Both calls go through
 * ApiService taken from the injected repository manager, and each returns the service's
 * Observable.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.DoVisitorApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.VisitsApplyDetailBean;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

import app.api.service.ApiService;
import home.mvp.contract.ForeignPersonnelExamineDetailModelContract;
import com.jess.arms.integration.IRepositoryManager;

public class ForeignPersonnelExamineDetailModel extends BaseModel implements ForeignPersonnelExamineDetailModelContract {
    public Gson gson;
    public Application application;

    public ForeignPersonnelExamineDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> doVisitorApply(DoVisitorApplyRequest request) {
        return repositoryManager.obtainService(ApiService.class).doVisitorApply(request);
    }

    @Override
    public Observable<VisitsApplyDetailBean> getVisitsApplyDetail(HashMap<String, Object> params) {
        // The detail query takes an untyped HashMap rather than a request class, so key names and
        // value types are not checked at compile time. The map is forwarded as given, and an empty
        // map still reaches the service.
        return repositoryManager.obtainService(ApiService.class).getVisitsApplyDetail(params);
    }
}
