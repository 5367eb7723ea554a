/*
 * Fetches door points for the grant area screen through the model and forwards the answer to the
 * view. The query runs on the io scheduler and is retried once after a delay on failure. It
 * delivers on the main thread and is bound to the view's lifecycle; failures that remain go to
 * errorHandler.
 */
package com.jalderia.bxj.key.mvp.presenter;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.key.contract.PropertyDeviceModel;
import app.key.contract.PropertyDeviceView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/** Loads the door points a grant may cover (property device list, type 1). */
public class AuthorizationAreaPresenter extends BasePresenter<PropertyDeviceModel, PropertyDeviceView> {
    public RxErrorHandler errorHandler;

    public AuthorizationAreaPresenter(PropertyDeviceModel model, PropertyDeviceView rootView) {
        super(model, rootView);
    }

    public void queryPropertyDevice(QueryPropertyDeviceBean bean) {
        mModel.queryPropertyDevice(bean).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyDeviceResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryPropertyDeviceResponse response) {
                        // The response is passed on as received, so checking its code and data is
                        // the view's job.
                        mRootView.showPropertyDevice(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler after the base teardown, so the query must not be started after
        // destruction.
        this.errorHandler = null;
    }
}
