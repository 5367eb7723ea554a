/*
 * A presenter with no behaviour of its own. It only hands its model and view to BasePresenter and
 * defers onDestroy to it; its errorHandler and application fields are not read here.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;

import app.mvp.contract2.PropertyViewBase;
import app.mvp.contract2.RtcModelBase;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WifiConfigNetworkPresenter extends BasePresenter<RtcModelBase, PropertyViewBase> {

    public RxErrorHandler errorHandler;

    public Application application;

    public WifiConfigNetworkPresenter(RtcModelBase model, PropertyViewBase rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
