/*
 * Serves the target-selection step of information publishing without making network calls of its
 * own. It exposes its repository manager to callers through getDataManager.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.ConfigModel;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

/**
 * 信息发布-选择目标
 */
public class InformationDeliveryTargetModel extends BaseModel implements ConfigModel {
    public Gson gson;
    public Application application;

    public InformationDeliveryTargetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public IRepositoryManager getDataManager() {
        // Returns the very manager passed to the constructor, not a copy.
        return mRepositoryManager;
    }

    @Override public void onDestroy() {
            super.onDestroy();
        }
}
