/*
 * Fetches the newest message of a requested type and hands the response to the view. The view's
 * loading state, with a label, stays on for the whole request. The call runs on the io scheduler
 * with one delayed retry, is observed on the main thread and is bound to the view's lifecycle.
 * Errors are routed to errorHandler, which onDestroy releases after the base teardown.
 */
package com.jalderia.bxj.find.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import app.find.mvp.contract.NewestMessageModel;
import app.find.mvp.contract.NewestMessageView;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageNoticePresenter extends BasePresenter<NewestMessageModel, NewestMessageView>{

    public RxErrorHandler errorHandler;
    public Application application;

    public MessageNoticePresenter(NewestMessageModel message, NewestMessageView view) {
        super(message, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void queryNewestMessageByType(QueryNewestMessageByTypeRequest request) {
        mModel.queryNewestMessageByType(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // This call is made from doOnSubscribe, which the later
                    // subscribeOn(mainThread) places on the main thread, so the view is touched on
                    // the UI thread.
                    mRootView.setLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    // doFinally turns loading off with an empty label after success, error or
                    // disposal. The indicator therefore ends with the request whichever way it
                    // ends.
                    mRootView.setLoading(false, "");
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryNewestMessageByTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryNewestMessageByTypeResponse response) {

                        mRootView.showNewestMessage(response);

                    }
                });
    }
}
