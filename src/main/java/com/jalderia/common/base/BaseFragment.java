/*
 * Spreads setup across the fragment lifecycle. onAttach keeps the host context, and onCreate runs
 * the component hooks and EventBus registration. onCreateView and onViewCreated build and fill the
 * view. onDestroyView releases the view bindings, and onDestroy unregisters and destroys the
 * presenter. presenter and mPresenter are kept on the same object so either name works in a
 * subclass. The rest gives subclasses toast, spinner and window-dimming helpers.
 */
package com.jalderia.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalderia.common.init.AppInitializer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtils;
import butterknife.Unbinder;

/**
 * Base of the app's MVP fragments: the component injects the presenter when the fragment is
 * created, initView gives the view (bound with ButterKnife), then initContentView, initData and
 * initEvent run once the view exists. A fragment with EventBus @Subscribe methods is registered while alive.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> implements IView {
    public final String TAG = getClass().getSimpleName();
    /** The tree's other name for mPresenter (the same object). */
    public P presenter;
    private Unbinder mUnbinder;
    /** The host activity (set when attached); context is the tree's other name for it. */
    public Context mContext;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both fields hold the same context. Nothing in this class clears them after detach.
        mContext = context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws when the fragment is not attached; onCreate follows onAttach, so
        // it succeeds here.
        AppComponent appComponent = AppInitializer.getAppComponent(requireContext());
        setupFragmentComponent(appComponent);
        setupComponent(appComponent);
        inject(appComponent);
        // Runs after the injection hooks, so a subclass can use injected fields in it.
        onEvent(appComponent);
        // A subclass that injected into presenter has it copied over; after this both names refer
        // to the same object, or both are null.
        if (mPresenter == null) {
            mPresenter = presenter;
        }
        presenter = mPresenter;
        // Registration follows injection, so subscriber methods can already reach the presenter.
        // The isRegistered check avoids a second register, which EventBus rejects.
        if (EventBusHelper.hasSubscriber(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView wins. createContentView is asked only when initView returns null, and if both
        // return null the fragment has no view.
        View view = initView(inflater, container, savedInstanceState);
        if (view == null) {
            view = createContentView(inflater, container, savedInstanceState);
        }
        if (view != null) {
            // Bound only when a view exists, so mUnbinder otherwise stays null; onDestroyView
            // handles both cases.
            mUnbinder = EventBusHelper.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run after the view exists and is bound, so they may use bound fields. They
        // run again each time the view is recreated, for example when the fragment returns from
        // the back stack.
        initContentView();
        initialize(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding at view teardown drops the bound view fields while the fragment itself may
        // live on. EMPTY bound nothing, so it is skipped.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with registering in onCreate, so a fragment whose view is gone
        // but which is still alive keeps receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clearing both names after onDestroy leaves no route from this fragment back to the
        // stopped presenter.
        mPresenter = null;
        presenter = null;
    }

    // component hooks: a fragment overrides one of them
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    public void setupComponent(AppComponent appComponent) {
    }

    public void inject(AppComponent appComponent) {
    }

    /** Runs once the component is set up (call fragments start their engine here). */
    public void onEvent(AppComponent appComponent) {
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /** The view, when initView gives none. */
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void initContentView() {
    }

    public void initialize(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initEvent() {
    }

    /** For a host handing the fragment data (MVPArms' setData). */
    public void setData(@Nullable Object data) {
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Left empty, so a presenter asking this fragment to close itself has no effect here.
     */
    @Override
    public void killMyself() {
    }

    /** Dims (alpha below 1) or undims the host window behind a popup. */
    public void setBackgroundAlpha(Activity activity, float alpha) {
        // With no host there is nothing to dim. The alpha applies to the whole host window; for
        // example, 0.5 dims it while a popup shows and 1 restores it.
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /** Toasts the message, if any. */
    public void showResultTip(boolean success, String message) {
        // The success flag does not change the toast. A null or empty message shows nothing, and
        // the other message names below end here.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    public void showMessage(boolean success, String message) {
        showResultTip(success, message);
    }

    public void onMessage(boolean success, String message) {
        showMessage(success, message);
    }

    /** UI text as written: the app has the one language. */
    public String localize(String text) {
        return text;
    }

    public String translate(String text) {
        return text;
    }

    public void handleError(boolean success, String message) {
        showMessage(success, message);
    }

    public void showLoadingDialog(boolean show, String message) {
        // The message is not shown; only the spinner is toggled.
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
