/*
 * Presenter for an attendance record detail screen that makes no requests: it holds four public
 * fields, set from outside, and its only behaviour is forwarding onDestroy to the base class.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import home.mvp.contract.CommonModel;
import home.mvp.contract.CommonView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AttendanceRecordDetailPresenter extends BasePresenter<CommonModel, CommonView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader recordHelper;
    public AppManager recordCache;

    public AttendanceRecordDetailPresenter(CommonModel commonModel, CommonView commonView) {
        super(commonModel, commonView);
    }


    @Override
    public void onDestroy() {
        // Teardown is left entirely to BasePresenter; no field is cleared here.
        super.onDestroy();
    }
}
