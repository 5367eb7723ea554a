/*
 * Makes no network calls; it only fulfils its contract interface and leaves construction and
 * teardown to BaseModel.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.UseHelpImageModel;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class UseHelpDetailModel extends BaseModel implements UseHelpImageModel {

    public Gson gson;
    public Application application;

    public UseHelpDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Behaves the same as BaseModel.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
