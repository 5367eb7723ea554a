package com.jalderia.common.module.mvp.presenter;

import com.jalderia.common.mvp.BasePresenter;

import com.jalderia.common.module.mvp.model.AppGradeModel;

/**
 * Presenter with no view type; the view parameter is Object, and onDestroy only delegates.
 */
public class AppGradePresenter extends BasePresenter<AppGradeModel,Object> {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
