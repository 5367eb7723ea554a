/*
 * Makes no network calls; it fulfils its contract interface and leaves construction and teardown
 * to BaseModel.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.UseHelpModel2;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class UseHelpModel extends BaseModel implements UseHelpModel2 {

    public Gson gson;
    public Application application;

    public UseHelpModel(IRepositoryManager repositoryManager) {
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
