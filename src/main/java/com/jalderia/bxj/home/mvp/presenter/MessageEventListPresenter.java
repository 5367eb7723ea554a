/*
 * Lists alarm event messages page by page and updates an event's handling status before its detail
 * opens. Both calls run on io, retry once after two seconds and deliver on the main thread, bound
 * to the view's lifecycle. A blank loading dialog wraps each call and is closed on success, error
 * or disposal.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateEventStatusEntity;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateEventStatusBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import home.mvp.contract.MessageEventListModelContract;
import home.mvp.contract.MessageEventListView;

/**
 * 消息异常列表 Presenter
 */
public class MessageEventListPresenter extends BasePresenter<MessageEventListModelContract, MessageEventListView> {

    public MessageEventListPresenter(MessageEventListModelContract modelContract, MessageEventListView mView) {
        super(modelContract, mView);
    }

    /**
     * Each subscriber captures this value when its query starts, and onDestroy sets it to null.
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
     * 查询异常消息列表
     */
    public void queryAlarmMessages(String token, String userId, int eventType, int pageNum, int pageSize, boolean isRefresh) {
        // The model receives the arguments in a different order from this method's parameters:
        // pageNum, pageSize, a fixed -1, eventType, then userId. isRefresh is only forwarded to
        // onListLoaded.
        model.queryAlarmMessage(pageNum, pageSize, -1, eventType, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    rootView.setLoadingDialog(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    rootView.setLoadingDialog(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView)).subscribe(new ErrorHandleSubscriber<QueryAlarmMessageBean>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull QueryAlarmMessageBean queryAlarmMessageBean) {
                if (queryAlarmMessageBean != null) {
                    if (queryAlarmMessageBean.isSuccess()) {
                        rootView.onListLoaded(queryAlarmMessageBean.getData(), isRefresh);
                    } else {
                        // On failure the view's loading indicator is hidden as well as the dialog.
                        // The toast uses the server message, or a fallback when that message is
                        // null or empty.
                        rootView.hideLoading();
                        ToastUtils.show(TextUtils.isEmpty(queryAlarmMessageBean.getMessage()) ? "未获取到数据" : queryAlarmMessageBean.getMessage());
                    }
                } else {
                    rootView.hideLoading();
                    ToastUtils.show("服务器异常！");
                }
            }
        });
    }

    /**
     * 修改消息处理状态
     */
    public void updateEventStatus(UpdateEventStatusEntity request, QueryAlarmMessageBean.DataBean.RowsBean bean) {
        // bean is carried unchanged through the request. openDetail receives it together with the
        // response only when the update reports success, so the detail screen opens only after the
        // status change is accepted.
        model.updateEventStatus(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    rootView.setLoadingDialog(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    rootView.setLoadingDialog(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView)).subscribe(new ErrorHandleSubscriber<UpdateEventStatusBean>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull UpdateEventStatusBean updateEventStatusBean) {
                if (updateEventStatusBean != null) {
                    if (updateEventStatusBean.isSuccess()) {
                        rootView.openDetail(updateEventStatusBean, bean);
                    } else {
                        // On failure the detail does not open, and only a toast appears, using the
                        // server message or a fallback text.
                        ToastUtils.show(TextUtils.isEmpty(updateEventStatusBean.getMessage()) ? "未获取到数据" : updateEventStatusBean.getMessage());
                    }
                } else {
                    ToastUtils.show("服务器异常！");
                }
            }
        });
    }
}
