/*
 * Drives a message list screen: it fetches paged messages, marks one message read before opening
 * its detail, and marks several messages read at once. Each method runs its model call on the IO
 * scheduler and shows the view's loading indicator from the main thread, then hides it when the
 * stream ends. Each subscription is bound to the view's lifecycle, and stream errors go to the
 * injected RxErrorHandler. Results reach the screen only through MineMessageListView callbacks and
 * toasts.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalderia.bxj.home.mvp.model.entity.response.FindPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.ReadPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.RecordsBean;
import com.jalderia.common.module.entity.response.BatchReadPropertyMessageBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import com.jalderia.bxj.home.mvp.model.MineMessageListModel;
import home.mvp.contract.MineMessageListView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

public class MineMessageListPresenter extends BasePresenter<MineMessageListModel, MineMessageListView> {

    /**
     * Passed to each ErrorHandleSubscriber below, which forwards stream errors to it; onDestroy
     * sets it to null after the base class cleanup.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;

    @Inject
    public MineMessageListPresenter(MineMessageListModel model, MineMessageListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Only appId, organizationId, pageNo and pageSize go to the server; refresh is not sent and is
     * forwarded unchanged to showMessages together with the data.
     */
    public void loadMessageList(String appId, int organizationId, int pageNo, int pageSize, final boolean refresh) {
        // The first subscribeOn puts the network call on IO, and the second makes doOnSubscribe
        // run on the main thread so showLoading can touch views. RetryWithDelay(1, 2) resubscribes
        // once after two seconds. doFinally hides the loader on success, error or disposal.
        mModel.findPropertyMessage(appId, organizationId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FindPropertyMessageBean>(mErrorHandler) {
                    @Override
                    public void onNext(FindPropertyMessageBean response) {
                        // Both failure branches call finishLoading before the toast, while the
                        // success branch calls only showMessages.
                        if (response == null) {
                            mRootView.finishLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.isSuccess()) {
                            mRootView.showMessages(response.getData(), refresh);
                        } else {
                            mRootView.finishLoading();
                            // Shows the server's message, or a fixed fallback text when that
                            // message is null or empty.
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * Only appId is sent; item is carried through to navigateToDetail, so the view receives the
     * server reply together with the record passed in.
     */
    public void markMessageRead(int appId, RecordsBean item) {
        mModel.readPropertyMessage(appId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReadPropertyMessageBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReadPropertyMessageBean response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // The detail screen opens only on success; a failure leaves the view where
                        // it is and shows a toast.
                        if (response.isSuccess()) {
                            mRootView.navigateToDetail(response, item);
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * Marks several ids read in one call and, unlike the other two methods, does not retry. Any
     * non-null response goes to onBatchReadResult as is, so working out whether it succeeded is up
     * to the view.
     */
    public void batchReadMessages(List<Integer> appId) {
        mModel.batchReadPropertyMessage(appId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BatchReadPropertyMessageBean>(mErrorHandler) {
                    @Override
                    public void onNext(BatchReadPropertyMessageBean response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.onBatchReadResult(response);
                    }
                });
    }
}
