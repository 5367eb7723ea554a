/*
 * Presenter for the QR-code lift call screen. It sends one quick call through the model on an IO
 * thread and delivers the answer on the main thread, bound to the view's lifecycle. It passes the
 * two caller-chosen ints back unchanged, so the view can match the answer to the button that
 * asked. Failures go to errorHandler, not to showQuickCallLadder.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;

import app.elevator.call.contract.QrCodeCallLadderDataSource;
import app.elevator.call.contract.QrCodeCallLadderView;

import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 二维码呼梯
 */
public class QrCodeCallLadderPresenter extends BasePresenter<QrCodeCallLadderDataSource, QrCodeCallLadderView> {
    /**
     * Assigned after construction and read when quickCallLadder subscribes, so it must be set
     * before the first call.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public QrCodeCallLadderPresenter(QrCodeCallLadderDataSource model, QrCodeCallLadderView rootView) {
        super(model, rootView);
    }

    /** type and btnState are handed back with the answer (the floor row and its button). */
    public void quickCallLadder(QuickCallLadderByUserIdRequest request, int type, int btnState) {
        // The closure holds type and btnState, so several calls can be pending at once and each
        // answer still names its own row.
        mModel.quickCallLadder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QuickCallLadderByUserIdResponse>(errorHandler) {
                    @Override
                    public void onNext(QuickCallLadderByUserIdResponse response) {
                        mRootView.showQuickCallLadder(response, type, btnState);
                    }
                });
    }
}
