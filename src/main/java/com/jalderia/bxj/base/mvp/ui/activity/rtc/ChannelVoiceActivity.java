/*
 * Runs a property-side voice and video call screen: it reads the call's channel, auth data, record
 * id and camera URLs from the launching intent, joins an Alibaba RTC channel and lists the camera
 * streams. Engine callbacks, EventBus call messages, the hang-up button and two Timer threads all
 * end the call through showMessageThenExit. That method reports the dropped call, stops both
 * timers, releases the engine, and leaves the screen one second later. A 109 message from the
 * other side stops the 30-second join timeout, starts the on-screen call clock and may replace
 * recordId, which later join notices and drop reports carry. Engine and Timer callbacks run off
 * the main thread, so UI work is first posted to the main looper.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.injection.DaggerChannelVoiceComponent;
import com.jess.arms.di.component.AppComponent;
import app.mvp.contract2.AppOpenDoorCallbackView;
import app.core.common.loading.LoadingHelper;
import app.network.NetworkUtils;
import app.util.StatusBarHelper;
import app.util.AppVersionUtils;
import app.util.ChannelUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.mvp.presenter.ChannelVoicePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.ChannelRtcFullScreenActivity;
import com.jalderia.bxj.base.mvp.ui.adapter.VideoListAdapter;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.JoinChannelEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

/**
 * Title : 多频道音视频
 */
public class ChannelVoiceActivity extends BaseActivity<ChannelVoicePresenter> implements AppOpenDoorCallbackView {
    @BindView(R2.id.tv_call_ing_hint)
    TextView tvCallIngHint;
    @BindView(R2.id.tv_open_a_door)
    TextView tvOpenADoor;
    @BindView(R2.id.iv_open_a_door)
    ImageView ivOpenADoor;
    @BindView(R2.id.rl_open_a_door)
    RelativeLayout rlOpenADoor;
    @BindView(R2.id.tv_open_b_door)
    TextView tvOpenBDoor;
    @BindView(R2.id.iv_open_b_door)
    ImageView ivOpenBDoor;
    @BindView(R2.id.rl_open_b_door)
    RelativeLayout rlOpenBDoor;
    @BindView(R2.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R2.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R2.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tv_dropped)
    TextView tvDropped;
    @BindView(R2.id.iv_dropped)
    ImageView ivDropped;
    @BindView(R2.id.rl_dropped)
    RelativeLayout rlDropped;

