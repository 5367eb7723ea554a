/*
 * Model that passes its repository manager up to BaseModel and adds no queries of its own;
 * onDestroy only defers to BaseModel.
 */
package com.jalderia.bxj.base.mvp.model;

import android.app.Application;

import app.mvp.contract2.PropertyModelBase;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class ScanerCodeModel extends BaseModel implements PropertyModelBase {
    /**
     * Neither field is assigned in this class, so both stay null unless other code sets them.
     */
    public Gson gson;
    public Application application;
    public ScanerCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
