package com.jalderia.common.module.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.common.module.mvp.contract.RemotePlayBackContract;

/**
 * 描述  IPC回放Model层
 */
public class RemotePlayBackModel extends BaseModel implements RemotePlayBackContract {
    /**
     * The constructor sets neither this field nor application, so both hold whatever callers
     * outside the class assign.
     */
    public Gson gson;
    public Application application;

    public RemotePlayBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
