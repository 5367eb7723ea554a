/*
 * Shows the activity_main_property layout and hands the loading indicator to LoadingHelper. Every
 * other screen hook, including initData and setupComponent, is left empty, so this class reads no
 * intent data and builds no component of its own. The presenter type named in the class
 * declaration is not used anywhere in this class.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.contract2.AppViewBase;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.presenter.MainPropertyPresenter;
import com.jalderia.common.base.BaseActivity;

public class MainPropertyActivity extends BaseActivity<MainPropertyPresenter> implements AppViewBase {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_property;
    }

    @Override
    public void onExit() {

    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

    }
}
