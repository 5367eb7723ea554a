/*
 * Fetches a building's floors and places a remote lift call. Each method asks the repository
 * manager for the elevator API service and returns that service's Observable unchanged. Nothing is
 * subscribed here, so no request goes out until the caller subscribes.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import app.elevator.call.contract.PushCallLadderDataSource;
import app.elevator.call.model.remote.ElevatorApiService;

import com.google.gson.Gson;
import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * APP通知呼梯: a building's floors and the remote lift call.
 */
public class PushCallLadderModel extends BaseModel implements PushCallLadderDataSource {
    public Gson gson;
    public Application application;

    public PushCallLadderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryFloorBean> queryFloors(int buildingId) {
        // The building id is passed straight through; no range check is made here.
        return repositoryManager.obtainService(ElevatorApiService.class).queryFloors(buildingId);
    }

    @Override
    public Observable<UserRemoteCallResponse> userRemoteCall(UserRemoteCallRequest params) {
        // The request body is forwarded as given; this model adds no owner, panel or floor of its
        // own.
        return repositoryManager.obtainService(ElevatorApiService.class).userRemoteCallByOwnerId(params);
    }
}
