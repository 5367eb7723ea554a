/*
 * Presenter for the push-notified lift call screen. Both requests run the model's call on an IO
 * thread, deliver the answer on the main thread and pass it to the view. The subscription is bound
 * to the view's lifecycle, so an answer that comes back after the screen is gone is dropped.
 * Failures go to errorHandler through ErrorHandleSubscriber, and onNext never sees them. The view
 * asks for the floors first, and each floor button later sends a userRemoteCall.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;

import app.elevator.call.contract.PushCallLadderDataSource;
import app.elevator.call.contract.PushCallLadderView;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * APP通知呼梯
 */
public class PushCallLadderPresenter extends BasePresenter<PushCallLadderDataSource, PushCallLadderView> {
    /**
     * Assigned after construction and read when each request subscribes, so it has to be set
     * before queryFloors or userRemoteCall runs.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public PushCallLadderPresenter(PushCallLadderDataSource model, PushCallLadderView rootView) {
        super(model, rootView);
    }

    /**
     * Asks for the floor list of the building and hands its data list, which may be null, to
     * showFloors.
     */
    public void queryFloors(int buildingId) {
        mModel.queryFloors(buildingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryFloorBean>(errorHandler) {
                    @Override
                    public void onNext(QueryFloorBean response) {
                        mRootView.showFloors(response.getData());
                    }
                });
    }

    /**
     * floor is not part of the request. The closure keeps it and passes it back with the answer,
     * so the view knows which floor button the result belongs to.
     */
    public void userRemoteCall(UserRemoteCallRequest request, int floor) {
        mModel.userRemoteCall(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserRemoteCallResponse>(errorHandler) {
                    @Override
                    public void onNext(UserRemoteCallResponse response) {
                        mRootView.showUserRemoteCall(response, floor);
                    }
                });
    }
}
