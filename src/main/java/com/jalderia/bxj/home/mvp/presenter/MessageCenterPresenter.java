/*
 * Loads one page of the message center and gives its data to the view. The request runs on io with
 * a single retry after two seconds, and results arrive on the main thread, bound to the view's
 * lifecycle. A blank loading dialog opens when the subscription starts and closes on any
 * termination.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryNewsCenterBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import home.mvp.contract.MessageCenterModelContract;
import home.mvp.contract.MessageCenterView;

/**
 * 消息中心 Presenter
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterModelContract, MessageCenterView> {
    public MessageCenterPresenter(MessageCenterModelContract modelContract, MessageCenterView mView) {
        super(modelContract, mView);
    }

    /**
     * Captured by the subscriber when queryNewsCenter starts and set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 禁止内存泄漏
        this.errorHandler = null;
    }

    /**
     * 查询消息中心
     */
    public void queryNewsCenter(int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged. Success is decided by isSuccess rather
        // than a numeric code, and no hideLoading call is made because doFinally closes the
        // dialog.
        model.queryNewsCenter(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) that follows.
                    rootView.setLoadingDialog(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    rootView.setLoadingDialog(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView)).subscribe(new ErrorHandleSubscriber<QueryNewsCenterBean>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull QueryNewsCenterBean queryNewsCenterBean) {
                if (queryNewsCenterBean != null) {
                    if (queryNewsCenterBean.isSuccess()) {
                        rootView.onNewsCenterLoaded(queryNewsCenterBean.getData());
                    } else {
                        // The server's message is shown when present. A null or empty message
                        // falls back to the "no data" text, since TextUtils.isEmpty treats null as
                        // empty.
                        ToastUtils.show(TextUtils.isEmpty(queryNewsCenterBean.getMessage()) ? "未获取到数据！" : queryNewsCenterBean.getMessage());
                    }
                } else {
                    ToastUtils.show("服务器异常！");
                }
            }
        });
    }
}
