/*
 * Covers the account-recovery calls: sending a verification code, updating the password, and
 * finding a property user by phone. Each method fetches its service from the repository manager
 * per call and returns the service's Observable without subscribing. Only queryProperty goes to
 * ElevatorApiService; the other two use BxjApiService.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import app.mvp.contract2.AccountModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;
import app.elevator.call.model.remote.ElevatorApiService;

import com.jalderia.bxj.base.mvp.model.entity.request.SendCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.UpdatePasswordRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.UpdatePasswordResponse;
import com.jalderia.common.module.entity.response.QueryPropertyResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class RetrievePasswordModel extends BaseModel implements AccountModel {

    public Gson gson;
    public Application application;

    public RetrievePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<UpdatePasswordResponse> updatePassword(UpdatePasswordRequest request) {
        // The whole password update travels in the request object and is forwarded as is.
        return repositoryManager.obtainService(BxjApiService.class).updatePassword(request);
    }

    @Override
    public Observable<QueryPropertyResponse> queryProperty(String phone) {
        // Unlike the other methods, this one takes a bare phone string and hands it to
        // findUserByPhone on ElevatorApiService.
        return repositoryManager.obtainService(ElevatorApiService.class).findUserByPhone(phone);
    }

    @Override
    public Observable<SendCodeResponse> sendCode(SendCodeRequest sendCodeRequest) {
        // Returns the send-code Observable; the caller decides when to subscribe.
        return repositoryManager.obtainService(BxjApiService.class).sendCode(sendCodeRequest);
    }

}
