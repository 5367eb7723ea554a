/*
 * Pairs RemotePlayBackModel with RemotePlayBackView and issues no requests of its own. Its public
 * errorHandler and application fields are never read in this class, and onDestroy only delegates.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jalderia.common.module.mvp.model.RemotePlayBackModel;
import com.jalderia.common.module.mvp.contract.RemotePlayBackView;

public class RemotePlayBackPresenter extends BasePresenter<RemotePlayBackModel, RemotePlayBackView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public RemotePlayBackPresenter(RemotePlayBackModel model, RemotePlayBackView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
