/*
 * Binds an AppModelBase and an AppViewBase through BasePresenter, adding no requests or state;
 * onDestroy only defers to the base class.
 */
package com.jalderia.bxj.base.mvp.presenter;

import app.mvp.contract2.AppModelBase;
import app.mvp.contract2.AppViewBase;

import com.jalderia.common.mvp.BasePresenter;

public class MainPropertyPresenter extends BasePresenter<AppModelBase, AppViewBase> {

    public MainPropertyPresenter(AppModelBase model, AppViewBase rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
