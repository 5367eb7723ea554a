/*
 * Sends the call for the lift that read a staff member's QR code. The request is forwarded to the
 * elevator API service obtained from the repository manager, and its Observable is returned
 * unsubscribed, so the caller decides when the call runs and on which thread.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import app.elevator.call.contract.QrCodeCallLadderDataSource;
import app.elevator.call.model.remote.ElevatorApiService;

import com.google.gson.Gson;
import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * 二维码呼梯: calls the lift that read the QR code to a floor.
 */
public class QrCodeCallLadderModel extends BaseModel implements QrCodeCallLadderDataSource {
    public Gson gson;
    public Application application;

    public QrCodeCallLadderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QuickCallLadderByUserIdResponse> quickCallLadder(QuickCallLadderByUserIdRequest params) {
        // The body is passed on untouched; owner id, panel code and floor must already be filled
        // by the caller.
        return repositoryManager.obtainService(ElevatorApiService.class).quickCallLadderByUserId(params);
    }
}
