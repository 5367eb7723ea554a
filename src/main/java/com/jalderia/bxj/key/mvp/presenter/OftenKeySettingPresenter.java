/*
 * Makes two model calls for the favourite-key screen: a door list query and a save of the chosen
 * keys. Both run on the io scheduler, deliver on the main thread, are bound to the view's
 * lifecycle and route failures to errorHandler. Only the save shows a loader, and only the query
 * retries.
 */
package com.jalderia.bxj.key.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.key.contract.KeyManagementModel;
import app.key.contract.KeyManagementView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/** Loads the doors to pick favourite keys from and saves the picked ones in order. */
public class OftenKeySettingPresenter extends BasePresenter<KeyManagementModel, KeyManagementView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public OftenKeySettingPresenter(KeyManagementModel model, KeyManagementView rootView) {
        super(model, rootView);
    }

    /**
     * Uses the same device query as the grant area screen and retries once after a delay. The
     * response reaches showPropertyDevice unchecked.
     */
    public void queryPropertyDevice(QueryPropertyDeviceBean bean) {
        mModel.queryPropertyDevice(bean).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyDeviceResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryPropertyDeviceResponse response) {
                        mRootView.showPropertyDevice(response);
                    }
                });
    }

    /**
     * The trailing subscribeOn(mainThread) makes showLoading run on the main thread while the
     * request itself stays on io. doFinally hides the loader however the call ends.
     */
    public void updateComKeys(UpdateComKeysRequest request) {
        mModel.updateComKeys(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateComKeysResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateComKeysResponse response) {
                        // Whether the save succeeded is for the view to judge from the response.
                        mRootView.showUpdateComKeys(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Both injected references are cleared after the base teardown, so no request should start
        // after this.
        this.application = null;
    }
}
