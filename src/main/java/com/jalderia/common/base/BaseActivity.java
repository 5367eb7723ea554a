/*
 * Drives each screen's setup and teardown in a fixed order: injection hooks, presenter aliasing,
 * layout, view binding, EventBus, then a long chain of init hooks that do nothing unless a screen
 * overrides them. onDestroy undoes this in turn: events, bindings, then the presenter. The
 * remaining members are thin helpers for toasts, the spinner, finishing, permissions and a
 * main-thread handler, offered under many names. Each name forwards to one of a few core actions,
 * so changing a core action changes every name that reaches it.
 */
package com.jalderia.common.base;

import android.app.Activity;
import android.content.Context;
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
    /**
     * TAG and tag come from the runtime class, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;
    /** The tree's other name for mPresenter (the same object). */
    public P presenter;
    /**
     * Holds the ButterKnife binding for the content view. It is set only when a layout was found
     * and is released in onDestroy.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One component is fetched and passed to all six hooks below. Each hook is empty by
        // default, so a screen overrides the one it needs and the rest cost nothing.
        AppComponent appComponent = AppInitializer.getAppComponent(this);
        setupActivityComponent(appComponent);
        setupComponent(appComponent);
        injectComponent(appComponent);
        initComponent(appComponent);
        setupDependencies(appComponent);
        injectDependencies(appComponent);
        // A screen that injected into presenter rather than mPresenter has it copied over. The
        // three lines after this then point every alias at that same object, or all at null if
        // nothing was injected.
        if (mPresenter == null) {
            mPresenter = presenter;
        }
        presenter = mPresenter;
        committer = mPresenter;
        I = mPresenter;
        // Runs before setContentView, so no views exist yet at this point.
        onPreInit(savedInstanceState);
        // The three layout hooks are tried in order and the first nonzero id wins. For example, if
        // getLayoutId returns 0 and initView returns a layout id, that id is used and
        // getLayoutResId is never called.
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId == 0) {
            layoutId = initView(savedInstanceState);
        }
        if (layoutId == 0) {
            layoutId = getLayoutResId(savedInstanceState);
        }
        // When all three return 0, no layout is set and nothing is bound, so mUnbinder stays null.
        // A screen may then set its content itself in a later hook.
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding right after setContentView means every hook that follows sees its bound view
            // fields filled in.
            mUnbinder = EventBusHelper.bind(this, getWindow().getDecorView());
        }
        // registerEventBus lets a screen register itself. The isRegistered check afterwards keeps
        // the automatic register from running a second time, which EventBus rejects.
        registerEventBus();
        if (EventBusHelper.hasSubscriber(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // From here the init hooks run in this fixed sequence, all with the layout already bound.
        // A screen that splits its setup across hooks depends on this order; for example, initData
        // runs before initEvent and initListener, so data is loaded before listeners are attached.
        initParams(savedInstanceState);
        initActivity(savedInstanceState);
        initContentView();
        onInitView();
        initView();
        initViews();
        initViews(savedInstanceState);
        initWidget(savedInstanceState);
        initWidgets(savedInstanceState);
        onViewCreated(savedInstanceState);
        initAfterView(savedInstanceState);
        initData(savedInstanceState);
        initData();
        initEvent();
        initEvent(savedInstanceState);
        initEvents();
        initEvents(savedInstanceState);
        initWidgetAndData(savedInstanceState);
        initListener();
        initListener(savedInstanceState);
        initListeners(savedInstanceState);
        initViewListeners(savedInstanceState);
        initState(savedInstanceState);
        initLoading();
        onCreateInit(savedInstanceState);
        onInit(savedInstanceState);
        // Passes the launching intent's extras, which are null when the screen was started without
        // any.
        initExtras(getIntent().getExtras());
        onInitView(savedInstanceState);
        initViewsAndData(savedInstanceState);
        initViewsAfterData(savedInstanceState);
        postInit(savedInstanceState);
        onPostInit(savedInstanceState);
        onRestore(savedInstanceState);
        afterLayoutLoaded(savedInstanceState);
        afterInit(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // Unregistering comes first, so no event reaches the screen while its bindings and
        // presenter are being released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // EMPTY is what EventBusHelper returns when no binder class exists; it has nothing to
        // release.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        // The presenter is told to stop before both names are cleared, so nothing reaches it
        // through this screen afterwards.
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

    /** Runs before the layout is set. */
    public void onPreInit(@Nullable Bundle savedInstanceState) {
    }

    /** A screen that registers itself with EventBus does it here (and unregisters in unregisterEventBus). */
    public void registerEventBus() {
    }

    public void unregisterEventBus() {
    }

    // init hooks, run in this order after the layout is bound
    public void initParams(@Nullable Bundle savedInstanceState) {
    }

    public void initActivity(@Nullable Bundle savedInstanceState) {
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

    public void initWidgets(@Nullable Bundle savedInstanceState) {
    }

    public void initAfterView(@Nullable Bundle savedInstanceState) {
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

    public void initEvents(@Nullable Bundle savedInstanceState) {
    }

    public void initWidgetAndData(@Nullable Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    /** Back pressed: the screen's onActionBackPressed / onBackPressedAction run first. */
    @Override
    public void onBackPressed() {
        // Both screen hooks run, and then the default back handling always follows and finishes
        // the screen; a hook cannot cancel it.
        onActionBackPressed();
        onBackPressedAction();
        super.onBackPressed();
    }

    public void onActionBackPressed() {
    }

    public void onBackPressedAction() {
    }

    // back actions a screen may override
    public void goBack() {
        // goBack and the many finish aliases below each call finish() directly, so overriding one
        // name leaves the others unchanged.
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
        // Delegates to the framework's AppManager, which keeps the list of live activities.
        AppManager.getAppManager().killActivity(activityClass);
    }

    /** Shows (or hides) the loading spinner; the message is not shown. */
    public void setLoading(boolean show, String message) {
        // The message is dropped here. Several spinner names in this class end in this method.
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
        // The success flag does not change the toast. A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    /** Toasts a call status message when it is to be shown. */
    public void showCallStatus(boolean show, String message) {
        // With show false, nothing is toasted at all.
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
        // Follows the same rule as showTip: a null or empty message shows nothing and success is
        // ignored. The many result and error names below all end here.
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

    // more names of the result toast (mine and find screens)
    public void showMessage(boolean success, String message) {
        displayMessage(success, message);
    }

    public void showToastMessage(boolean success, String message) {
        displayMessage(success, message);
    }

    public void onResult(boolean success, String message) {
        displayMessage(success, message);
    }

    public void showBindResult(boolean success, String message) {
        displayMessage(success, message);
    }

    // more back actions and a late init hook (mine and find screens)
    public void openSelf() {
        finish();
    }

    public void onNavigateBack() {
        finish();
    }

    /** Runs last in onCreate, after the init hooks. */
    public void afterInit(@Nullable Bundle savedInstanceState) {
    }

    public void afterLayoutLoaded(@Nullable Bundle savedInstanceState) {
    }

    /** The busy spinner on (with its text) or off. */
    public void setLoadingDialogVisible(boolean show, String message) {
        // Unlike setLoading, this goes through LoadingHelper rather than the framework's
        // showLoading and hideLoading, and LoadingHelper is given only this activity.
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
        // view must not be null. setTitle, setPageTitle and setTextWithUpdatedName all end here.
        view.setText(title);
    }

    public void initComponent(AppComponent appComponent) {
    }

    public void setupDependencies(AppComponent appComponent) {
    }

    public void injectDependencies(AppComponent appComponent) {
    }

    public void initViewListeners(@Nullable Bundle savedInstanceState) {
    }

    public void initState(@Nullable Bundle savedInstanceState) {
    }

    public void initLoading() {
    }

    public void returnToList() {
        finish();
    }

    public void handleBack() {
        finish();
    }

    public void closeSelf() {
        finish();
    }

    public void handleBackPressed() {
        finish();
    }

    public void reloadPage() {
    }

    public void clearData() {
    }

    public void showLoadError(boolean loadMore, String message) {
        // The loadMore flag is ignored and the message always toasts as a failure.
        displayMessage(false, message);
    }

    public void handleLoadError(boolean loadMore, String message) {
        displayMessage(false, message);
    }

    public void showToast(boolean success, String message) {
        displayMessage(success, message);
    }

    public void showStatusMessage(boolean success, String message) {
        displayMessage(success, message);
    }

    public void setPageTitle(android.widget.TextView view, String title) {
        setTitleText(view, title);
    }

    public void setTextWithUpdatedName(android.widget.TextView view, String title) {
        setTitleText(view, title);
    }

    /** Closes this screen and opens the given one afresh. */
    public void restartActivity(Class<?> activityClass) {
        // finish() only marks this screen to close, so the start that follows still runs from this
        // context. The new screen gets a bare intent with no extras.
        finish();
        startActivity(new Intent(this, activityClass));
    }

    public boolean lacksPermission(String permission) {
        // Returns true when the permission is not granted, so callers test the negative.
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // buildings and rooms screens' hooks and helpers (same actions under their names)
    /** The tree's third name for mPresenter (the same object). */
    public P committer;
    /** Another of the tree's names for mPresenter (NewRtcChatVideoActivity). */
    public P I;
    /** The tree's other name for TAG (call screens). */
    public final String logTag = TAG;

    /** Layout: yet another name of getLayoutId. */
    public int getLayoutResId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    public void initExtras(@Nullable Bundle extras) {
    }

    public void onInitView(@Nullable Bundle savedInstanceState) {
    }

    public void initViewsAndData(@Nullable Bundle savedInstanceState) {
    }

    public void initViewsAfterData(@Nullable Bundle savedInstanceState) {
    }

    public void postInit(@Nullable Bundle savedInstanceState) {
    }

    public void onPostInit(@Nullable Bundle savedInstanceState) {
    }

    public void onRestore(@Nullable Bundle savedInstanceState) {
    }

    /** The loading spinner with a message (the message is not shown). */
    public void showLoading(boolean show, String message) {
        setLoading(show, message);
    }

    public void showTipMessage(boolean success, String message) {
        displayMessage(success, message);
    }

    public void showResultTip(boolean success, String message) {
        displayMessage(success, message);
    }

    public void handleError(boolean success, String message) {
        displayMessage(success, message);
    }

    public void finishActivityByClass(Class<?> activityClass) {
        finishActivity(activityClass);
    }

    public void setTitle(android.widget.TextView view, String title) {
        setTitleText(view, title);
    }

    /** UI text as written: the app has the one language. */
    public String localize(String text) {
        return text;
    }

    public String translate(String text) {
        return text;
    }

    public CharSequence createHint(String hint) {
        // Returns the string itself, so a null hint stays null.
        return hint;
    }

    public CharSequence formatHint(String hint) {
        return hint;
    }
    // player screens' hooks: a context, a main-thread handler whose messages go to mHandlerCallback,
    // and init steps run after the others
    public Context mContext = this;
    public HandlerCallback mHandlerCallback;
    /**
     * The handler always runs on the main looper, whichever thread posts to it. Each message is
     * unpacked into what, arg1, arg2 and obj and passed to mHandlerCallback if one is set, or else
     * dropped. Returning true marks it handled, so Handler.handleMessage is never reached.
     */
    public final android.os.Handler mHandler = new android.os.Handler(android.os.Looper.getMainLooper(), msg -> {
        if (mHandlerCallback != null) {
            mHandlerCallback.onHandleMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
        }
        return true;
    });

    public interface HandlerCallback {
        void onHandleMessage(int what, int arg1, int arg2, Object obj);
    }

    public void onCreateInit(@Nullable Bundle savedInstanceState) {
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public void onInitComplete() {
    }

    public void onHandleMessage(int what, int arg1, int arg2, Object obj) {
    }
    /** The player's storage check before a snapshot or a recording: granted, or asked for (request code). */
    public boolean checkPermission(int requestCode, boolean request) {
        // Only write access to external storage is checked. With request false, a denied
        // permission just returns false. With request true, the system dialog is also shown, and
        // the answer arrives later in onRequestPermissionsResult under requestCode.
        String storage = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!lacksPermission(storage)) {
            return true;
        }
        if (request) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{storage}, requestCode);
        }
        return false;
    }

    // ---- hooks the call screens override; the base only gives them a body
    public void refresh() {
    }

    public void releaseResources() {
    }

    public void onExit() {
    }

    public void onRequestError(int type) {
    }

    public void onDataLoaded() {
    }

    public void onHangUpRequested() {
    }

    public void onCallHungUp() {
    }

    public void onLoadStateChanged(boolean show, String message) {
        // The call-screen names chain through a handle layer to the spinner and toast, for example
        // onLoadStateChanged to handleLoadState to setLoading. A screen may override either layer.
        handleLoadState(show, message);
    }

    /** Shows or hides the loading spinner. */
    public void handleLoadState(boolean show, String message) {
        setLoading(show, message);
    }

    public void onCallStateChanged(boolean show, String message) {
        handleCallState(show, message);
    }

    public void handleCallState(boolean show, String message) {
        // The toast appears only when show is true; otherwise the message is dropped.
        showCallStatus(show, message);
    }

    public void onCallStatusChanged(boolean success, String message) {
        handleCallResult(success, message);
    }

    public void handleCallResult(boolean success, String message) {
        showTip(success, message);
    }

    public void showStatus(boolean success, String message) {
        showTip(success, message);
    }
}
