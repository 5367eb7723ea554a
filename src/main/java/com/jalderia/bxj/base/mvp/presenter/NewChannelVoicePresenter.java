/*
 * Presenter for the voice-channel screen that opens a door through the model and reports dropped
 * calls to CallManager. openDoor subscribes to the model's app-door Observable, shows a loading
 * dialog while it runs and turns the response into a toast, notifying the view only on success.
 * errorHandler is read when the subscriber is built, and onDestroy clears it.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import com.jess.arms.integration.AppManager;
import app.util.AppVersionUtils;
import com.jess.arms.mvp.IView;
import com.jalderia.bxj.base.service.CallManager;
import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract2.NewChannelVoiceModelContract;
import app.mvp.contract2.NewChannelVoiceViewContract;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

public class NewChannelVoicePresenter extends BasePresenter<NewChannelVoiceModelContract, NewChannelVoiceViewContract> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader channelManager;
    public AppManager callRecordManager;

    public NewChannelVoicePresenter(NewChannelVoiceModelContract model, NewChannelVoiceViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Returns rootView; the openDoor subscriber casts it to the voice view contract.
     */
    public static IView viewOf(NewChannelVoicePresenter presenter) {
        return presenter.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * io is the closest subscribeOn to the source, so the request runs there, while the later
     * subscribeOn(mainThread) shows the loading dialog on the main thread. RetryWithDelay(1, 2)
     * retries a failed request once after two seconds; doFinally hides the dialog on success,
     * error or disposal.
     */
    public void openDoor(AppOpenDoorRequest payload) {
        this.model.openAppDoor(payload)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> this.rootView.showLoading(true, "开门中...")).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.rootView.showLoading(false, "开门中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<AppOpenDoorResponse>(this.errorHandler) {
            public void onNext(AppOpenDoorResponse payload) {
                if (payload == null) {
                    ToastUtils.show("服务器异常！");
                    return;
                }

                // Code 0 counts as success: the server message or a default is toasted, and only
                // then does the view get onOpenDoorResult.
                if (payload.getCode() == 0) {
                    ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "开门成功!" : payload.getMessage());
                    ((NewChannelVoiceViewContract) NewChannelVoicePresenter.viewOf(NewChannelVoicePresenter.this)).onOpenDoorResult(payload);
                } else {
                    ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "开门失败!" : payload.getMessage());
                }

            }
        });
    }

    /**
     * appEntity picks the payload: true sends an AppDroppedCallEntity with just record id and
     * type, false a DroppedCallEntity adding method code 104 and the user id from context. msg is
     * only toasted, never sent; CallManager gets the fastjson string, true and the flag.
     */
    public void reportDroppedCall(boolean appEntity, int appRecordId, String msg, Context context) {
        ToastUtils.show(msg);
        String droippedCallMsg;
        if (appEntity) {
            AppDroppedCallEntity droppedCallEntity = new AppDroppedCallEntity();
            droppedCallEntity.setRecordId(appRecordId);
            droppedCallEntity.setType("property");
            droippedCallMsg = JSON.toJSONString(droppedCallEntity);
        } else {
            DroppedCallEntity entityDev = new DroppedCallEntity();
            entityDev.setMethodCode(104);
            entityDev.setRecordId(appRecordId);
            entityDev.setUid(AppVersionUtils.getUserId(context));
            entityDev.setUserType("property");
            droippedCallMsg = JSON.toJSONString(entityDev);
        }
        CallManager.Companion.getInstance().reportDroppedCall(droippedCallMsg, true, appEntity);
    }
}
