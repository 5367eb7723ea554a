/*
 * Presenter for a SIP voice call screen that sends door-open requests through the model and
 * reports why a call ended. openDoor runs the model's request on an IO thread, shows and hides a
 * loading indicator on the main thread, and binds the subscription to the view's lifecycle so it
 * is dropped when the view goes away. sendDroppedCall builds a JSON payload whose shape depends on
 * isApp and hands it to the CallManager singleton. openDoor gives errorHandler to its subscriber
 * for request errors, so the field is read at call time.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.entity.DroppedCallEntity;
import com.jalderia.common.entity.protocol.rtc.AppDroppedCallEntity;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jalderia.bxj.base.mvp.model.SipChannelVoiceModel;
import app.mvp.contract2.SipChannelVoiceView;
import com.jess.arms.integration.AppManager;
import com.jalderia.bxj.base.service.CallManager;
import app.util.AppVersionUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * sip 语音通话
 */
public class SipChannelVoicePresenter extends BasePresenter<SipChannelVoiceModel, SipChannelVoiceView> {

    /**
     * Given to the openDoor subscriber for handling request errors; set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager channelHelper;

    public ImageLoader dataSource;

    public SipChannelVoicePresenter(SipChannelVoiceModel model, SipChannelVoiceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler reference only after the base class has finished its own teardown.
        this.errorHandler = null;
    }

    /**
     * 开门
     */
    public void openDoor(AppOpenDoorRequest request) {
        // The subscribeOn(io) nearest the source decides where the request runs; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so the loading view is shown on the
        // main thread. A failed request is retried once after a two-second delay before the error
        // reaches the subscriber.
        mModel.openAppDoor(request)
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
                .subscribe(new ErrorHandleSubscriber<AppOpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(AppOpenDoorResponse appOpenDoorResponse) {
                        // A null body gets a generic server-error toast, and nothing is passed to
                        // the view.
                        if (appOpenDoorResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 counts as success. A non-empty server message replaces the
                        // default text: code 0 with an empty message shows "开门成功!". Only this
                        // branch calls onOpenDoorResult.
                        if (appOpenDoorResponse.getCode() == 0) {
                            ToastUtils.show(TextUtils.isEmpty(appOpenDoorResponse.getMessage()) ? "开门成功!" : appOpenDoorResponse.getMessage());
                            mRootView.onOpenDoorResult(appOpenDoorResponse);
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(appOpenDoorResponse.getMessage()) ? "开门失败!" : appOpenDoorResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 发送挂断原因
     */
    public void sendDroppedCall(boolean isApp, int recordId, String failReason, Context context) {
        // failReason is shown to the user before any report is built, whatever isApp is.
        ToastUtils.show(failReason);
        String msg = "";
        // The app payload carries just the record id and type "property". The other payload adds
        // method code 104 and the uid read from context, and puts "property" in userType instead.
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
        // The serialized JSON goes to the shared CallManager instance, with isApp passed through
        // unchanged.
        CallManager.Companion.getInstance().reportDroppedCall(msg, true, isApp);
    }
}
