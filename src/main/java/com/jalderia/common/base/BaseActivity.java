package com.jalderia.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalderia.common.init.AppInitializer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtils;

import butterknife.Unbinder;

/**
 * Base of the app's MVP screens. onCreate: the screen's component injects the presenter
 * (setupActivityComponent / setupComponent / injectComponent, whichever the screen overrides), the
 * layout from getLayoutId (or initView) is set and its views bound, then the screen's init hooks run
 * in order, initData among them. A screen with EventBus @Subscribe methods is registered while alive.
 */
public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> implements IView {
    public final String TAG = getClass().getSimpleName();
    /** The tree's other name for mPresenter (the same object). */
    public P presenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = AppInitializer.getAppComponent(this);
        setupActivityComponent(appComponent);
        setupComponent(appComponent);
        injectComponent(appComponent);
        if (mPresenter == null) {
            mPresenter = presenter;
        }
        presenter = mPresenter;
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId == 0) {
            layoutId = initView(savedInstanceState);
        }
        if (layoutId != 0) {
            setContentView(layoutId);
            mUnbinder = EventBusHelper.bind(this, getWindow().getDecorView());
        }
        if (EventBusHelper.hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
        initParams(savedInstanceState);
        initContentView();
        onInitView();
        initView();
        initViews();
        initViews(savedInstanceState);
        initWidget(savedInstanceState);
        onViewCreated(savedInstanceState);
        initData(savedInstanceState);
        initData();
        initEvent();
        initEvent(savedInstanceState);
        initEvents();
        initListener();
        initListener(savedInstanceState);
        initListeners(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        presenter = null;
    }

    // component hooks: a screen overrides one of them
    public void setupActivityComponent(AppComponent appComponent) {
    }

    public void setupComponent(AppComponent appComponent) {
    }

    public void injectComponent(AppComponent appComponent) {
    }

    // layout: getLayoutId, or initView returning the layout
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    // init hooks, run in this order after the layout is bound
    public void initParams(@Nullable Bundle savedInstanceState) {
    }

    public void initContentView() {
    }

    public void onInitView() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initWidget(@Nullable Bundle savedInstanceState) {
    }

    public void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    public void initEvent(@Nullable Bundle savedInstanceState) {
    }

    public void initEvents() {
    }

    public void initListener() {
    }

    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    /** Back pressed: the screen's onActionBackPressed runs first. */
    @Override
    public void onBackPressed() {
        onActionBackPressed();
        super.onBackPressed();
    }

    public void onActionBackPressed() {
    }

    // back actions a screen may override
    public void goBack() {
        finish();
    }

    public void onBack() {
        finish();
    }

    public void finishPage() {
        finish();
    }

    public void closePage() {
        finish();
    }

    public Activity getActivity() {
        return this;
    }

    /** The tree's other name for finishActivity. */
    public void killActivity(Class<?> activityClass) {
        finishActivity(activityClass);
    }

    /** Finishes every live activity of that class. */
    public void finishActivity(Class<?> activityClass) {
        AppManager.getAppManager().killActivity(activityClass);
    }

    /** Shows (or hides) the loading spinner; the message is not shown. */
    public void setLoading(boolean show, String message) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public void showLoadingDialog(boolean show, String message) {
        setLoading(show, message);
    }

    public void showLoadingDialog() {
        showLoading();
    }

    /** Toasts the message, if any. */
    public void showTip(boolean success, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    /** Toasts a call status message when it is to be shown. */
    public void showCallStatus(boolean show, String message) {
        if (show) {
            showTip(true, message);
        }
    }

    public void handleResult(boolean success, String message) {
        showTip(success, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    public void killMyself() {
        finish();
    }
    // key screens' hooks (same actions under their names)
    public void closeActivity() {
        finish();
    }

    public void closeActivity(Class<?> activityClass) {
        finishActivity(activityClass);
    }

    public void exitToPrevious() {
        finish();
    }

    public void onBackKeyPressed() {
        finish();
    }

    public void onBackClick() {
        finish();
    }

    public void onRestoreState(@Nullable Bundle savedInstanceState) {
    }

    public void onStatusCode(int errorCode) {
    }

    /** A result text (success or not) as a toast. */
    public void displayMessage(boolean success, String message) {
        if (message != null && !message.isEmpty()) {
            app.util.ToastUtils.show(message);
        }
    }

    public void showResult(boolean success, String message) {
        displayMessage(success, message);
    }

    public void showResultMessage(boolean success, String message) {
        displayMessage(success, message);
    }

    /** The busy spinner on (with its text) or off. */
    public void setLoadingDialogVisible(boolean show, String message) {
        if (show) {
            app.core.common.loading.LoadingHelper.show(this);
        } else {
            app.core.common.loading.LoadingHelper.hide(this);
        }
    }

    public void showProgressDialog(boolean show, String message) {
        setLoadingDialogVisible(show, message);
    }

    public void setTitleText(android.widget.TextView view, String title) {
        view.setText(title);
    }

    public boolean lacksPermission(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
}
