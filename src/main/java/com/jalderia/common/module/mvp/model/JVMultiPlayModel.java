/*
 * Model for the multi-play contract with no requests of its own; the constructor hands the
 * repository manager to BaseModel.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.common.module.live.JVMultiPlayContract;

public class JVMultiPlayModel extends BaseModel implements JVMultiPlayContract {
    /**
     * Both public fields are left unset by the constructor, so any value comes from callers
     * outside this class.
     */
    public Gson gson;
    public Application application;
    public JVMultiPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
