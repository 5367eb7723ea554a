/*
 * Feeds an attendance record screen with two independent queries, the record list and the
 * department list. Each is forwarded to ApiService from the repository manager, and the Observable
 * is returned unchanged. No state is shared between the calls, so they can be issued in any order.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import app.api.service.ApiService;
import home.mvp.contract.AttendanceRecordModel2;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryDeptListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class AttendanceRecordModel extends BaseModel implements AttendanceRecordModel2 {
    public Gson gson;
    public Application application;

    public AttendanceRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryAttendanceRecordResponse> queryAttendanceRecords(QueryAttendanceRecordRequest request) {
        // The interface method queryAttendanceRecords maps to the service's
        // queryAttendanceRecordList endpoint.
        return mRepositoryManager.obtainService(ApiService.class).queryAttendanceRecordList(request);
    }

    @Override
    public Observable<QueryDeptListResponse> queryDeptList(QueryDeptListRequest request) {
        // Uses the same department-list endpoint as the attendance summary model.
        return mRepositoryManager.obtainService(ApiService.class).queryDeptList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
