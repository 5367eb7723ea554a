/*
 * This model makes no data calls of its own. It satisfies PropertyBaseModel by passing the
 * repository manager up to BaseModel, and it writes a debug line when an observed lifecycle
 * pauses.
 */
package com.jalderia.bxj.key.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.common.mvp.BaseModel;

import app.key.contract.PropertyBaseModel;
import timber.log.Timber;

public class AuthorizationSuccessModel extends BaseModel  implements PropertyBaseModel {


    public AuthorizationSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Timber.d("Release Resource", new Object[0]);
    }
}
