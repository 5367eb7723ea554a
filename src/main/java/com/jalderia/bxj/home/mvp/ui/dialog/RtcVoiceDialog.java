/*
 * Runs one voice call inside a bottom-anchored dialog on the RTC engine, from ringing to hang-up.
 * The constructor inflates the layout, sends audio to the speaker or the headset, starts a
 * one-second ticker and attaches the engine callbacks; show() then registers the dialog on
 * EventBus. An event of type 1100 carries the auth info that joinChannel uses to enter the
 * channel. A successful publish posts a 109 join message as event 1006, and JSON call messages
 * from the peer mark the call connected, store the record id or end the call. Every end path goes
 * through hangUpDelayed, which tears down the timer and engine at once and dismisses the dialog
 * one second later.
 */
package com.jalderia.bxj.home.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.core.base.contract.ActivityContract;
import app.util.UserPrefs;
import app.util.AppVersionUtils;
import app.util.ChannelUtils;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.DroppedCallEntity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.JoinChannelEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.ali.ContextUtils;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

public class RtcVoiceDialog extends Dialog {

    public String logTag = "RtcVoiceDialog";
    /**
     * Cached by setupWindow on first use, so later calls reuse the same Window.
     */
    public Window window = null;
    public Context context;
    public AliRtcEngine rtcEngine;
    /**
     * Holds the subscription of the pending delayed dismiss from hangUpDelayed; onStop and the
     * observer's own completion dispose it.
     */
    public Disposable disposable;
    /**
     * Channel taken from the 1100 auth info, empty when that info names none; joinChannel passes
     * it as the conference id.
     */
    public String conferenceId = "";
    /**
     * Set only by a 1100 event, and joinChannel reads its data block, so that event must arrive
     * before any join.
     */
    public RTCAuthInfo authInfo;
    /**
     * Stays 0, which names no record, until a 109 or 142 message replaces it;
     * sendJoinChannelMessage and sendDroppedCall send whatever it holds.
     */
    public int recordId;

    /**
     * Bound from the inflated layout in initView; these fields stay null until that call.
     */
    @BindView(R2.id.iv_open_a_door)
    public ImageView ivOpenADoor;
    @BindView(R2.id.iv_open_b_door)
    public ImageView ivOpenBDoor;
    @BindView(R2.id.iv_dropped)
    public ImageView ivDropped;
    @BindView(R2.id.tv_dropped)
    public TextView tvDropped;

    @BindView(R2.id.tv_open_a_door)
    public TextView tvOpenADoor;
    @BindView(R2.id.tv_open_b_door)
    public TextView tvOpenBDoor;
    @BindView(R2.id.tv_call_hint)
    public TextView tvCallHint;
    /**
     * Door button rows, made visible by showConnectedState once the peer accepts the call.
     */
    @BindView(R2.id.rl_open_b_door)
    public RelativeLayout rlOpenBDoor;
    @BindView(R2.id.rl_open_a_door)
    public RelativeLayout rlOpenADoor;
    @BindView(R2.id.rl_dropped)
    public RelativeLayout rlDropped;


    /**
     * Elapsed-realtime base for the call timer, taken in initView, so the timeout counts from
     * construction and not from show().
     */
    public long startTime;
    /**
     * Timer and task are created lazily by startCallTimer and both nulled by stopCallTimer, so a
     * later start builds fresh ones.
     */
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Optional receiver for the two door buttons, set through setDoorController; clicks do nothing
     * while it is null.
     */
    public ActivityContract doorController;

    /**
     * Builds the view and the engine before the dialog is shown, so the call timer is already
     * running when showDialog is called.
     */
    public RtcVoiceDialog(@NonNull Context context) {
        super(context, R.style.MyVoiceDialog);
        this.context = context;
        initView();
        initEngine();
    }

