/*
 * Serves two attendance reads from the attendance API: the user's attendance and abnormal
 * attendance for a date. Both methods obtain the API interface when called and return its
 * Observable unchanged, leaving threading and errors to the subscriber.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.MineAttendanceModel2;
import app.mine.api.AttendanceApi;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.entity.request.AbnormalAttendanceByDateRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.MineAttendanceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceByDateResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.MineAttendanceResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MineAttendanceModel extends BaseModel implements MineAttendanceModel2 {
    public Gson gson;
    public Application application;

    public MineAttendanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Despite its abnormal-by-date name, this method calls the API's queryAttendanceByDate
     * endpoint.
     */
    @Override
    public Observable<AbnormalAttendanceByDateResponse> queryAbnormalAttendanceByDate(AbnormalAttendanceByDateRequest request) {
        return repositoryManager.obtainService(AttendanceApi.class)
                .queryAttendanceByDate(request);
    }

    /**
     * Uses the same request type as the abnormal-record query in MineAbnormalAttendanceModel.
     */
    @Override
    public Observable<MineAttendanceResponse> queryMineAttendance(MineAttendanceRequest mineAttendanceRequest) {
        return repositoryManager.obtainService(AttendanceApi.class)
                .queryMineAttendance(mineAttendanceRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
