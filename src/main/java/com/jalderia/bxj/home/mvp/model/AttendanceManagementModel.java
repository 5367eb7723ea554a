/*
 * Supplies attendance statistics through two queries: gathered statistics and per-record
 * attendance statistics. Each asks the repository manager for ApiService and returns its
 * Observable unchanged. Nothing is cached or combined here, so the caller decides the order and
 * threading of the calls.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.AttendanceStatisticsModel;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryGatherStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class AttendanceManagementModel extends BaseModel implements AttendanceStatisticsModel {
    public Gson gson;
    public Application application;

    public AttendanceManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryGatherStatisticsResponse> queryGatherStatistics(QueryGatherStatisticsRequest request) {
        // Same gather-statistics endpoint that the summary model calls.
        return mRepositoryManager.obtainService(ApiService.class).queryGatherStatistics(request);
    }

    @Override
    public Observable<QueryAttendanceRecordStatisticsResponse> queryAttendanceStatistics(QueryAttendanceRecordStatisticsRequest request) {
        // The interface method queryAttendanceStatistics maps to the service's
        // queryAttendanceRecordStatistics endpoint.
        return mRepositoryManager.obtainService(ApiService.class).queryAttendanceRecordStatistics(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