    /**
     * Adapter for the camera list; onResume refreshes it, onPause pauses its players and onDestroy
     * releases them.
     */
    private VideoListAdapter videoAdapter;
    /**
     * Camera stream URLs parsed from the comma-separated channel_video_url extra; the list stays
     * empty when that extra is missing or empty.
     */
    private List<String> videoUrls;
    private String channelId = "";
    /**
     * Auth data from the rtcAuthInfo extra; joinChannel copies its data fields into the engine's
     * own auth object.
     */
    private RTCAuthInfo rtcAuthInfo;
    /**
     * Fetched in initRtcEngine and set to null by releaseRtcEngine, so a second release finds
     * nothing to do.
     */
    private AliRtcEngine rtcEngine;
    /**
     * 0, which names no record, until the "record_id" extra or a message sets it. Bundle.getInt
     * returns 0 for a missing "record_id" too.
     */
    private int recordId;
    /**
     * Call id from the intent, handed to the full-screen player and to open-door requests.
     */
    private String callId = "";
    private String videoUrl = "";
    /**
     * Elapsed-realtime mark taken in initViews; the join timeout task counts seconds from it.
     */
    private long createTime;
    /**
     * Elapsed-realtime mark taken in initRtcEngine; the call clock counts from it, and
     * restartCallTimer does not reset it, so the clock includes the time spent before the other
     * side joined.
     */
    private long joinTime;


    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies through the generated Dagger component, with the
        // activity itself passed as the module.
        DaggerChannelVoiceComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_channel_voice;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 允许在锁屏、黑屏时进行通话
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // createTime has to be set before initRtcEngine starts the timeout timer, whose task
        // measures from it.
        createTime = SystemClock.elapsedRealtime();
        // Extras are read first because joinChannel needs channelId and rtcAuthInfo, and
        // initVideoList needs videoUrls.
        readIntentExtras();
        initRtcEngine();
        initVideoList();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Reads the call parameters from the intent and parses the camera URL list.
     */
    private void readIntentExtras() {

        //设置应用的通话应答状态
        UserPrefs.getInstance().setChannelCallApp(this.getApplicationContext(), 0);
        // The list is created even without extras, so initVideoList never receives null.
        videoUrls = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their defaults: empty channelId and callId, null
        // rtcAuthInfo, recordId 0.
        if (null != bundle) {
            //物管端电话
            String residential_phone = bundle.getString("residential_phone", "");
            //通话id
            callId = bundle.getString("call_id", "");
            //音视频连接参数
            rtcAuthInfo = (RTCAuthInfo) bundle.getSerializable("rtcAuthInfo");
            //频道号
            channelId = bundle.getString("channel");
            //话单id
            recordId = bundle.getInt("record_id");
            //视频地址，多个以逗号分隔
            videoUrl = bundle.getString("channel_video_url");
        }
        try {
            // For example "u1,u2" yields two entries; split drops trailing empty pieces, so
            // "u1,u2," also yields two, while a leading comma yields an empty first entry.
            if (!TextUtils.isEmpty(videoUrl)) {
                String[] split = videoUrl.split(",");
                if (split != null && split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        videoUrls.add(split[i]);
                    }
                }
            }
        } catch (Exception e) {
            Log.v(logTag, "=Exception==" + e.toString());

        }
    }

    private void initVideoList() {
        videoAdapter = new VideoListAdapter(videoUrls);
        rvVideoList.setHasFixedSize(true);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnAmplifyListener(new VideoListAdapter.OnAmplifyListener() {
            @Override
            public void onAmplify(int position) {
                // 全屏播放所点击的视频
                Intent intent = new Intent(ChannelVoiceActivity.this, ChannelRtcFullScreenActivity.class);
                // position indexes videoUrls directly, so the adapter's rows have to keep the
                // order of that list.
                intent.putExtra("play_url", videoUrls.get(position));
                intent.putExtra("call_id", callId);
                launchActivity(intent);
            }
        });
    }

    /**
     * Order matters: the timeout timer is running and the listeners and speaker state are set
     * before the join request goes out, so a join that never answers still ends after 30 seconds.
     */
    private void initRtcEngine() {
        // 设置状态栏
        StatusBarHelper.apply(this, 0, null);
        //声音连接时间
        joinTime = SystemClock.elapsedRealtime();

        AliRtcEngine.setH5CompatibleMode(1);
        // getInstance is given the application context rather than the activity.
        if (rtcEngine == null) {
            rtcEngine = AliRtcEngine.getInstance(BaseApplication.c().getApplicationContext());
        }
        //加入频道超时计时器（30秒退出）
        startTimeoutTimer();
        // Speaker output is off when a headset is connected and on otherwise; this is checked once
        // here and not adjusted later.
        if (ChannelUtils.isHeadsetConnected(this)) {
            rtcEngine.enableSpeakerphone(false);
        } else {
            rtcEngine.enableSpeakerphone(true);
        }
        // Listeners are set before joinChannel so its result callbacks reach handleJoinResult and
        // sendJoinChannelMessage.
        rtcEngine.setRtcEngineEventListener(rtcEngineEventListener);
        rtcEngine.setRtcEngineNotify(rtcEngineNotify);
        // With automatic publish and subscribe there is no explicit publish call; the
        // onPublishResult from that automatic publish is what sends the join notice.
        rtcEngine.setAutoPublishSubscribe(true, true);

        joinChannel();
    }


    private void joinChannel() {
        try {
            Log.i("=joinChannel=", channelId + "=======相机流==" + rtcEngine.isLocalCameraPublishEnabled() + "===" + rtcEngine.isLocalScreenPublishEnabled() + "===音频==" + rtcEngine.isAudioOnly());
            if (rtcEngine == null) {
                return;
            }
            // The local auth object shadows the field; this.rtcAuthInfo is the source read from
            // the intent. If that extra was missing, reading its data throws, the catch swallows
            // it, no join happens, and the timeout timer ends the call at 30 seconds.
            AliRtcAuthInfo rtcAuthInfo = new AliRtcAuthInfo();
            rtcAuthInfo.setAppid(this.rtcAuthInfo.data.appid);  // appId
            rtcAuthInfo.setNonce(this.rtcAuthInfo.data.nonce);  // 安全令牌的随机数，用于鉴权
            rtcAuthInfo.setTimestamp(this.rtcAuthInfo.data.timestamp); // 安全令牌获取时的时间戳，用于鉴权
            rtcAuthInfo.setUserId(this.rtcAuthInfo.data.userid);  // 用户id，用于鉴权
            rtcAuthInfo.setGslb(this.rtcAuthInfo.data.gslb);   // 授权服务器地址，用于鉴权
            rtcAuthInfo.setToken(this.rtcAuthInfo.data.token);  // 安全令牌，用于鉴权
            rtcAuthInfo.setConferenceId(channelId);  // 频道号，用于指定通话的频道
            // The device id goes along with the auth, the same id sendJoinChannelMessage puts in
            // userId.
            rtcEngine.joinChannel(rtcAuthInfo, AppVersionUtils.getDeviceId(getApplicationContext()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Description : 引擎事件回调（加入、离开频道，发布、订阅结果，网络状态）
     */
    AliRtcEngineEventListener rtcEngineEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(final int result) {
            // The result is posted to the main looper because handleJoinResult shows toasts and
            // starts the exit countdown.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    //加入频道的结果
                    handleJoinResult(result);
                }
            });
        }


        @Override
        public void onLeaveChannelResult(int result) {
            Log.i(logTag, "=onLeaveChannelResult=" + String.valueOf(result));
        }

        //发布音视频流回调
        @Override
        public void onPublishResult(final int result, String streamLabel) {
            Log.i(logTag, "=onPublishResult=发布音视频流回调=0为成功=" + String.valueOf(result));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A non-zero result sends nothing, so no 109 notice leaves this app.
                    if (result == 0) {  //发布成功
                        // recordId is whatever is current when publishing succeeds: the intent
                        // value, a value from an earlier 109 message, or 0.
                        sendJoinChannelMessage(recordId);
                    }
                }
            });
        }

        @Override
        public void onSubscribeResult(final String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            Log.i(logTag, "=onSubscribeResult=0表示订阅成功=" + String.valueOf(result));
        }

        @Override
        public void onUnsubscribeResult(int i, String s) {

        }

        @Override
        public void onUnpublishResult(int result) {
            Log.i(logTag, "=onUnpublishResult停止发布音视频流=" + result);
        }


        @Override
        public void onTryToReconnect() {
            Log.i(logTag, "=onTryToReconnect==");
        }

        /**
         * 连接丢失
         */
        @Override
        public void onConnectionLost() {
            Log.i(logTag, "=onConnectionLost==");
        }

        /**
         * 连接恢复
         */
        @Override
        public void onConnectionRecovery() {
            Log.i(logTag, "=onConnectionRecovery==");
        }


        /**
         * 系统状态错误
         */
        @Override
        public void onOccurError(int error) {
            Log.v(logTag, "onOccurError" + error);
            // Every error is passed on; handleOccurError acts on only two codes.
            handleOccurError(error);
        }

        @Override
        public void onOccurWarning(int i) {
        }

        /**
         * 网络质量变化
         *
         * @param uid
         * @param uplinkQuality   上行网络质量
         * @param downlinkQuality 下行网络质量
         */
        @Override
        public void onNetworkQualityChanged(final String uid, final AliRtcEngine.AliRtcNetworkQuality uplinkQuality, final AliRtcEngine.AliRtcNetworkQuality downlinkQuality) {
            super.onNetworkQualityChanged(uid, uplinkQuality, downlinkQuality);
            Log.v("==onNetwork=上行网络质量=", uplinkQuality + "=====下行网络质量===" + downlinkQuality);
            // Toasts need the main thread, so the quality mapping runs in a posted Runnable.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // 显示网络质量提示
                    String uplinkQualityString = "";
                    // Uplink and downlink are checked separately, so one callback can show two
                    // toasts; Excellent, Good and Poor show nothing.
                    if (uplinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || uplinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || uplinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {

                    } else if (uplinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        uplinkQualityString = "上行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (uplinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        uplinkQualityString = "上行网络极差，基本无法沟通！";
                    } else if (uplinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        uplinkQualityString = "上行网络中断！";
                    } else if (uplinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        uplinkQualityString = "网络异常，未知原因！";
                    }
                    if (!TextUtils.isEmpty(uplinkQualityString)) {
                        ToastUtils.show(uplinkQualityString);
                    }
                    String downlinkQualityString = "";
                    if (downlinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || downlinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || downlinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {

                    } else if (downlinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        downlinkQualityString = "下行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (downlinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        downlinkQualityString = "下行网络极差，基本无法沟通！";
                    } else if (downlinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        downlinkQualityString = "下行网络中断！";
                    } else if (downlinkQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        downlinkQualityString = "网络异常，未知原因！";
                    }
                    if (!TextUtils.isEmpty(downlinkQualityString)) {
                        ToastUtils.show(downlinkQualityString);
                    }

                }
            });
        }
    };


    /**
     * Description : 远端用户状态与音视频流变化的回调
     */
    AliRtcEngineNotify rtcEngineNotify = new AliRtcEngineNotify() {
        /**
         * 远端用户上线回调
         */
        @Override
        public void onRemoteUserOnLineNotify(String userId) {
            Log.i(logTag, "=远端用户上线回调=");
        }

        /**
         * 远端用户下线回调：提示后退出通话
         */
        @Override
        public void onRemoteUserOffLineNotify(String userId) {
            Log.i(logTag, "=远端用户下线回调=");
            // showMessageThenExit stops the timeout timer, on the main thread.
            showMessageThenExit("远端用户已下线！");

        }

        /**
         * 远端用户停止发布时回调
         */
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String s) {
            Log.i(logTag, "=远端用户停止发布时回调=");
        }

        /**
         * 远端用户订阅流状态回调
         */
        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfoList, int countNum) {

        }

        @Override
        public void onSubscribeChangedNotify(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {

        }

        /**
         * 远端用户取消订阅回调
         */
        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfoList, int countNum) {
            Log.i(logTag, "=onParticipantUnsubscribeNotify==");
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfoList, int countNum) {
            Log.i(logTag, "=onParticipantStatusNotify==");
        }

        @Override
        public void onBye(int i) {
            Log.i(logTag, "=onBye==" + i);
        }


        /**
         * 远端用户音视频流发生变化时记录日志
         *
         * @param userId
         * @param audioTrackNew
         * @param videoTrackNew
         */
        @Override
        public void onRemoteTrackAvailableNotify(String userId, AliRtcEngine.AliRtcAudioTrack audioTrackNew, AliRtcEngine.AliRtcVideoTrack videoTrackNew) {
            Log.i(logTag, "=远端用户音视频流发生变化时回调=" + audioTrackNew + "====video==" + videoTrackNew);
        }

        @Override
        public void onFirstPacketSent(String s, String s1, String s2, int i) {

        }


        @Override
        public void onFirstPacketReceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstFramereceived(String s, String s1, String s2, int i) {

        }

    };


    /**
     * Description : 处理通话结果，103、104、105、106 时提示后退出通话
     */
    public void handleCallReject(int code, String recordMsg) {
        // For example code 104 with an empty recordMsg exits with the shared default text for 104
        // and 105, while a non-empty recordMsg replaces the default. Any other code, including 0
        // from a missing methodCode, is ignored.
        switch (code) {
            case 103:
                showMessageThenExit(TextUtils.isEmpty(recordMsg) ? "对方拒绝通话" : recordMsg);
                break;
            case 104:
            case 105:
                showMessageThenExit(TextUtils.isEmpty(recordMsg) ? "对方暂时无法接听" : recordMsg);
                break;
            case 106:
                showMessageThenExit(TextUtils.isEmpty(recordMsg) ? "对方未关注微信" : recordMsg);
                break;
            default:
                break;
        }
    }

    //刷新视频列表
    private void refreshVideoList() {
        if (videoAdapter != null) {
            // Called from onResume so the list redraws when the screen comes back, for example
            // from the full-screen player.
            videoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Holds the latest exit countdown so disposeCountdown and onDestroy can cancel it; each
     * showMessageThenExit call overwrites it.
     */
    private Disposable countdownDisposable;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(Object object) {
        // The content field carries either the literal marker "answer_dropped" or a JSON call
        // message.
        EventBusEntity eventBusEntity = (EventBusEntity) object;
        if (eventBusEntity != null) {
            // That marker isn't JSON, so it is checked before parsing and ends the call at once.
            if ("answer_dropped".equals(eventBusEntity.getContent())) {
                ToastUtils.show("网络异常，未收到心跳包！");
                showMessageThenExit("您已挂断通话！");
                return;
            }
            Log.v(logTag, "===receiveCallMessage  申请通话的消息===");
            try {
                String message = TextUtils.isEmpty(eventBusEntity.getContent()) ? "" : eventBusEntity.getContent();
                RtcResponseEntity responseEntity = JSON.parseObject(message, RtcResponseEntity.class);
                // A null parse result, such as from empty content, returns quietly.
                if (null == responseEntity) {
                    return;
                }
                // An empty methodCode becomes 0, which handleCallReject ignores; a non-numeric one
                // throws NumberFormatException, which the catch below swallows.
                int mActionCall = TextUtils.isEmpty(responseEntity.getMethodCode()) ? 0 : Integer.valueOf(responseEntity.getMethodCode());
                Log.v("=智慧通道call==", String.valueOf(mActionCall) + "==message==" + message);
                //mActionCall 109：用户加入频道通知
                String userType = TextUtils.isEmpty(responseEntity.getUserType()) ? "" : responseEntity.getUserType();
                if (109 == mActionCall) {
                    // Only 109 notices from the non-property side count; sendJoinChannelMessage
                    // tags this app's own notice with userType "property", and a 109 carrying that
                    // tag changes nothing.
                    if (!"property".equals(userType)) {
                        //重新开始通话计时
                        restartCallTimer();
                        //recordStatus 为 0 时提示异常信息，否则更新话单id
                        if (responseEntity.getRecordStatus() == 0) {
                            // Status 0 only toasts the message, possibly an empty one, and keeps
                            // the old recordId.
                            String recordMsg = !TextUtils.isEmpty(responseEntity.getRecordMsg()) ? responseEntity.getRecordMsg() : "";
                            ToastUtils.show(recordMsg, Gravity.CENTER);
                        } else {
                            // Any non-zero recordStatus replaces recordId, which later join
                            // notices and the drop report in showMessageThenExit send.
                            recordId = responseEntity.getRecordId();
                        }
                    }
                } else {
                    //非109时按结果码处理
                    handleCallReject(mActionCall, responseEntity.getRecordMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallStateChanged(boolean isCalling, String callId) {
        handleCallState(isCalling, callId);
    }


    @Override
    public void onHangUpRequested() {
        // A hang-up request goes through the same exit path as the hang-up button.
        showMessageThenExit("您已挂断通话！");
    }


    /**
     * Call clock timer and task; cancelCallTimer nulls both because startCallTimer only builds new
     * ones when the fields are null.
     */
    private Timer callTimer;
    private TimerTask callTimerTask;

    private void restartCallTimer() {
        // A cancelled java.util.Timer cannot take new tasks, so the old one is dropped and
        // replaced rather than rescheduled. Stopping the timeout timer here means a 109 from the
        // other side ends the 30-second join limit.
        cancelCallTimer();
        startCallTimer();
        stopTimeoutTimer();
    }

    private void cancelCallTimer() {
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        if (callTimerTask != null) {
            callTimerTask.cancel();
            callTimerTask = null;
        }
    }

    /**
     * Creates the timer and task only when the fields are null, so a second call without
     * cancelCallTimer schedules nothing new.
     */
    private void startCallTimer() {
        if (callTimer == null) {
            callTimer = new Timer();
        }
        if (callTimerTask == null) {
            callTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Example: 125400 ms since joinTime gives 125 seconds, so mm is 125 % 3600 /
                    // 60 = 02 and ss is 125 % 60 = 05, shown as 02:05. Past an hour the display
                    // wraps, since only mm and ss are shown: 3725 seconds also shows 02:05.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long l = elapsedRealtime - joinTime;//代表一段时间 毫秒数
                    int seconds = (int) (l / 1000);
                    String hh = new DecimalFormat("00").format(seconds / 3600);
                    String mm = new DecimalFormat("00").format(seconds % 3600 / 60);
                    String ss = new DecimalFormat("00").format(seconds % 60);
                    // 只显示 分:秒
                    String timeFormat = mm + ":" + ss;
                    // This runs on the Timer thread each second; with no network it toasts through
                    // the UI thread, starts the exit, which posts itself to the main thread, and
                    // skips this tick's clock update.
                    if (!NetworkUtils.isNetworkConnected(ChannelVoiceActivity.this)) {
                        //网络异常
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("网络异常！！", Gravity.CENTER);
                            }
                        });
                        showMessageThenExit("网络异常！！");
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tvCallTime != null) {
                                tvCallTime.setText(timeFormat);
                            }
                        }
                    });

                }
            };
            // The first tick runs at once, then every 1000 ms at a fixed rate.
            callTimer.scheduleAtFixedRate(callTimerTask,  /*延迟*/
                    0, /*多少毫秒调用一次*/
                    1000);
        }
    }


    /**
     * 加入频道超时  30秒
     */
    private Timer timeoutTimer;
    /**
     * Timeout task; stopTimeoutTimer nulls it together with the timer.
     */
    private TimerTask timeoutTimerTask;

    //开始计时
    private void startTimeoutTimer() {
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTimerTask == null) {
            timeoutTimerTask = new TimerTask() {
                @Override
                public void run() {

                    // seconds is counted from createTime and reduced modulo 60, and only ss == 30
                    // exits. Example: 30200 ms gives 30 seconds and ss 30, so the call ends with a
                    // timeout message; at 29999 ms ss is 29 and nothing happens.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long l = elapsedRealtime - createTime;//代表一段时间 毫秒数
                    int seconds = (int) (l / 1000);
                    String mm = new DecimalFormat("00").format(seconds % 3600 / 60);
                    String sss = new DecimalFormat("00").format(seconds % 60);
                    int ss = Integer.valueOf(TextUtils.isEmpty(sss) ? "0" : sss);
                    Log.i(logTag, "==MM=startTimeOutTime=" + mm + "===ss==" + ss);

                    //切换到主线程处理超时
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            //连接超时，退出通话
                            if (ss == 30) {
                                showMessageThenExit("连接超时！");
                            }
                        }
                    });
                }
            };
        }
        // Called from initRtcEngine; the timer ticks each second until stopTimeoutTimer, which a
        // 109 message, a failed join, the exit path and onDestroy call.
        timeoutTimer.scheduleAtFixedRate(timeoutTimerTask,  /*延迟*/0, /*多少毫秒调用一次*/1000);

    }


    //停止计时
    private void stopTimeoutTimer() {
        Log.i(logTag, "==stopTimer==");
        // Once the fields are null a further call does nothing, which onDestroy relies on after
        // the exit path has already stopped the timer.
        if (timeoutTimerTask != null) {
            timeoutTimerTask.cancel();
            timeoutTimerTask = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
            timeoutTimer = null;
        }
    }


    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showOpenDoorResult(AppOpenDoorResponse response) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown repeats what the exit path does; the null checks in each helper make the second
        // pass do nothing when the call already ended that way.
        stopTimeoutTimer();
        cancelCallTimer();
        releaseRtcEngine();
        // Disposing here drops a pending navigation if the activity is destroyed within the
        // one-second exit delay.
        disposeCountdown();
        //释放视频组件
        if (videoAdapter != null) {
            videoAdapter.releasePlayers();
        }
        if (rvVideoList != null) {
            rvVideoList.setAdapter(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoAdapter != null) {
            // Players pause whenever this screen leaves the foreground, including while the
            // full-screen player is open.
            videoAdapter.pauseAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新视频列表
        refreshVideoList();
    }

    public void disposeCountdown() {
        // isDisposed is checked first because onComplete, onError and onDestroy may each call this
        // for the same subscription.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void releaseRtcEngine() {
        try {
            // If any call in this block throws, the finally block tries leaveChannel again and
            // clears the field, so rtcEngine stays set only when that also fails.
            if (rtcEngine != null) {
                Log.i(logTag, "===isCameraOn==" + rtcEngine.isCameraOn());
                //释放
                rtcEngine.destroy();
                rtcEngine.setRtcEngineNotify(null);
                rtcEngine.setRtcEngineEventListener(null);
                rtcEngine.stopPreview();
                rtcEngine.leaveChannel();
                rtcEngine = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                if (rtcEngine != null) {
                    rtcEngine.leaveChannel();
                    Log.i(logTag, "===isCameraOn==" + rtcEngine.isCameraOn());
                    rtcEngine = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 处理加入频道结果
     *
     * @param result 0加入频道成功，其它失败
     */

    private void handleJoinResult(int result) {
        // 0 means joined; any other result ends the call.
        if (result == 0) {
            Log.i(logTag, "==加入频道成功===" + result);
        } else {
            // Each failure path leads to showMessageThenExit, which reports tip as the drop
            // reason. One known code gets an expired-room message with the code appended; an
            // unrecognized code shows a generic toast and then the same generic text again through
            // the exit path.
            String tip = "加入频道失败！";

            if (result == 84148226) {
                tip = "加入频道失败,房间号已过期！" + result;
            } else if (result == android.R.style.TextAppearance_Holo_Small) {
                tip = "加入频道失败！服务器返回的参数错误，AuthInfo中的字段为空或者timestamp<=0";
            } else {
                ToastUtils.show("加入频道失败！");
            }

            showMessageThenExit(tip);
            //停止计时
            stopTimeoutTimer();

        }


    }


    /**
     * 发送物业端加入频道通知
     */
    public void sendJoinChannelMessage(int recordId) {
        // Builds the 109 join notice; userType "property" is the tag that receiveCallMessage
        // skips, and recordStatus 1 marks a normal join.
        JoinChannelEntity joinChannelEntity = new JoinChannelEntity();
        joinChannelEntity.setMethodCode(109);
        joinChannelEntity.setUserId(AppVersionUtils.getDeviceId(getApplicationContext()));
        joinChannelEntity.setRecordMsg("物业端加入频道正常");
        joinChannelEntity.setRecordId(recordId);//recordId :话单id
        joinChannelEntity.setUserType("property");
        joinChannelEntity.setRecordStatus(1);//RecordStatus =1 说明物业端加入频道
        String joinChannelStr = JSON.toJSONString(joinChannelEntity);
        Log.i("=requestCall=", joinChannelStr);
        // Sent as JSON through the MQTT service; if recordId is still 0 the notice carries 0.
        BSGMqttService.publishAvRecord(joinChannelStr);
    }


    /**
     * 结束通话，延迟一秒后退出通话界面
     */
    private void showMessageThenExit(String message) {
        // Timer tasks and engine callbacks call this off the main thread; the method re-posts
        // itself so the whole exit runs on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showMessageThenExit(message);
                }
            });
            return;
        }
        // Observable.timer emits once after one second on RxJava's computation scheduler, and
        // observeOn moves that emission to the main thread.
        Observable<Long> observable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        //事件的处理必须放在主线程
        Observer<Long> observer = new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe runs at once on the main thread, since calls from a Timer or engine
                // thread are first posted there. The report, state reset, timer stops and engine
                // release therefore all happen before the delay.
                sendRequest(recordId, message);
                //状态重置
                UserPrefs.getInstance().setChannelCallApp(getApplicationContext(), -1);
                //保存订阅，便于回收
                countdownDisposable = disposable;
                Log.v(logTag, "onSubscribe");
                stopTimeoutTimer();
                cancelCallTimer();
                releaseRtcEngine();

            }

            @Override
            public void onNext(Long value) {
                Log.v(logTag, "onSubscribe" + "==onNext=倒计时结束" + value + "==");
                // After the delay, navigates to the main screen by route path, then calls
                // killActivity for the full-screen player and for this screen.
                ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
                killActivity(ChannelRtcFullScreenActivity.class);

                //退出通话界面
                killActivity(ChannelVoiceActivity.class);
            }

            @Override
            public void onError(Throwable e) {
                Log.v(logTag, "onError" + e.getMessage());
                disposeCountdown();
            }

            @Override
            public void onComplete() {
                Log.v(logTag, "onComplete" + "倒计时结束");
                // 手动回收
                disposeCountdown();
            }
        };
        // Each call subscribes a fresh countdown and, through onSubscribe, sends its own drop
        // report.
        observable.subscribe(observer);// 在subscribe()中把observer订阅到observable中
    }

    /**
     * 网络收发包失败时退出通话
     */
    public void handleOccurError(int error) {
        // Only these two engine codes end the call; onOccurError logs every other code and nothing
        // else happens.
        if (error == 16908812
                || error == 33620229) {
            handleNetworkTimeout(error);
        }

    }

    /**
     * 网络超时，提示后退出通话界面
     *
     * @param error
     */
    public void handleNetworkTimeout(int error) {
        // The toast includes the error code, while the exit message, which becomes the reported
        // drop reason, does not.
        showMessageOnUi("网络超时,退出通话 " + error);
        showMessageThenExit("网络超时,退出通话");

    }

    /**
     * Posts the toast to the main looper so engine-thread callers can use it.
     */
    public void showMessageOnUi(final String message) {
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.show(message);
                    }
                });
    }

    public void sendRequest(int recordId, String reason) {
        // recordId is read when the exit starts, so a value set by a 109 message is the one
        // reported.
        mPresenter.sendDroppedCall(recordId, reason);
    }

    private void openDoor(int openDoorType) {
        // The request carries the stored user id, this call's callId and the door type, 1 or 2
        // from onClick.
        AppOpenDoorRequest appOpenDoorRequest = new AppOpenDoorRequest(UserPrefs.getInstance().getUid(getApplicationContext()), callId, openDoorType);
        mPresenter.openDoor(appOpenDoorRequest);
    }

    @OnClick({R2.id.iv_dropped, R2.id.iv_open_a_door, R2.id.iv_open_b_door, R2.id.tv_call_time})
    public void onClick(View view) {
        int id = view.getId();
        // Hang-up runs the common exit: report the drop, release the engine, and leave after one
        // second.
        if (id == R.id.iv_dropped) {//挂断
            showMessageThenExit("您已挂断通话！");

        } else if (id == R.id.iv_open_a_door) {//1A门
            openDoor(1);

        } else if (id == R.id.iv_open_b_door) {//开2B门
            openDoor(2);

        }
    }
}
