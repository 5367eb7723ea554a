package com.jalderia.common.module.mvp.presenter;

import com.jalderia.common.mvp.BasePresenter;

import com.jalderia.common.module.mvp.model.AppGradeModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter with a plain IView as its view; onDestroy only delegates.
 */
public class AppGradePresenter extends BasePresenter<AppGradeModel, IView> {

    public AppGradePresenter(AppGradeModel model, IView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
