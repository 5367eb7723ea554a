/*
 * Loads one broadcast's details from the model on the io scheduler and passes each response to the
 * view's showBroadcastDetails on the main thread. The request retries once after a delay and is
 * bound to the view's lifecycle. Failures go to errorHandler, which onDestroy releases after the
 * base teardown.
 */
package com.jalderia.bxj.find.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import app.find.mvp.contract.BroadcastDetailModel;
import app.find.mvp.contract.BroadcastDetailView;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageDetailActivityPresenter extends BasePresenter<BroadcastDetailModel, BroadcastDetailView>{

    public RxErrorHandler errorHandler;
    public Application application;

    public MessageDetailActivityPresenter(BroadcastDetailModel broadcastDetailModel, BroadcastDetailView broadcastDetailView) {
        super(broadcastDetailModel, broadcastDetailView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * No loading indicator is toggled here; doOnSubscribe and doFinally only log. The response is
     * forwarded with no null or data check, so showBroadcastDetails receives it exactly as the
     * model emitted it.
     */
    public void queryBroadcastDetails(QueryBroadcastDetailsRequest request) {
        mModel.queryBroadcastDetails(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=","=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=","=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastDetailsResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBroadcastDetailsResponse response) {
                        mRootView.showBroadcastDetails(response);
                    }
                });

    }
}
