package com.jalderia.bxj.key.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;

import app.key.contract.PropertyBaseModel;
import k.a.a_2;

/**
 * Adds no requests of its own; it only satisfies PropertyBaseModel.
 */
public class AuthorizationSuccessModel extends BaseModel  implements PropertyBaseModel {


    public AuthorizationSuccessModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs only if this model observes a lifecycle, when that lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        a_2.a("Release Resource", new Object[0]);
    }
}
