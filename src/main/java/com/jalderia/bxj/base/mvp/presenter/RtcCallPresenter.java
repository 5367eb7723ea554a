/*
 * Drives the incoming-call screen of a property-side RTC call. It fetches RTC auth info and call
 * data through the model, and answers, rejects or hangs up by publishing fastjson-encoded messages
 * through BSGMqttService. It also turns call result codes into toasts and runs a once-per-second
 * call clock. Network requests run on an IO thread, show and hide the view's loading state on the
 * main thread, and hand results to the view. The Timer and TimerTask fields are shared by
 * startCallTimer and stopTimer, and onDestroy stops them. openChatScreen hands the call over to
 * the voice or video chat activity and closes the call screen.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.AppManager;
import app.network.NetworkUtils;
import app.util.AppVersionUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.mvp.contract2.RtcModel;
import app.mvp.contract2.RtcView;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.entity.RtcAnswerEntity;
import com.jalderia.bxj.base.entity.TransmitEntity;
import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.ChannelVoiceActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.entity.DroppedCallEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

public class RtcCallPresenter extends BasePresenter<RtcModel, RtcView> {

    /**
     * Error handler passed to each request subscriber; onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    /**
     * Timer and task for the call clock. Both are null when no clock runs; stopTimer restores that
     * state and startCallTimer relies on it.
     */
    public Timer timer;
    public TimerTask timerTask;

    public RtcCallPresenter(RtcModel model, RtcView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        stopTimer();
    }

    /**
     * Empty hook for the view's ON_CREATE event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Fetches RTC auth info for the given user type, channel and call, and passes it to
     * showRtcAuthInfo.
     */
    public void requestRtcAuthInfo(String channelId, String callId, String userType) {

        // The first subscribeOn puts the fetch on an IO thread. The later subscribeOn(mainThread)
        // only affects the doOnSubscribe above it, so showLoading runs on the main thread. A
        // failed fetch is retried once after 2 seconds before the error reaches errorHandler.
        mModel.fetchRtcAuthInfo(userType, channelId, callId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the loading state is
                    // cleared however the request ends.
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "");
                }).compose(RxLifecycleUtils.<RTCAuthInfo>bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<RTCAuthInfo>(errorHandler) {
                    @Override
                    public void onNext(RTCAuthInfo rtcAuthInfo) {
                        mView.showRtcAuthInfo(rtcAuthInfo);
                    }
                });

    }

    // 停止计时Timer
    public void stopTimer() {
        // Cancels and clears both the timer and its task. Each is null-checked, so calling this
        // twice, or before any clock has started, does nothing.
        Log.i(mTag, "==stopTimer==");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Uses the same request flow as requestRtcAuthInfo to fetch the data of one call record and
     * deliver it to showRtcCallData. The try only catches exceptions thrown while the chain is
     * built and subscribed; failures of the request itself go to errorHandler.
     */
    public void requestCallData(String callId, int recordId) {
        try {
            mModel.fetchRtcCallData(callId, recordId).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mView.showLoading(true, "");
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        Log.v("=doFinally=", "=doFinally=");
                        mView.showLoading(false, "");
                    })
                    .compose(RxLifecycleUtils.<RtcCallDataResponse>bindToLifecycle(mView))
                    .subscribe(new ErrorHandleSubscriber<RtcCallDataResponse>(errorHandler) {
                        @Override
                        public void onNext(RtcCallDataResponse dataResponse) {
                            mView.showRtcCallData(dataResponse);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送 接听 请求
     */
    public void updateCallRecord(int recordId, String userId, String channelId, String callType) {

        // Builds the answer message: method code 102 for this record and user, with user type
        // fixed to "property".
        RtcAnswerEntity rtcAnswerEntity = new RtcAnswerEntity();
        rtcAnswerEntity.setMethodCode(102);
        rtcAnswerEntity.setRecordId(recordId);
        rtcAnswerEntity.setUid(userId);
        rtcAnswerEntity.setUserType("property");

        String publishReq = JSON.toJSONString(rtcAnswerEntity);
        Log.i("=requestCall=", publishReq);

        // A null callType takes the else branch, since equals is called on the literal. channelId
        // is used only for channel calls.
        if ("channel".equals(callType)) { // 频道呼叫业务
            BSGMqttService.publishIncomingCall(publishReq, true, channelId);
        } else {
            BSGMqttService.publishDeviceAnswer(publishReq, true);
        }
        // The view is told through onCallHungUp after publishing, in both branches.
        mView.onCallHungUp();
    }

    /**
     * 处理呼叫结果码
     */
    public void handleRtcMessage(int callback, String msg) {
        // Codes 103 to 106 each show msg, or a fixed fallback text when msg is null or empty, and
        // then end the call through onCallHungUp. Codes 104 and 105 share the same fallback, and
        // any other code does nothing. For example, code 104 with an empty msg shows "对方暂时无法接听".
        switch (callback) {
            case 103: // 拒绝通话
                String tips;
                if (TextUtils.isEmpty(msg)) {
                    tips = "拒绝通话";
                } else {
                    tips = msg;
                }
                ToastUtils.show(tips, Gravity.CENTER);
                mView.onCallHungUp();
                break;
            case 104:
                String tips2;
                if (TextUtils.isEmpty(msg)) {
                    tips2 = "对方暂时无法接听";
                } else {
                    tips2 = msg;
                }
                ToastUtils.show(tips2, Gravity.CENTER);
                mView.onCallHungUp();

                break;
            case 105:
                String tips3;
                if (TextUtils.isEmpty(msg)) {
                    tips3 = "对方暂时无法接听";
                } else {
                    tips3 = msg;
                }
                ToastUtils.show(tips3, Gravity.CENTER);
                mView.onCallHungUp();

                break;
            case 106:
                String tips4;
                if (TextUtils.isEmpty(msg)) {
                    tips4 = "对方未关注微信";
                } else {
                    tips4 = msg;
                }
                ToastUtils.show(tips4, Gravity.CENTER);
                mView.onCallHungUp();

                break;
        }

    }

    /**
     * 发送 挂断 请求
     */
    public void hangUp(int recordId) {
        // Releases BSGMqttService's media player first, before the hang-up message is sent.
        BSGMqttService.releaseMediaPlayer();

        // Hang-up message: method code 104, the record id, the user id read from the application
        // context, and user type "property".
        DroppedCallEntity droppedCallEntity = new DroppedCallEntity();
        droppedCallEntity.setMethodCode(104);
        droppedCallEntity.setRecordId(recordId);
        droppedCallEntity.setUid(AppVersionUtils.getUserId(ContextUtils.getApplicationContext()));
        droppedCallEntity.setUserType("property");
        String publishReq = JSON.toJSONString(droppedCallEntity);
        Log.i("=requestCall=", publishReq);
        BSGMqttService.publishDeviceHangUpCall(publishReq, true);
        ToastUtils.show("您已挂断通话！", Gravity.CENTER);
        // The view is told through onCallRejected, not onCallHungUp as in the answer and
        // result-code paths.
        mView.onCallRejected();
    }

    /**
     * Starts a clock that ticks once a second. startTime must be on the
     * SystemClock.elapsedRealtime timescale, because each tick subtracts it from that clock.
     */
    public void startCallTimer(Context context, long startTime) {

        // A TimerTask can be scheduled only once, so any running timer is stopped before a new
        // one is created.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {

                @Override
                public void run() {

                    // Whole seconds since startTime. For example, 125000 ms elapsed gives 125, so
                    // MM is "02" and ss is "05".
                    int second = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);

                    String MM = new DecimalFormat("00").format((second % 3600) / 60); // 分
                    String ss = new DecimalFormat("00").format(second % 60); // 秒
                    // The two-digit seconds string is parsed back to an int from 0 to 59 for the
                    // minute check below.
                    int sss = Integer.valueOf(TextUtils.isEmpty(ss) ? "0" : ss);

                    Log.i(mTag, "==MM==" + MM + "===ss==" + sss);

                    // The task runs on the Timer's own thread, so these view calls are made off
                    // the main thread. The network is checked on every tick, so showCountdown(0)
                    // repeats each second while it is down.
                    if (NetworkUtils.isNetworkAvailable(context) == false) {
                        if (mView != null) {
                            mView.showCountdown(0); // 断网
                        }
                    }

                    // At 119 s elapsed, 119 % 60 = 59, so showCountdown(1) fires once a minute, at
                    // seconds 59, 119, 179 and so on.
                    if (sss == 59) {
                        if (mView != null) {
                            mView.showCountdown(1); // 每分钟的第59秒
                        }
                    }
                }
            };
        }
        // The first run is immediate, then one every 1000 ms at a fixed rate.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * Opens ChannelVoiceActivity for channel calls and RtcChatVideoActivity otherwise, passing the
     * call details from mTransmitEntity as extras, then finishes RtcCallActivity. Any exception,
     * such as one from a null mTransmitEntity, is caught and printed.
     */
    public void openChatScreen(Context context, RtcCallDataResponse responseEntity, TransmitEntity mTransmitEntity) {
        try {
            Intent intent;
            if ("channel".equals(mTransmitEntity.getCallType())) { // 频道呼叫业务
                intent = new Intent(context, ChannelVoiceActivity.class);
            } else {
                intent = new Intent(context, RtcChatVideoActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putString("channel_video_url", mTransmitEntity.getVideoUrl());
            bundle.putString("call_id", mTransmitEntity.getCallId());
            bundle.putInt("record_id", mTransmitEntity.getRecordId());
            bundle.putString("channel", mTransmitEntity.getChannelId());
            bundle.putString("residential_phone", mTransmitEntity.getPhone());
            bundle.putString("user_name", mTransmitEntity.getUserName());
            bundle.putSerializable("rtcAuthInfo", mTransmitEntity.getmRtcAuthInfo());
            bundle.putString("user_id", mTransmitEntity.getUserId());

            bundle.putSerializable("login_response", mTransmitEntity.getmLoginResponse());
            intent.putExtras(bundle);
            // The chat screen is started before the call screen is finished.
            AppManager.getInstance().startActivity(intent);
            AppManager.getInstance().finishActivity(RtcCallActivity.class);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

}
