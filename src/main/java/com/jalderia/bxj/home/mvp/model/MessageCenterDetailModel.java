/*
 * Model for the message-detail screen that declares no network calls of its own. It only satisfies
 * its contract and hands the repository manager and teardown to BaseModel.
 */
package com.jalderia.bxj.home.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import home.mvp.contract.MessageCenterDetailModelContract;

public class MessageCenterDetailModel extends BaseModel implements MessageCenterDetailModelContract {
    public Gson gson;
    public Application application;

    public MessageCenterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
