/*
 * Model with no data methods of its own: it only hands the repository manager to the base class
 * and runs the base cleanup on destroy.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import home.mvp.contract.CommonModel;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class AttendanceRecordDetailModel extends BaseModel implements CommonModel {
    public Gson gson;
    public Application application;

    public AttendanceRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
