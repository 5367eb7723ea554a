/*
 * Model for an image selection screen that makes no network calls. Its only behaviour is writing a
 * debug log when the lifecycle it observes pauses.
 */
package com.jalderia.bxj.home.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.HomeModel2;

import com.jalderia.common.mvp.BaseModel;

import timber.log.Timber;

public class SelImageModel extends BaseModel implements HomeModel2 {
    public SelImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Timber.d("Release Resource");

    }
}
