/*
 * A placeholder model for the main property screen that adds no requests of its own beyond the
 * base contract.
 */
package com.jalderia.bxj.base.mvp.model;

import app.mvp.contract2.AppModelBase;

import com.jalderia.common.mvp.BaseModel;

public class MainPropertyModel extends BaseModel implements AppModelBase {

    /**
     * Protected, and passes null to BaseModel instead of a repository manager.
     */
    protected MainPropertyModel(){
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
