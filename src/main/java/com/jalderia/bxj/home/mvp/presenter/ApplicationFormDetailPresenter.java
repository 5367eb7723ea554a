/*
 * Drives a review detail screen: it fetches a review record and submits a review status change
 * through ReviewModel, then passes the replies to ReviewView. It also opens a refuse dialog and
 * forwards its result to a listener supplied by the caller. Both requests follow the same Rx
 * chain: the network call runs on an IO thread with one delayed retry, results arrive on the main
 * thread, the subscription is bound to the view's lifecycle, and errors go to mErrorHandler. Only
 * a null reply is screened here; the code and message are left for the view to judge.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import home.mvp.contract.ReviewModel;
import home.mvp.contract.ReviewView;
import app.core.common.dialog.listener.DialogConfirmListener;
import app.ui.dialog.BroadcastRefuseDialog;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.ReviewDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateReviewStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ReviewDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateReviewStatusResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ApplicationFormDetailPresenter extends BasePresenter<ReviewModel, ReviewView> {

    /**
     * Error handler given to each ErrorHandleSubscriber; the constructor does not take it, so it
     * is set from outside, and onDestroy clears it.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public ApplicationFormDetailPresenter(ReviewModel reviewModel, ReviewView reviewView) {
        super(reviewModel, reviewView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base class has done its own teardown.
        this.mErrorHandler = null;
    }

    /**
     * Shows a BroadcastRefuseDialog and relays its confirm flag, tag and reason to callback
     * together with the dialog itself, so the caller can act on or close that same dialog.
     */
    public void showPicker(Context context, DialogConfirmListener callback) {
        BroadcastRefuseDialog helper = new BroadcastRefuseDialog(context);
        helper.setListener((confirm, tag, reason) -> callback.onRefuseDialogConfirm(helper, confirm, tag, reason));
        helper.showAtPosition(0, 20, true);
    }

    /**
     * 请求审批详情
     */
    public void fetchReviewDetails(ReviewDetailsRequest reviewDetailsRequest) {
        // The first subscribeOn puts the request on an IO thread, and the later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs; a failure is retried once
        // after a two-second delay, and observeOn then delivers onNext and doFinally on the main
        // thread.
        mModel.queryReviewDetails(reviewDetailsRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.<ReviewDetailsResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReviewDetailsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewDetailsResponse reviewDetailsResponse) {
                        // A null reply shows a toast and stops; otherwise the whole reply,
                        // whatever its code, goes to the view.
                        if (reviewDetailsResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showReviewDetails(reviewDetailsResponse);
                    }
                });
    }

    /**
     * 请求更改审批状态
     */
    public void updateReviewStatus(UpdateReviewStatusRequest updateReviewStatusRequest) {
        mModel.updateReviewStatus(updateReviewStatusRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // The progress indicator is shown at subscription, on the main thread because
                    // of the later subscribeOn, and hidden in doFinally, which runs on success,
                    // error or disposal, so it does not stay up after the request ends.
                    mRootView.showProgress(true, "审批中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "审批中...");
                })
                .compose(RxLifecycleUtils.<UpdateReviewStatusResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateReviewStatusResponse>(mErrorHandler) {
                    @Override
                    public void onNext(UpdateReviewStatusResponse updateReviewStatusResponse) {
                        // Same null screen as the detail request; a non-null reply goes to the
                        // view without its code being checked.
                        if (updateReviewStatusResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showReviewStatusUpdate(updateReviewStatusResponse);
                    }
                });
    }


}
