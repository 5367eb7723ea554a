/*
 * Model for the car contract whose single request, opening or closing a brake for a device and
 * user, goes through the ApiService from the repository manager.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import unnamed.ApiService;
import com.jalderia.common.module.mvp.contract.CarContract;
import com.jess.arms.integration.IRepositoryManager;

public class CarModel extends BaseModel implements CarContract {

    /**
     * Public and not set by the constructor, so any value comes from outside this class.
     */
    public Gson gson;
    public Application application;

    public CarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OpenCloseBrakeBean> openCloseBrake(String deviceCode, String userIdentify) {
        return mRepositoryManager
                .obtainService(ApiService.class)
                .openCloseBrake(deviceCode, userIdentify);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
