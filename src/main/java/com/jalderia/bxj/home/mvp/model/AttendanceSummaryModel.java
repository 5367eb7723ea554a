/*
 * Backs an attendance summary with gathered statistics and the department list. Each call obtains
 * ApiService from the repository manager and returns its Observable as it is. Any combining of the
 * two results is left to the caller.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.GatherStatisticsModel;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryDeptListRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryGatherStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class AttendanceSummaryModel extends BaseModel implements GatherStatisticsModel {
    public Gson gson;
    public Application application;

    public AttendanceSummaryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryGatherStatisticsResponse> queryGatherStatistics(QueryGatherStatisticsRequest request) {
        // The request goes to the service unmodified, and an empty or null request is not checked
        // here.
        return mRepositoryManager.obtainService(ApiService.class).queryGatherStatistics(request);
    }

    @Override
    public Observable<QueryDeptListResponse> queryDeptList(QueryDeptListRequest request) {
        // Shares the department-list endpoint with the attendance record model.
        return mRepositoryManager.obtainService(ApiService.class).queryDeptList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
