/*
 * Presenter for a SIP/RTC video call screen that opens a door, reports a dropped call, lists
 * elevator floors and places a remote elevator call. Each of the three network methods follows one
 * pattern. The model call subscribes on an IO thread. A loading indicator with a task-specific
 * label is shown on subscribe and hidden in doFinally on the main thread. The chain is bound to
 * the view's lifecycle, and an ErrorHandleSubscriber built from errorHandler checks the response.
 * A response succeeds only when its code is 0, and wherever a response message is shown, a
 * non-empty server message replaces the built-in text. sendDroppedCall makes no request of its own
 * and hands a JSON report to the CallManager singleton.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.common.entity.DroppedCallEntity;
import com.jalderia.common.entity.protocol.rtc.AppDroppedCallEntity;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.ToastUtils;
import com.jalderia.bxj.base.mvp.model.SipRtcChatVideoModel;
import com.jalderia.bxj.base.service.CallManager;
import app.mvp.contract2.SipRtcChatVideoView;
import app.util.AppVersionUtils;
import com.jess.arms.utils.RxLifecycleUtils;

public class SipRtcChatVideoPresenter extends BasePresenter<SipRtcChatVideoModel, SipRtcChatVideoView> {

    /**
     * Passed to every subscriber this presenter creates; cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public SipRtcChatVideoPresenter(SipRtcChatVideoModel model, SipRtcChatVideoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 开门
     */
    public void openDoor(PropertyOpenDoorRequest appOpenDoorRequest) {
        // The request object is serialized here with fastjson and sent as a raw application/json
        // body, so the model receives a RequestBody rather than the entity itself.
        String json = JSON.toJSONString(appOpenDoorRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // A failed request is retried once after two seconds. doOnSubscribe runs on the main
        // thread because of the subscribeOn(mainThread) below it, while the request stays on the
        // IO scheduler set closest to the source.
        mModel.openPropertyDoor(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showLoading(false, "开门中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PropertyOpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(PropertyOpenDoorResponse appOpenDoorResponse) {
                        // A null response and a failed code both show a centered toast. Success
                        // goes through the view's showMessage instead of a toast, and no result
                        // callback is made.
                        if (appOpenDoorResponse == null) {
                            ToastUtils.show("开门失败！", Gravity.CENTER);
                        } else {
                            if (appOpenDoorResponse.getCode() == 0) {
                                mRootView.showMessage(TextUtils.isEmpty(appOpenDoorResponse.getMessage()) ? "开门成功！" : appOpenDoorResponse.getMessage());
                            } else {
                                ToastUtils.show((TextUtils.isEmpty(appOpenDoorResponse.getMessage()) ? "开门失败！" : appOpenDoorResponse.getMessage()), Gravity.CENTER);
                            }
                        }

                    }
                });
    }

    /**
     * 发送挂断原因
     */
    public void sendDroppedCall(Context context, int recordId, String failReason, boolean isApp) {
        // failReason is toasted first. The parameter order here differs from
        // SipChannelVoicePresenter.sendDroppedCall, with context first and isApp last, so callers
        // must not swap them.
        ToastUtils.show(failReason);
        String msg = "";
        // isApp picks the payload shape: record id plus type "property", or method code 104 with
        // record id, the uid from context and userType "property".
        if (isApp) {
            AppDroppedCallEntity droppedCallEntity = new AppDroppedCallEntity();
            droppedCallEntity.setRecordId(recordId);
            droppedCallEntity.setType("property");
            msg = JSON.toJSONString(droppedCallEntity);
        } else {
            DroppedCallEntity droppedCallEntity = new DroppedCallEntity();
            droppedCallEntity.setMethodCode(104);
            droppedCallEntity.setRecordId(recordId);
            droppedCallEntity.setUid(AppVersionUtils.getUid(context));
            droppedCallEntity.setUserType("property");
            msg = JSON.toJSONString(droppedCallEntity);
        }
        // isApp goes to CallManager unchanged, alongside the JSON string.
        CallManager.Companion.getInstance().reportDroppedCall(msg, true, isApp);
    }

    /**
     * Fetches the elevator floors for elevatorId and hands them to the view. Unlike openDoor, no
     * retry is attached, so a failure goes straight to the subscriber's error handling.
     */
    public void queryElevatorFloors(String elevatorId) {
        mModel.queryElevatorFloors(elevatorId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true, "获取楼层中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showLoading(false, "获取楼层中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorFloorsResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryElevatorFloorsResponse queryElevatorFloorsResponse) {
                        if (queryElevatorFloorsResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 with data shows the floor list. Code 0 with null data only
                        // toasts; with an empty message that toast reads "未获取到梯控楼层！". Any other
                        // code shows the fetch-failed text.
                        if (queryElevatorFloorsResponse.getCode() == 0) {
                            if (queryElevatorFloorsResponse.getData() != null) {
                                //可呼叫电梯
                                mRootView.showFloorList(queryElevatorFloorsResponse.getData());
                            } else {
                                //不可呼叫电梯
                                ToastUtils.show(TextUtils.isEmpty(queryElevatorFloorsResponse.getMessage()) ? "未获取到梯控楼层！" : queryElevatorFloorsResponse.getMessage());
                            }
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(queryElevatorFloorsResponse.getMessage()) ? "获取梯控楼层失败！" : queryElevatorFloorsResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 业主梯控远程呼梯
     */
    public void remoteCall(UserRemoteCallRequest userRemoteCallRequest) {
        // Like queryElevatorFloors, this call has no retry, so a single failed request reaches the
        // subscriber's error handling.
        mModel.remoteCall(userRemoteCallRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true, "呼梯中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showLoading(false, "呼梯中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserRemoteCallResponse>(errorHandler) {
                    @Override
                    public void onNext(UserRemoteCallResponse userRemoteCallResponse) {
                        if (userRemoteCallResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Success both toasts and calls onRemoteCallResult with the full response;
                        // a failed code only toasts.
                        if (userRemoteCallResponse.getCode() == 0) {
                            ToastUtils.show(TextUtils.isEmpty(userRemoteCallResponse.getMessage()) ? "呼梯成功！" : userRemoteCallResponse.getMessage());
                            mRootView.onRemoteCallResult(userRemoteCallResponse);
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(userRemoteCallResponse.getMessage()) ? "呼梯失败！" : userRemoteCallResponse.getMessage());
                        }
                    }
                });
    }
}