    public final void initView() {

        startTime = SystemClock.elapsedRealtime();
        View dialogView = View.inflate(context, R.layout.dialog_rtc_voice, null);
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);
    }

    public final void initEngine() {

        AliRtcEngine.setH5CompatibleMode(1);
        if (rtcEngine == null) {
            // Uses the SDK's shared engine instance, created from the application context rather
            // than the dialog's context.
            rtcEngine = AliRtcEngine.getInstance(BaseApplication.getInstance().getApplicationContext());
        }
        Log.v(logTag, "==扬声器==" + rtcEngine.isSpeakerOn());
        // Speakerphone is off when a headset is detected and on otherwise.
        if (ChannelUtils.isHeadsetOn(ContextUtils.getApplicationContext())) {
            if (rtcEngine != null) {
                rtcEngine.enableSpeakerphone(false);
            }
        } else {
            if (rtcEngine != null) {
                rtcEngine.enableSpeakerphone(true);
            }
        }

        // Started here, at construction, so the 50-second ringing timeout runs even before the
        // channel is joined.
        startCallTimer();

        // engineListener and engineNotify are field initializers, so they are already assigned
        // when the constructor body calls this method.
        rtcEngine.setRtcEngineEventListener(engineListener);
        rtcEngine.setRtcEngineNotify(engineNotify);
        //设置自动订阅和发布
        rtcEngine.setAutoPublishSubscribe(true, true);
    }

    /**
     * Schedules a task that runs every second from now, compares the time elapsed since startTime
     * with the timeout and hangs up when it is reached.
     */
    public final void startCallTimer() {

        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Whole seconds since startTime. For example, 50 400 ms elapsed gives 50; its
                    // seconds part formats to "50" and parses back to 50, which fires the timeout.
                    int countdown = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                    DecimalFormat df = new DecimalFormat("00");
                    // MM is only logged; only the seconds value drives the check.
                    String MM = df.format(countdown % 3600 / 60);
                    String sss = df.format(countdown % 60);
                    String ss = TextUtils.isEmpty(sss) ? "0" : sss;
                    int second = Integer.valueOf(ss);
                    Log.i(logTag, "==MM=" + "startTimeOutTime=" + MM + "===ss==" + second);
                    // A TimerTask runs on the Timer's own thread, so the toast and the hang-up are
                    // posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // hangUpDelayed stops the timer during its subscription, so after this
                            // fires no further ticks run.
                            if (second == 50) {
                                ToastUtils.show("呼叫超时！");
                                hangUpDelayed(true);
                            }
                        }
                    });
                }
            };

        }
        // A delay of 0 runs the first tick at once, and fixed-rate scheduling keeps the ticks one
        // second apart.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * Cancels the task and the timer and clears both fields; a second call, or a call before any
     * start, finds null fields and does nothing.
     */
    public final void stopCallTimer() {

        Log.i(logTag, "==stopTimer==");
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }


    public void showDialog(boolean flag) {

        // Sets the stored monitoring-channel value to 0 while the call is up; hangUpDelayed sets
        // it to -1 on teardown.
        UserPrefs.getInstance().setMonitoringVideoCallChannel(ContextUtils.getApplicationContext(), 0);
        setupWindow();
        setCanceledOnTouchOutside(false);
        // flag decides whether the back key may close the dialog; touches outside it never do.
        setCancelable(flag);
        show();
    }

    /**
     * Makes the dialog span the full width, sit at the bottom of the screen and draw no background
     * of its own; any failure is only printed.
     */
    public void setupWindow() {

        try {
            if (window == null) {
                window = this.getWindow();
            }
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a cancelable dialog the super call closes the dialog first; the hang-up with a
     * dropped-call message follows either way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ToastUtils.show("您已挂断通话！");
        hangUpDelayed(true);
    }

    /**
     * The annotation takes the R2 ids that ButterKnife needs, while the runtime comparison below
     * uses the R ids of the same views.
     */
    @OnClick({R2.id.iv_open_a_door, R2.id.iv_dropped, R2.id.iv_open_b_door})
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_open_a_door) {
            if (doorController != null) {
                doorController.openADoor();
            }
        } else if (id == R.id.iv_dropped) {
            ToastUtils.show("您已挂断通话！");
            hangUpDelayed(true);
        } else if (id == R.id.iv_open_b_door) {
            if (doorController != null) {
                doorController.openBDoor();
            }
        }
    }


    /**
     * Registration is tied to show and undone in onStop, so call messages reach the dialog only
     * while it is on screen.
     */
    @Override
    public void show() {

        super.show();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Disposing here also drops a pending delayed dismiss if the dialog stops before that
        // second has passed.
        super.onStop();
        EventBus.getDefault().unregister(this);
        disposeSubscription();

    }

    //****************************RTC事件监听与通知开始****************************//
    public AliRtcEngineEventListener engineListener = new AliRtcEngineEventListener() {

        // Errors go straight to handleErrorCode on the SDK's callback thread; only the two codes
        // it matches end the call, and those post their toast and hang-up to the main looper.
        @Override
        public void onOccurError(final int error) {
            //SDK出错事件通知
            Log.v(logTag, "onOccurError" + error);
            handleErrorCode(error);
        }

        @Override
        public void onOccurWarning(int i) {

        }

        // The join outcome is passed to handleJoinResult on the main thread, where its toasts and
        // hang-up run.
        @Override
        public void onJoinChannelResult(final int result) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handleJoinResult(result);
                }
            });
        }

        @Override
        public void onLeaveChannelResult(int result) {
            Log.i(logTag, "=onLeaveChannelResult=" + String.valueOf(result));
        }

        @Override
        public void onUnpublishResult(int result) {

            Log.i(logTag, "=onUnpublishResult停止发布音视频流=" + result);
        }

        // 发布结果回调 0为成功
        @Override
        public void onPublishResult(final int result, String track) {
            Log.i(logTag, "=onPublishResult=" + "发布音视频流回调=0为成功=" + String.valueOf(result));
            // Only a zero result sends the 109 join message, carrying whatever recordId holds at
            // that moment.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (result == 0) { //0为成功
                        sendJoinChannelMessage(recordId);
                    }
                }
            });
        }

        // 订阅结果回调  0表示订阅成功
        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            Log.i(logTag, "=onSubscribeResult=" + "0表示订阅成功=" + String.valueOf(result));
        }

        @Override
        public void onUnsubscribeResult(int i, String s) {

        }

        //上行与下行网络质量状态
        @Override
        public void onNetworkQualityChanged(String userId, final AliRtcEngine.AliRtcNetworkQuality upQuality,
                                            final AliRtcEngine.AliRtcNetworkQuality downQuality) {
            super.onNetworkQualityChanged(userId, upQuality, downQuality);
            Log.v("==onNetwork=" + "上行网络质量=", upQuality + "=====" + "下行网络质量===" + downQuality);
            // Upstream and downstream quality are mapped separately, so a bad link in both
            // directions can show two toasts; Excellent, Good and Poor show nothing.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String upReason = "";
                    String downReason = "";

                    if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {
                        upReason = "";
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        upReason = "上行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        upReason = "上行网络极差，基本无法沟通！";
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        upReason = "上行网络中断！";
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        upReason = "网络异常，未知原因！";
                    }
                    if (!TextUtils.isEmpty(upReason)) {
                        ToastUtils.show(upReason);
                    }

                    if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {
                        downReason = "";
                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        downReason = "下行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        downReason = "下行网络极差，基本无法沟通！";
                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        downReason = "下行网络中断！";
                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        downReason = "网络异常，未知原因！";
                    }
                    if (!TextUtils.isEmpty(downReason)) {
                        ToastUtils.show(downReason);
                    }
                }
            });
        }

        @Override
        public void onConnectionLost() {
            // SDK与服务器连接断开事件
            Log.i(logTag, "=onConnectionLost==");
        }

        @Override
        public void onTryToReconnect() {
            // SDK连接超时重连中事件
            Log.i(logTag, "=onTryToReconnect==");
        }

        @Override
        public void onConnectionRecovery() {
            // SDK连接恢复事件
            Log.i(logTag, "=onConnectionRecovery==");
        }

    };

    //**************************RTC回调通知**************************

    public AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {
        @Override
        public void onBye(int errorCode) {
            Log.i(logTag, "=onBye==" + errorCode);
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int size) {
            Log.i(logTag, "=onParticipantStatusNotify==");
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            Log.i(logTag, "=远端用户音视频流发生变化时回调=" + audioTrack + "====video==" + videoTrack);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            Log.i(logTag, "=远端用户上线回调=");
        }

        // When the peer leaves, the call ends with a dropped-call message; the toast is posted to
        // the main looper, while hangUpDelayed runs on this callback's thread.
        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            Log.i(logTag, "=远端用户下线回调=");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("远端用户已下线");
                }
            });
            hangUpDelayed(true);
            // hangUpDelayed has already stopped the timer inside its subscription, so this call
            // finds the fields cleared.
            stopCallTimer();
        }

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String uid) {
            Log.i(logTag, "=远端用户停止发布时回调=");
        }

        @Override
        public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {

        }

        @Override
        public void onFirstPacketReceived(String uid, String streamId, String mediaType, int elapseTime) {

        }

        @Override
        public void onFirstPacketSent(String uid, String streamId, String mediaType, int elapseTime) {

        }

        @Override
        public void onFirstFramereceived(String eventId, String arg, String time, int version) {

        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfos, int i) {
            Log.i(logTag, "=onParticipantUnsubscribeNotify==");
        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] subscriberInfos, int i) {

        }

    };

    //****************************RTC事件监听与通知结束****************************//

    //处理接收到的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(Object event) {

        // Accepts any posted object but acts only on EventBusEntity. Type 1100 carries auth info,
        // and every other type is treated as a JSON call message in its content.
        if (event instanceof EventBusEntity) {
            EventBusEntity eventbus = (EventBusEntity) event;
            if (eventbus != null) {

                if (1100 == eventbus.getType()) {
                    // The cast expects a 1100 object to be an RTCAuthInfo; its channel becomes
                    // conferenceId before the join.
                    authInfo = (RTCAuthInfo) eventbus.getObject();
                    conferenceId = !TextUtils.isEmpty(authInfo.getChannel()) ? authInfo.getChannel() : "";
                    joinChannel();

                } else {
                    // A lost-heartbeat notice ends the call without sending a dropped-call
                    // message.
                    if ("answer_dropped".equals(eventbus.getContent())) {
                        ToastUtils.show("网络异常，未收到心跳包！");
                        hangUpDelayed(false);
                        return;
                    }
                    Log.v(logTag, "===receiveCallMessage  申请通话的消息===");
                    try {
                        String entityStr = TextUtils.isEmpty(eventbus.getContent()) ? "" : eventbus.getContent();
                        // A null parse result ends handling with no effect.
                        RtcResponseEntity rtcResponseEntity = JSON.parseObject(entityStr, RtcResponseEntity.class);
                        if (rtcResponseEntity == null) {
                            return;
                        }
                        // A missing methodCode counts as 0, which reaches handleCallRejection and
                        // matches none of its cases; a non-numeric code throws and is caught
                        // below.
                        int responseCode = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? 0 : Integer.valueOf(rtcResponseEntity.getMethodCode());
                        String userType = TextUtils.isEmpty(rtcResponseEntity.getUserType()) ? "" : rtcResponseEntity.getUserType();

                        Log.v(logTag, "=receiveCallMessage=" + entityStr + "=code=" + String.valueOf(responseCode));
                        // Messages whose userType is property are ignored, except 142, which
                        // stores the record id whatever the sender. For example, methodCode "103"
                        // with any other userType goes to handleCallRejection and shows its
                        // message or the default refusal text.
                        if (109 == responseCode) {
                            if (!"property".equals(userType)) {
                                showConnectedState();
                                // A recordStatus of 0 shows recordMsg centered and leaves recordId
                                // as it was; any other status stores the record id.
                                if (rtcResponseEntity.getRecordStatus() == 0) {
                                    String showMessage = !TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? rtcResponseEntity.getRecordMsg() : "";
                                    ToastUtils.show(showMessage, Gravity.CENTER);
                                } else {
                                    recordId = rtcResponseEntity.getRecordId();
                                }
                            }
                        } else if (142 == responseCode) {
                            recordId = rtcResponseEntity.getRecordId();
                        } else {
                            if (!"property".equals(userType)) {
                                handleCallRejection(responseCode, rtcResponseEntity.getRecordMsg());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    //加入成功并且双方都允许通话后显示连接状态
    public final void showConnectedState() {

        // In this class it is reached only from a 109 message; it stops the ringing timeout so a
        // connected call is not cut off at 50 seconds.
        tvCallHint.setText("通话中...");
        rlOpenADoor.setVisibility(View.VISIBLE);
        rlOpenBDoor.setVisibility(View.VISIBLE);
        stopCallTimer();
    }


    //通过身份验证后，加入频道推流
    public final void joinChannel() {

        try {
            Log.i("=joinChannel=", conferenceId + "=======相机流==" + rtcEngine.isLocalCameraPublishEnabled() + "===" + rtcEngine.isLocalScreenPublishEnabled() + "===音频==" + rtcEngine.isAudioOnly());

            if (null == rtcEngine) {
                return;
            }
            // Copies the server-issued fields from authInfo.data into the SDK's auth object; if
            // authInfo is missing, the call throws and the exception is caught below.
            AliRtcAuthInfo authInfoAli = new AliRtcAuthInfo();
            authInfoAli.setAppid(authInfo.data.appid);
            authInfoAli.setNonce(authInfo.data.nonce);//获取的Nonce参数
            authInfoAli.setTimestamp(authInfo.data.timestamp);//服务器下发的时间戳
            authInfoAli.setUserId(authInfo.data.userid);//用户名
            authInfoAli.setGslb(authInfo.data.gslb);//GSLB服务器地址列表
            authInfoAli.setToken(authInfo.data.token);
            // The conference id is the channel from the 1100 event. The join then passes the
            // stored owner id, as text, as its second argument, and the outcome arrives in
            // onJoinChannelResult.
            authInfoAli.setConferenceId(conferenceId);
            // 加入频道。
            rtcEngine.joinChannel(authInfoAli, String.valueOf(UserPrefs.getInstance().getOwnerId(ContextUtils.getApplicationContext())));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示异常信息并关闭弹窗
    public void showMessageAndDismiss(final String message) {

        // Posted to the main looper because callers such as handleErrorCode run on the SDK's
        // callback thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
                hangUpDelayed(true);
            }
        });
    }


    //处理加入频道结果
    public final void handleJoinResult(int result) {

        Log.i(logTag, "==加入频道===" + result);
        // A zero result does nothing here, and the call goes on once publishing succeeds. Every
        // other result shows a toast, sends a dropped-call message and ends the call; the branches
        // differ only in their text.
        if (0 == result) {

        } else if (84148226 == result) {
            ToastUtils.show("加入频道失败,房间号已过期！" + result);
            hangUpDelayed(true);
            stopCallTimer();

        } else if (android.R.style.TextAppearance_Holo_Small == result) {
            ToastUtils.show("加入频道失败！服务器返回的参数错误，AuthInfo中的字段为空或者timestamp<=0");
            hangUpDelayed(true);
            stopCallTimer();

        } else {
            ToastUtils.show("加入频道失败！");
            hangUpDelayed(true);
            stopCallTimer();
        }
    }

    //网络超时
    public void showNetworkTimeout(int errorCode) {

        // Appends the raw error code to the toast text.
        showMessageAndDismiss("网络超时,退出通话 " + errorCode);
    }

    //销毁引擎，相机流销毁
    public final void destroyEngine() {

        // Releases the engine and clears the field. If a step throws before the field is cleared,
        // the finally block still tries to leave the channel and then clears it.
        try {
            if (rtcEngine != null) {
                Log.i(logTag, "===isCameraOn==" + rtcEngine.isCameraOn());
                rtcEngine.destroy();
                rtcEngine.setRtcEngineNotify(null);
                rtcEngine.setRtcEngineEventListener(null);
                rtcEngine.stopPreview(); // 停止sdk的内部视频采集
                rtcEngine.leaveChannel(); // 退出房间
                rtcEngine = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rtcEngine != null) {
                    rtcEngine.leaveChannel(); //退出房间
                    Log.i(logTag, "===isCameraOn==" + rtcEngine.isCameraOn());
                    rtcEngine = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void handleErrorCode(int error) {

        // Only the two listed codes end the call; any other error is logged by the caller and
        // otherwise ignored.
        switch (error) {
            case 16908812: //网络超时
            case 33620229:
                showNetworkTimeout(error);
                break;
            default:
                break;
        }
    }


    /**
     * 各种原因通话拒绝
     */
    public void handleCallRejection(int responseCode, String msg) {

        // Codes 103 to 106 each show the server's message, or a default text when it is empty,
        // then end the call without a dropped-call message; other codes are ignored.
        switch (responseCode) {
            case 104:
                ToastUtils.show(TextUtils.isEmpty(msg) ? "对方暂时无法接听" : msg, Gravity.CENTER);
                hangUpDelayed(false);
                break;
            case 105:
                ToastUtils.show(TextUtils.isEmpty(msg) ? "对方暂时无法接听" : msg, Gravity.CENTER);
                hangUpDelayed(false);
                break;
            case 106:
                ToastUtils.show(TextUtils.isEmpty(msg) ? "对方未关注微信" : msg, Gravity.CENTER);
                hangUpDelayed(false);
                break;
            case 103:  //拒绝通话

                ToastUtils.show(TextUtils.isEmpty(msg) ? "拒绝通话" : msg, Gravity.CENTER);
                hangUpDelayed(false);
                break;
            default:
                break;
        }
    }

    //挂断通话,发送主动挂断通知,延时关闭弹窗
    public final void hangUpDelayed(boolean flag) {

        // The teardown in onSubscribe runs synchronously inside subscribe, on the caller's thread:
        // the optional dropped-call message, the timer stop, the engine destroy and the stored
        // value -1. The dismiss waits for the one-second timer to emit on the main thread; for
        // example, pressing hang up posts event 1005 at once and closes the dialog a second later.
        Observable
                .timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(logTag, "onSubscribe");
                        // Kept so onStop can cancel the pending dismiss.
                        disposable = d;
                        // flag is true for local hang-ups, the timeout, join failures, network
                        // timeouts and the peer going offline. It is false for peer rejections and
                        // the lost-heartbeat notice, where no dropped-call message is sent.
                        if (flag) {
                            sendDroppedCall();
                        }
                        stopCallTimer();
                        destroyEngine();
                        UserPrefs.getInstance().setMonitoringVideoCallChannel(ContextUtils.getApplicationContext(), -1);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.i(logTag, "onSubscribe==" + "onNext=倒计时结束" + aLong + "==");
                        RtcVoiceDialog.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(logTag, "onError" + e.getMessage());
                        disposeSubscription();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(logTag, "onComplete" + "倒计时结束");
                        disposeSubscription();
                    }
                });
    }

    //发送挂断通话消息
    public void sendDroppedCall() {

        // Posts event 1005 whose content is the JSON of a 104 message with this side's user id,
        // userType property and the current recordId.
        DroppedCallEntity dropCallEntity = new DroppedCallEntity();
        dropCallEntity.setMethodCode(104);
        dropCallEntity.setRecordId(recordId);
        dropCallEntity.setUid(AppVersionUtils.getUserId(ContextUtils.getApplicationContext()));
        dropCallEntity.setUserType("property");
        String dropMessage = JSON.toJSONString(dropCallEntity);
        Log.i("==rtcaudioarequestPre", dropMessage);
        EventBus.getDefault().post(new EventBusEntity(1005, dropMessage));

    }

    //发送加入频道消息
    public void sendJoinChannelMessage(int recordId) {

        // The parameter shadows the field, and onPublishResult passes the field. Posts event 1006
        // carrying a 109 message with recordStatus 1 and userType property, the value
        // receiveCallMessage ignores for 109 messages.
        JoinChannelEntity entity = new JoinChannelEntity();
        entity.setMethodCode(109);
        entity.setUserId(AppVersionUtils.getUserId(ContextUtils.getApplicationContext()));
        entity.setRecordMsg("物业端加入频道正常");
        entity.setRecordId(recordId);
        entity.setUserType("property");
        entity.setRecordStatus(1);
        String message = JSON.toJSONString(entity);
        Log.i("=requestCall=", message);
        EventBus.getDefault().post(new EventBusEntity(1006, message));
    }

    /**
     * 销毁Disposable
     */
    public void disposeSubscription() {
        // Does nothing when no subscription exists or it is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Passing null clears the controller and turns the door buttons into no-ops.
     */
    public void setDoorController(ActivityContract doorController) {
        this.doorController = doorController;
    }

}
