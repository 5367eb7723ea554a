/*
 * Runs the three network calls of the work-order form through the model and passes the results to
 * the view. Every call follows the same pattern. The work runs on the io scheduler, results arrive
 * on the main thread, and lifecycle binding makes a closed screen drop the answer. An
 * ErrorHandleSubscriber routes failures to the shared errorHandler, so onNext only sees delivered
 * responses. The two writes show and hide the view's loader around the request, while the type
 * query retries instead.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.AddWorkOrderRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddWorkOrderResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.util.ToastUtils;
import home.mvp.contract.WorkOrderModel;
import home.mvp.contract.WorkOrderView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.MultipartBody;

/**
 * Send-work-order screen: loads the organisation's work-order types, uploads the pictures one by
 * one and submits the order.
 */
public class SnedWorkOrderPresenter extends BasePresenter<WorkOrderModel, WorkOrderView> {
    /**
     * Handed to every subscriber built below; it deals with the requests that fail.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public SnedWorkOrderPresenter(WorkOrderModel model, WorkOrderView rootView) {
        super(model, rootView);
    }

    public void loadWorkOrderTypes(int orgId) {
        mModel.getWorkOrderTypes(orgId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WorkOrderTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(WorkOrderTypeResponse response) {
                        // Types are shown only for a non-null response with code 0 and non-null
                        // data. For example, code 0 with data null falls through to the toast.
                        if (response != null && response.getCode() == 0 && response.data != null) {
                            mRootView.showWorkOrderTypes(response.data);
                        } else {
                            // Shows the server's message when there is one, otherwise a fixed
                            // fallback text.
                            ToastUtils.show(response == null || TextUtils.isEmpty(response.getMessage()) ? "未获取到工单类型！" : response.getMessage());
                        }
                    }
                });
    }

    public void uploadHeadImg(MultipartBody.Part part) {
        // The first subscribeOn puts the upload on the io pool. The later subscribeOn(mainThread)
        // governs the doOnSubscribe above it, so showLoading touches the view on the main thread.
        // doFinally then hides the loader after success, error or disposal alike.
        mModel.uploadHeadImg(part)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        // The response goes to the view unchecked; judging its code is left to
                        // showHeadImgUpload.
                        mRootView.showHeadImgUpload(response);
                    }
                });
    }

    public void sendWorkOrder(AddWorkOrderRequest request) {
        mModel.addWorkOrder(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddWorkOrderResponse>(errorHandler) {
                    @Override
                    public void onNext(AddWorkOrderResponse response) {
                        // Only code 0 counts as sent: a confirmation toast first, then the view
                        // gets the response.
                        if (response != null && response.getCode() == 0) {
                            ToastUtils.show("工单已发送");
                            mRootView.showAddWorkOrderResult(response);
                        } else {
                            ToastUtils.show(response == null || TextUtils.isEmpty(response.getMessage()) ? "发送失败" : response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler after the base teardown. The request methods read this field when they
        // build subscribers, so none should be started after this.
        this.errorHandler = null;
    }
}
