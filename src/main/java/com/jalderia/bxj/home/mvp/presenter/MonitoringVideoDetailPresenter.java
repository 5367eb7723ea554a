/*
 * Drives a device monitoring screen: it sends door-open, on/off, factory-pattern and restart
 * commands through the model and reports each result, asks for RTC credentials for a channel,
 * posts call requests on the event bus, and opens a volume dialog for the video player. The four
 * command methods show a progress message on subscribe and clear it in doFinally, so the message
 * goes away on success, error or disposal alike. Network work runs on the io scheduler, results
 * arrive on the main thread, subscriptions end with the view lifecycle, and failures go to the
 * RxErrorHandler. Only loginAvRecord runs without a retry.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import home.mvp.contract.OpenDoorModel;
import home.mvp.contract.OpenDoorView;
import app.ui.dialog.VolumeDialog;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.ChannelPatternRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.OpenAndCloseRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelDeviceRestartResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelPatternResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.OpenAndCloseResponse;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.entity.RequestCallEntity;
import com.jalderia.common.mvp.BasePresenter;
import com.pili.pldroid.player.widget.PLVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.ali.ContextUtils;

public class MonitoringVideoDetailPresenter extends BasePresenter<OpenDoorModel, OpenDoorView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public MonitoringVideoDetailPresenter(OpenDoorModel model, OpenDoorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; subscribers built earlier keep their own reference.
        errorHandler = null;
    }

    public void openDoor(AppOpenDoorRequest request) {
        // As in each command here, RetryWithDelay(1, 2) retries once after two seconds, and the
        // later subscribeOn(mainThread) puts the progress call on the main thread while the
        // request stays on io.
        model.openDoor(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // The progress text reads "opening door..."; doFinally hides it with the same
                    // text.
                    rootView.showProgress(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    rootView.showProgress(false, "开门中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<AppOpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(AppOpenDoorResponse response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        // On code 0 the server message is toasted, or "door opened!" when it is
                        // empty, and the response goes to showOpenDoorResult; on any other code
                        // only a toast appears, with "open failed!" as the fallback, and the view
                        // gets nothing.
                        if (response.getCode() == 0) {
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "开门成功!" : response.getMessage());
                            rootView.showOpenDoorResult(response);
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "开门失败!" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the request through queryChannelPattern; on code 0 it toasts the server message or a
     * "factory mode set" fallback.
     */
    public void restoreDefaultSetting(ChannelPatternRequest request) {
        model.queryChannelPattern(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    rootView.showProgress(true, "设置中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    rootView.showProgress(false, "设置中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ChannelPatternResponse>(errorHandler) {
                    @Override
                    public void onNext(ChannelPatternResponse response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (response.getCode() == 0) {
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "设备出厂模式设置成功" : response.getMessage());
                        } else {
                            // On a non-zero code with no message the toast text is an empty
                            // string.
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * targetId picks which of the request's two switches the result refers to.
     */
    public void openAndClose(OpenAndCloseRequest request, int targetId) {
        model.openAndClose(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    rootView.showProgress(true, "设置中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    rootView.showProgress(false, "设置中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<OpenAndCloseResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenAndCloseResponse response) {
                        // The status sent on is read from the request, not the response: targetId
                        // 1 gives getOpenA, and any other value, such as 2, gives getOpenB. The
                        // response is passed through with no code or null check, so the view
                        // decides what it means.
                        int status = targetId == 1 ? request.getOpenA() : request.getOpenB();
                        rootView.showOpenAndCloseResult(response, targetId, status);
                    }
                });
    }

    /**
     * Same shape as restoreDefaultSetting, with the restart call and its own progress text.
     */
    public void restartDevice(ChannelPatternRequest request) {
        model.restartChannelDevice(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    rootView.showProgress(true, "设备重启中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    rootView.showProgress(false, "设备重启中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ChannelDeviceRestartResponse>(errorHandler) {
                    @Override
                    public void onNext(ChannelDeviceRestartResponse response) {
                        // Only the toast differs by code; the view is not told of the result.
                        if (response.getCode() == 0) {
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "设备重启成功" : response.getMessage());
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds a new VolumeDialog for the given player on each call and shows it at once; the
     * presenter keeps no reference, so repeated calls create separate dialogs.
     */
    public void adjustVolume(Context activity, PLVideoView mVideoView) {
        VolumeDialog dialog = new VolumeDialog(activity, mVideoView);
        dialog.showAtPosition(0, 20, true);
    }

    // Posts a call request for the given channel over the event bus.
    public void requestRtcAuth(String unitId) {
        RequestCallEntity entity = new RequestCallEntity();
        // callId is the owner id from UserPrefs, turned into a string. It is read through the
        // application context, so no Activity is needed.
        entity.setCallId(String.valueOf(UserPrefs.getInstance().getOwnerId(ContextUtils.getApplicationContext())));
        // callName is the stored user name, read through the same application context.
        entity.setCallName(UserPrefs.getInstance().getUserName(ContextUtils.getApplicationContext()));
        // The method code, receive type "channel" and call type "property" are fixed; only
        // receiveId varies, taken from the unitId argument.
        entity.setMethodCode(151);
        entity.setReceiveType("channel");
        entity.setCallType("property");
        entity.setReceiveId(unitId);
        // fastjson serializes the entity; the log line adds the current thread name.
        String json = JSON.toJSONString(entity);
        Timber.tag("=requestCall=").d(json + "======" + Thread.currentThread().getName());
        // Posted with event code 10007 and the JSON as payload; the method returns at once and
        // gets no reply here.
        EventBus.getDefault().post(new EventBusEntity(10007, json));
    }

    /**
     * The parameters are reordered for the model: did goes first, then id, then channel. No retry
     * is applied, so the first failure goes straight to the error handler, and no progress is
     * shown.
     */
    public void loginAvRecord(String id, String channel, String did) {
        model.queryRtcAuth(did, id, channel).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<RTCAuthInfo>(errorHandler) {
                    @Override
                    public void onNext(RTCAuthInfo response) {
                        // The credentials go to the view together with the channel they were
                        // requested for.
                        rootView.showRtcAuth(response, channel);
                    }
                });
    }
}
