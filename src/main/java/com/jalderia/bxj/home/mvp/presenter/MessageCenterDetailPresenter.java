/*
 * Backs the message detail screen, holding only an error handler and an application reference. It
 * issues no requests, and onDestroy only delegates to the base class, so errorHandler stays
 * assigned after destruction.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import home.mvp.contract.MessageCenterDetailModelContract;
import home.mvp.contract.MessageCenterDetailView;

/**
 * 消息中心详情 presenter
 */
public class MessageCenterDetailPresenter extends BasePresenter<MessageCenterDetailModelContract, MessageCenterDetailView>{
    public MessageCenterDetailPresenter(MessageCenterDetailModelContract modelContract, MessageCenterDetailView view) {
        super(modelContract, view);
    }

    public RxErrorHandler errorHandler;
    public Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
