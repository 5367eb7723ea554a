/*
 * Drives the work-order detail screen: it sends image upload, update and cancel requests through
 * the model and turns each reply into progress, toast and view callbacks. The three requests share
 * one pipeline shape. The call runs on an IO thread and is retried once. A progress message shows
 * while it runs and is hidden on any outcome, and the request is disposed with the view's
 * lifecycle. A countdown started by startTimer pushes a red remaining-time string to the view
 * every second and calls displayBusy when it runs out; stopTimer cancels it. Two helpers open an
 * image preview and a notice dialog whose confirm button calls back into the view.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.contract.WorkOrderModel;
import app.mine.contract.WorkOrderView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.core.common.util.TimeUtils;
import app.util.ToastUtils;
import app.core.common.widget.image.preview.ImagePreviewBuilder;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateWorkOrderRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.CancelWorkOrderResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateWorkOrderResponse;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.resources.dialog.CommomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class WorkOrderDetailPresenter extends BasePresenter<WorkOrderModel, WorkOrderView> {
    /**
     * Passed to each ErrorHandleSubscriber, which routes request errors to it instead of onNext;
     * cleared in onDestroy.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;
    @Inject
    public Application application;

    /**
     * Holds the most recently started timer; startTimer replaces it with a new instance and
     * stopTimer cancels whichever instance it holds at that moment.
     */
    public CountdownTimer countDownTimer;

    @Inject
    public WorkOrderDetailPresenter(WorkOrderModel model, WorkOrderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter no longer holds the error handler once
        // destroyed.
        this.rxErrorHandler = null;
    }

    public void startTimer(long millisInFuture) {
        // Ticks every 1000 ms, so a 90000 ms deadline gives about 90 onTick calls before onFinish.
        countDownTimer = new CountdownTimer(millisInFuture, 1000);
        countDownTimer.start();
    }

    public void stopTimer() {
        Log.i(TAG, "==stopTimer==");
        // Null when startTimer was never called, in which case stopping does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void uploadHeadImage(MultipartBody.Part part) {
        // The reply is passed to the view unchecked, unlike the update and cancel requests, which
        // test it for null and success first.
        mModel.uploadWorkOrderImage(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showProgress(true, "上传中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showProgress(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse headImgUploadResponse) {
                        mRootView.showWorkOrderImageUpload(headImgUploadResponse);
                    }
                });
    }

    public void updateWorkOrder(UpdateWorkOrderRequest request) {
        mModel.updateWorkOrder(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showProgress(true, "处理中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showProgress(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateWorkOrderResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(UpdateWorkOrderResponse response) {
                        // A null reply is reported as a server error. A reply that is not
                        // successful shows its own message, or the fallback text when that message
                        // is empty.
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                        } else {
                            if (response.isSuccess()) {
                                ToastUtils.show("处理成功");
                                // The view is notified only on success, after the toast.
                                mRootView.showUpdateWorkOrder(response);
                            } else {
                                ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "处理失败" : response.getMessage());
                            }
                        }
                    }
                });
    }

    public void cancelWorkOrder(int workId) {
        mModel.cancelWorkOrder(workId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showProgress(true, "取消中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showProgress(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CancelWorkOrderResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(CancelWorkOrderResponse response) {
                        // Same checks as updateWorkOrder: showCancelWorkOrder runs only when
                        // isSuccess is true.
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                        } else {
                            if (response.isSuccess()) {
                                ToastUtils.show("取消成功");
                                mRootView.showCancelWorkOrder(response);
                            } else {
                                ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "取消失败" : response.getMessage());
                            }
                        }
                    }
                });
    }

    public void showPhotoPicker(Context context, int position, ArrayList<UserViewInfo> views) {
        // The cast requires a context that is an AppCompatActivity; any other Context throws
        // ClassCastException here.
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) context);
        builder.setData(views);
        // position is the index in views shown first; a numeric indicator and a download button
        // are enabled.
        builder.setCurrentIndex(position);
        builder.setShowDownload(true);
        builder.setIndicatorType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();
    }

    public void showTimeoutDialog(Context context) {
        // Returns without a dialog when there is no context to build it from.
        if (context == null) {
            return;
        }
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "该工单已超时，不能再继续操作!", false, new CommomDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only a confirm press calls dismissBusy; the dialog is dismissed for either
                // choice.
                if (confirm) {
                    mRootView.dismissBusy();
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    /**
     * Forwards each tick and the final expiry to the presenter's current view, checking the view
     * for null before each call.
     */
    public class CountdownTimer extends CountDownTimer {
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mRootView != null) {
                mRootView.displayBusy();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            StringBuffer sb = new StringBuffer();
            // The text layout of the remaining time is decided by TimeUtils.formatTime.
            sb.append(TimeUtils.formatTime(millisUntilFinished));
            SpannableString info = new SpannableString(sb.toString());
            // The span runs from 0 to the full length, so every character is red;
            // SPAN_INCLUSIVE_EXCLUSIVE only matters if text is later inserted at the edges.
            info.setSpan(new ForegroundColorSpan(Color.parseColor("#CC0000")), 0, info.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (mRootView != null) {
                mRootView.showHighlightedText(info);
            }
        }
    }
}
