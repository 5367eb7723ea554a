package com.jalderia.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalderia.common.init.AppInitializer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import org.greenrobot.eventbus.EventBus;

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = AppInitializer.getAppComponent(requireContext());
        setupFragmentComponent(appComponent);
        setupComponent(appComponent);
        if (mPresenter == null) {
            mPresenter = presenter;
        }
        presenter = mPresenter;
        if (EventBusHelper.hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = EventBusHelper.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initContentView();
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        presenter = null;
    }

    // component hooks: a fragment overrides one of them
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    public void setupComponent(AppComponent appComponent) {
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void initContentView() {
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

    @Override
    public void killMyself() {
    }
}
