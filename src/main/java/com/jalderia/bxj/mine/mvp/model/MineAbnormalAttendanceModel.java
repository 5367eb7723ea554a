/*
 * Fetches abnormal attendance records from the attendance API, passing the request through and
 * returning the API's Observable unchanged for the caller to subscribe to.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.MineAbnormalAttendanceModel2;
import app.mine.api.AttendanceApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.request.MineAttendanceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceRecordResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MineAbnormalAttendanceModel extends BaseModel implements MineAbnormalAttendanceModel2 {
    public Gson gson;
    public Application application;

    public MineAbnormalAttendanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The method is named get, but it calls the queryAbnormalAttendance endpoint, and its request
     * type is the same one MineAttendanceModel uses for the normal attendance query.
     */
    @Override
    public Observable<AbnormalAttendanceRecordResponse> getAbnormalAttendanceRecord(MineAttendanceRequest request) {
        return repositoryManager.obtainService(AttendanceApi.class)
                .queryAbnormalAttendance(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
