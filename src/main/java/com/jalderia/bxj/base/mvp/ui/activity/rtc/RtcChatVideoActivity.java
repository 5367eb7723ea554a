/*
 * Runs one audio/video call screen on the AliRtcEngine SDK. initData gets the engine, records the
 * start time and resets the video button. initViews reads the call extras and starts a one-minute
 * connect timeout, then joinChannel publishes audio with the camera off and asks the presenter to
 * join. Engine callbacks and EventBus messages drive the rest: a code-109 message swaps the
 * timeout timer for the call clock, and remote track changes place the remote surface into the
 * layout. Most ways of ending the call go through hangUpCall, which notifies the presenter, tears
 * down timers and engine, and leaves the screen one second later.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.contract2.MessageView;
import app.injection.ActivityComponent;
import app.injection.DaggerActivityComponent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.network.NetworkUtils;
import app.util.ActivityStackUtils;
import app.util.ChannelUtils;
import app.util.DensityUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.util.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.presenter.RtcChatVideoPresenter;
import com.jalderia.bxj.base.mvp.ui.adapter.ChartUserAdapter;
import com.jalderia.common.adapter.BaseRecyclerViewAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.sdk.SophonSurfaceView;

import timber.log.Timber;

/**
 * rtc音视频通话
 */

public class RtcChatVideoActivity extends BaseActivity<RtcChatVideoPresenter> implements MessageView {
    /**
     * Obtained in initData and set to null by destroyEngine. The helpers and callbacks that use it
     * check for null, so work that arrives after teardown does nothing.
     */
    public AliRtcEngine engine;
    /**
     * ButterKnife binds this view; initViews looks up the same id again into userListView, and
     * only that reference gets the adapter.
     */
    @BindView(R2.id.chart_content_userlist)
    public RecyclerView chartContentUserlist;
    /**
     * The same RecyclerView as chartContentUserlist, found by id in initViews; it carries
     * userAdapter, which onRemoteUserOffline updates.
     */
    public RecyclerView userListView;
    public ChartUserAdapter userAdapter;
    /**
     * The timer and task pairs are created lazily by their start methods and set back to null by
     * their stop methods, so a later start builds fresh objects instead of reusing a cancelled
     * Timer.
     */
    public Timer timeoutTimer;
    public Timer callTimer;
    public TimerTask timeoutTimerTask;
    public TimerTask callTimerTask;

    /**
     * The remote surface currently on screen, set by updateRemoteDisplay and moved by the swap and
     * layout methods. It stays null until remote video first arrives, so every use checks it.
     */
    public SophonSurfaceView remoteSurface;
    /**
     * Last video track applied for each remote user id. It is created in joinChannel and read by
     * updateRemoteDisplay to skip notifications that change nothing; onDestroy sets it to null.
     */
    public Map<String, AliRtcEngine.AliRtcVideoTrack> remoteTracks;
    /**
     * elapsedRealtime captured in initData. Both timers measure whole seconds from here, so the
     * call clock includes the time spent waiting for an answer.
     */
    public long startTime;

    /**
     * Disposable of the one-second hang-up delay, stored in onSubscribe so that onDestroy can
     * cancel pending navigation through disposeSubscription.
     */
    public Disposable subscription;
    public AliRtcEngine.AliVideoCanvas localCanvas;
    public String channelName;
    /**
     * Read from the extras and sent with sendJoinChannel and hangUpCall. A code-109 message with a
     * non-zero record status replaces it.
     */
    public int recordId;
    /**
     * Pixel size of the default display, read in initViews and passed to createLayoutParams for
     * the full-screen surface.
     */
    public int screenWidth, screenHeight;

    /**
     * Camera state flipped by toggleVideo. It starts false to match resetVideoButton, and tapping
     * the local area only swaps views while it is true.
     */
    public boolean videoOn = false;
    /**
     * True while the local preview has the full-screen params and the remote surface sits on top.
     * applyVideoLayout keeps this flag when the camera turns off, so turning the camera on again
     * restores the swapped arrangement.
     */
    public boolean localRemoteSwapped = false;
    public RTCAuthInfo authInfo;
    public String callId;
    /**
     * Wall-clock times in milliseconds of the last accepted hang-up and open-door taps; onClick
     * ignores taps that come less than 2000 ms later.
     */
    public long lastHangUpClick = 0L;
    public long lastOpenDoorClick = 0L;
    @BindView(R2.id.sf_local_view)
    public SophonSurfaceView mSfLocalView;
    @BindView(R2.id.iv_video)
    public ImageView ivVideo;
    @BindView(R2.id.tv_video)
    public TextView tvVideo;
    @BindView(R2.id.iv_answer_dropped)
    public ImageView ivAnswerDropped;
    @BindView(R2.id.tv_answer_dropped)
    public TextView tvAnswerDropped;
    @BindView(R2.id.tv_client_name)
    public TextView tvClientName;
    @BindView(R2.id.tv_call_time)
    public TextView tvCallTime;
    @BindView(R2.id.iv_open_door)
    public ImageView ivOpenDoor;
    @BindView(R2.id.tv_open_door)
    public TextView tvOpenDoor;
    @BindView(R2.id.fl_local_view)
    public FrameLayout flLocalView;
    @BindView(R2.id.fl_local_video_visibility)
    public FrameLayout flLocalVideoVisibility;
    @BindView(R2.id.fl_remote_video_visibility)
    public FrameLayout flRemoteVideoVisibility;
    @BindView(R2.id.fl_local_click)
    public FrameLayout flLocalClick;
    @BindView(R2.id.fl_remote_view)
    public FrameLayout flRemoteView;
    @BindView(R2.id.fl_screen_remote_view)
    public FrameLayout flScreenRemoteView;
    @BindView(R2.id.parentView)
    public RelativeLayout parentView;

    //视频事件回调
    public AliRtcEngineEventListener engineEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onPublishResult(int result, String streamType) {
            Log.v("RtcChatVideoActivity", "=onPublishResult=发布音视频流回调=0为成功=" + String.valueOf(result));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.sendJoinChannel(recordId);
                }
            });
        }

        @Override
        public void onUnpublishResult(int result) {
        }

        @Override
        public void onSubscribeResult(String userId, int result, AliRtcEngine.AliRtcVideoTrack track, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=0表示订阅成功=" + String.valueOf(result));
            //需要做非0的判断
            if (0 == result) {
                updateRemoteDisplay(userId, audioTrack, track);
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String userId) {
            updateRemoteDisplay(userId, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onOccurError(int error) {
            reportError(error);
        }

        @Override
        public void onOccurWarning(int warning) {
        }


        @Override
        public void onJoinChannelResult(int result) {
            runOnUiThread(() -> {
                if (result == 0) {
                    Log.v("RtcChatVideoActivity", "==加入频道成功===" + result);
                } else {
                    Log.v("RtcChatVideoActivity", "==加入频道失败===" + result);
                    String json = "";
                    Log.v("onJoinChannelResult", "加入频道失败！");
                    if (result == 84148226) {
                        json = "加入频道失败,房间号已过期！" + result;

                    } else if (result == android.R.style.TextAppearance_Holo_Small) {
                        json = "加入频道失败！服务器返回的参数错误，AuthInfo中的字段为空或者timestamp<=0";
                    } else {
                        json = "加入频道失败！";
                        ToastUtils.show(json);
                    }
                    hangUpCall(json);

                }
            });
        }

        @Override
        public void onLeaveChannelResult(int result) {
            Log.v("=onLeaveChannelResult=", String.valueOf(result));
        }

        @Override
        public void onConnectionLost() {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=onConnectionLost=");
        }

        @Override
        public void onConnectionRecovery() {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=onConnectionRecovery=");
        }

        @Override
        public void onTryToReconnect() {
            Log.v("RtcChatVideoActivity", "=onSubscribeResult=onTryToReconnect=");
        }

        @Override
        public void onNetworkQualityChanged(String userId, AliRtcEngine.AliRtcNetworkQuality upQuality, AliRtcEngine.AliRtcNetworkQuality downQuality) {
            super.onNetworkQualityChanged(userId, upQuality, downQuality);
            Log.v("==onNetwork=上行网络质量=", upQuality + "=====下行网络质量===" + downQuality);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String uplinkMsg = "";
                    if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent || upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Good || upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {
                        //不需要显示，或者显示用户网络信号好的标志
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        uplinkMsg = "上行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        uplinkMsg = "上行网络极差，基本无法沟通！";
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        uplinkMsg = "上行网络中断！";
                    } else if (upQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        uplinkMsg = "网络异常，未知原因！";
                    }

                    if (!TextUtils.isEmpty(uplinkMsg)) {
                        ToastUtils.show(uplinkMsg);
                    }
                    String downlinkMsg = "";
                    //下行网络 网络正常，不显示
                    if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent ||
                            downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Good ||
                            downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Poor
                    ) {

                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        downlinkMsg = "下行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        downlinkMsg = "下行网络极差，基本无法沟通！";
                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        downlinkMsg = "下行网络中断！";
                    } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        downlinkMsg = "网络异常，未知原因！";
                    }
                    if (!TextUtils.isEmpty(downlinkMsg)) {
                        ToastUtils.show(downlinkMsg);
                    }

                }
            });

        }
    };

    /**
     * Destroys the engine, detaches both listeners, stops the preview and leaves the channel, then
     * sets the field to null; exceptions are printed and swallowed. The finally block calls
     * leaveChannel again only when the engine field is still set, which happens when the try threw
     * before it could be cleared.
     */
    public final void destroyEngine() {
        try {
            if (null != engine) {
                //当前用户离开频道
                engine.destroy();
                engine.setRtcEngineNotify(null);
                engine.setRtcEngineEventListener(null);
                engine.stopPreview();
                engine.leaveChannel();
                engine = null;

                stopPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != engine) {
                    //当前用户离开频道
                    engine.leaveChannel();
                    engine = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        // Sets the device-call flag to 0 while this screen is active; hangUpCall sets it to -1.
        UserPrefs.getInstance().setDeviceCallApp(getApplicationContext(), 0);
        // Display.getSize gives the pixel size used later as the full-screen layout for whichever
        // surface is large.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        // One specific device brand and model gets a 20 dp top padding on the root layout; all
        // other devices keep the layout as inflated.
        if ("OPPO".equalsIgnoreCase(Build.BRAND)
                && "PBDM00".equalsIgnoreCase(Build.MODEL)) {
            parentView.setPadding(0, DensityUtils.dp2px(this, 20.0F), 0, 0);
        }

        userListView = (RecyclerView) findViewById(R.id.chart_content_userlist);
        userAdapter = new ChartUserAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        userListView.setLayoutManager(mLayoutManager);
        userListView.addItemDecoration(new BaseRecyclerViewAdapter
                .DividerGridItemDecoration(getResources()
                .getDrawable(R.drawable.chart_content_userlist_item_divider)));
        // With change animations off, item updates in the user list replace the item directly
        // instead of cross-fading.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        userListView.setItemAnimator(itemAnimator);
        userListView.setAdapter(userAdapter);
        // The attach and detach callbacks only log; they do not change any state.
        userListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                Log.e("RtcChatVideoActivity", "onChildViewAttachedToWindow : " + view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Log.e("RtcChatVideoActivity", "onChildViewDetachedFromWindow : " + view);
            }
        });

        //点击呼叫后，就开始60s倒计时。倒计时结束且房主未接听，则默认房主忙，并结束通话。
        startTimeoutTimer();

        // Diagnostic logging of whether the incoming-call screen and this screen are on the
        // activity stack; the results are not used.
        Log.v("=CheckActivityUtil=BB=", String.valueOf(ActivityStackUtils.isActivityInStack(RtcCallActivity.class, RtcChatVideoActivity.this)));
        Log.v("=CheckActivityUtil=CC=", String.valueOf(ActivityStackUtils.isActivityInStack(RtcChatVideoActivity.class, RtcChatVideoActivity.this)));

        // joinChannel runs right after initViews and needs channelName and authInfo from these
        // extras, so initViews must come first. Without extras, both stay null and recordId stays
        // 0.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            bundle.getString("residential_phone", "");
            callId = bundle.getString("call_id", "");
            authInfo = (RTCAuthInfo) bundle.getSerializable("rtcAuthInfo");
            channelName = bundle.getString("channel");
            recordId = bundle.getInt("record_id");
        }

    }

    /**
     * Cancels the task and then the timer, purges it and clears both fields; a repeated call finds
     * them null and does nothing.
     */
    public final void stopTimeoutTimer() {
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

    /**
     * 本地显示canvas
     */
    public final void setupLocalCanvas() {
        mSfLocalView.setZOrderOnTop(true);
        mSfLocalView.setZOrderMediaOverlay(true);
        mSfLocalView.getHolder().setFormat(PixelFormat.RGB_888);
        localCanvas = new AliRtcEngine.AliVideoCanvas();
        localCanvas.view = mSfLocalView;
        localCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (null != engine) {
            engine.setLocalViewConfig(localCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }


    /**
     * 加入频道
     */
    public final void joinChannel() {
        if (null != engine) {
            Log.v("RtcChatVideoActivity", "==扬声器==" + engine.isSpeakerOn());
            if (ChannelUtils.isHeadphoneConnected(RtcChatVideoActivity.this)) {
                //如果耳机已连接
                engine.enableSpeakerphone(false);
            } else {
                engine.enableSpeakerphone(true);
            }

            engine.setRtcEngineEventListener(engineEventListener);
            engine.setRtcEngineNotify(engineNotify);
            // updateRemoteDisplay reads this map, and only the listeners registered just above
            // call it, so the map exists before any remote update.
            remoteTracks = new HashMap<>(16);
            //发布媒体流

            setLocalVideoVisibility(false);

            if (null != engine) {
                engine.configLocalCameraPublish(false);
                engine.publish();
            }

            engine.setAutoPublishSubscribe(true, true);
            Timber.d("=joinChannel=" + Thread.currentThread().getName() + "==join=" + channelName);
            //加入频道
            mPresenter.joinRtcChannel(engine, channelName, authInfo);
        }
    }


    /**
     * 本地处理设置视频是否显示
     */
    public final void setLocalVideoVisibility(boolean isShow) {

        if (isShow) {
            flLocalVideoVisibility.setVisibility(View.INVISIBLE);
            flLocalVideoVisibility.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            flLocalVideoVisibility.setVisibility(View.VISIBLE);
            flLocalVideoVisibility.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * 重置视频按钮显示
     */
    public final void resetVideoButton() {
        // Puts the video button into its camera-off state, which matches videoOn starting as
        // false.
        StatusBarHelper.apply(RtcChatVideoActivity.this, 0, null);
        ivVideo.setBackgroundResource(R.drawable.ic_open_video);
        tvVideo.setText("打开视频");
    }

    /**
     * 点击打开或关闭摄像头
     */
    public final void toggleVideo() {
        if (!videoOn) {
            tvVideo.setText("关闭视频");
            ivVideo.setBackgroundResource(R.drawable.ic_close_camera);
            videoOn = true;
            setupLocalCanvas();
            startPreview();
            applyVideoLayout(true);
            if (null != engine) {
                engine.configLocalCameraPublish(true);
                engine.publish();
            }

        } else {
            ivVideo.setBackgroundResource(R.drawable.ic_open_video);
            tvVideo.setText("打开视频");
            videoOn = false;
            applyVideoLayout(false);
            stopPreview();
            if (null != engine) {
                engine.configLocalCameraPublish(false);
                engine.publish();
            }
        }
    }

    /**
     * Called when a code-109 message comes from a non-property user. Stopping the timeout timer
     * here keeps the one-minute check from ending a call that is already connected.
     */
    public final void showCallInProgress() {
        tvClientName.setText("与访客进行通话中...");
        stopTimeoutTimer();
        startCallTimer();

    }

    /**
     * 启动通话计时计时器
     */
    public final void startCallTimer() {
        if (callTimer == null) {
            callTimer = new Timer();
        }
        if (callTimerTask == null) {
            callTimerTask = new TimerTask() {
                @Override
                public void run() {
                    long time = SystemClock.elapsedRealtime();
                    int i = (int) ((time - startTime) / 1000);
                    int hh = i / 3600;
                    int mm = (i % 3600) / 60;
                    int ss = i % 60;
                    // The "00" pattern pads each field to two digits, so 5 becomes "05".
                    DecimalFormat df = new DecimalFormat("00");
                    final String timeText = df.format(mm) + ":" + df.format(ss);
                    // The network is checked once per second. endCall is called on this Timer
                    // thread; hangUpCall hands the hang-up to the main thread, which cancels this
                    // timer.
                    if (!NetworkUtils.isNetworkAvailable(RtcChatVideoActivity.this)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String msg = "网络异常！";
                                ToastUtils.show(msg, Gravity.CENTER);
                            }
                        });
                        endCall("网络异常！");
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked on the UI thread because ticks that were already queued
                                // can run after the views are gone.
                                if (null != tvCallTime) {
                                    tvCallTime.setText(timeText);
                                }
                            }
                        });
                    }
                }
            };
            callTimer.scheduleAtFixedRate(callTimerTask, 0, 1000);
        }
    }

    /**
     * 关闭本地预览
     */
    public final void stopPreview() {
        if (null == engine) {
            return;
        }
        try {
            engine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without an engine; an exception from the engine is printed and swallowed.
     */
    public final void startPreview() {
        if (null == engine) {
            return;
        }
        try {
            engine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动通话超时计时器
     */
    public final void startTimeoutTimer() {
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTimerTask == null) {
            timeoutTimerTask = new TimerTask() {
                @Override
                public void run() {
                    long time = SystemClock.elapsedRealtime();
                    final int i = (int) ((time - startTime) / 1000);

                    final int minute = (i % 3600) / 60;
                    int ss = i % 60;

                    DecimalFormat df = new DecimalFormat("00");
                    String mmss = df.format(minute);
                    String sss = df.format(ss);
                    // The padded strings are parsed back to ints only for the log line; the "00"
                    // format never yields an empty string.
                    int s = Integer.valueOf(TextUtils.isEmpty(sss) ? "0" : sss);
                    int mi = Integer.valueOf(TextUtils.isEmpty(mmss) ? "0" : mmss);
                    Log.v("RtcChatVideoActivity", "==MM=startTimeOutTime=" + mmss + "===ss==" + s + "====minute===" + mi);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (minute == 1) {
                                String video = "连接超时！";
                                ToastUtils.show(video);
                                endCall(video);
                            }
                        }
                    });
                }
            };
            timeoutTimer.scheduleAtFixedRate(timeoutTimerTask, 0, 1000);
        }
    }

    /**
     * Cancels the Timer and then its task and clears both fields, so startCallTimer would create
     * new ones.
     */
    private void stopCallTimer() {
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
     * 结束通话
     */
    public final void endCall(String hangUpMsg) {
        hangUpCall(hangUpMsg);
    }

    @Override
    public void onCallHungUp() {
        hangUpCall("您已挂断通话！");
    }

    /**
     * 挂断通话，告诉后台
     */
    public synchronized void hangUpCall(String hangUpMsg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    hangUpCall(hangUpMsg);
                }
            });
            return;
        }
        Log.v("RtcChatVideoActivity", "==onBackPressed==" + Thread.currentThread().getName());
        // The one-second delay gives the presenter's hang-up call time to start before navigation;
        // observeOn delivers onNext on the main thread.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.v("RtcChatVideoActivity", "onSubscribe");
                        mPresenter.hangUpCall(recordId, hangUpMsg);
                        UserPrefs.getInstance().setDeviceCallApp(getApplicationContext(), -1);
                        // Storing d here lets onDestroy cancel the pending navigation if the
                        // screen is destroyed within the second.
                        subscription = d;
                        stopCallTimer();
                        stopTimeoutTimer();
                        destroyEngine();

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        Log.v("RtcChatVideoActivity", "onSubscribe==onNext=倒计时结束" + aLong +
                                "==");
                        // Opens the main screen by its ARouter path and then finishes this
                        // activity class through AppManager.
                        ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
                        AppManager.getInstance().finishActivity(RtcChatVideoActivity.class);


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.v("RtcChatVideoActivity", "onError" + e.getMessage());
                        disposeSubscription();
                    }

                    @Override
                    public void onComplete() {
                        Log.v("RtcChatVideoActivity", "onComplete倒计时结束");
                        disposeSubscription();
                    }
                });

    }


    /**
     * Disposes only when a subscription exists and is not yet disposed, so repeated calls from
     * onComplete, onError and onDestroy do nothing extra.
     */
    public void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * 远端用户上线
     */
    public final void onRemoteUserOnline(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null == engine) {
                    return;
                }
            }
        });
    }

    /**
     * 用户离开频道
     */
    public final void onRemoteUserOffline(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                userAdapter.removeUser(userId, true);
                if (null != flRemoteView) {
                    flRemoteView.removeAllViews();
                }

                if (null != flScreenRemoteView) {
                    flScreenRemoteView.removeAllViews();
                }
            }
        });

    }


    /**
     * 错误回调
     */
    public final void reportError(final int error) {
        if (error == 16908812 || error == 33620229) {
            showNetworkTimeoutDialog(error);
        }
    }

    /**
     * Registered in joinChannel; it forwards remote presence and track changes to the display
     * methods, and a remote user going offline also ends the call here.
     */
    public AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(String userId) {
            Log.v("RtcChatVideoActivity", "=远端用户上线回调=");
            onRemoteUserOnline(userId);
        }

        @Override
        public void onRemoteUserOffLineNotify(String userId) {
            Log.v("RtcChatVideoActivity", "=远端用户下线回调=");
            onRemoteUserOffline(userId);
            hangUpCall("远端用户已下线！");  //对方挂断，本地自己挂断
        }

        @Override
        public void onBye(int code) {

        }


        @Override
        public void onRemoteTrackAvailableNotify(String userId, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            Log.v("RtcChatVideoActivity", "=远端用户音视频流发生变化时回调=");
            updateRemoteDisplay(userId, audioTrack, videoTrack);
        }

        @Override
        public void onSubscribeChangedNotify(String userId, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {

        }

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String userId) {
            Log.v("RtcChatVideoActivity", "=远端用户停止发布时回调=");
            updateRemoteDisplay(userId, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }
    };

    /**
     * Built inside runOnUiThread so reportError can call it from engine callbacks. The only button
     * dismisses the dialog and hangs up.
     */
    public final void showNetworkTimeoutDialog(int error) {
        runOnUiThread(() -> {
            new AlertDialog.Builder(RtcChatVideoActivity.this)
                    .setTitle("ErrorCode : " + error)
                    .setMessage("网络超时，请退出房间")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        hangUpCall("网络超时，请退出房间");
                    })
                    .create()
                    .show();
        });

    }

    @OnClick({R2.id.iv_video, R2.id.tv_video, R2.id.iv_answer_dropped, R2.id.tv_answer_dropped,
            R2.id.iv_open_door, R2.id.tv_open_door, R2.id.sf_local_view, R2.id.fl_local_click})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_video || id == R.id.tv_video) {
            toggleVideo();
        } else if (id == R.id.iv_answer_dropped || id == R.id.tv_answer_dropped) {
            if (System.currentTimeMillis() - lastHangUpClick < 2000) {
                Log.v("RtcChatVideoActivity", "=onClick=挂断通话=重复点击=");
                return;
            }
            lastHangUpClick = System.currentTimeMillis();
            Log.v("RtcChatVideoActivity", "=onClick=挂断通话=只响应点击的第一次=");
            hangUpCall("您已挂断通话！");
        } else if (id == R.id.iv_open_door || id == R.id.tv_open_door) {
            if (System.currentTimeMillis() - lastOpenDoorClick < 2000) {
                Log.v("RtcChatVideoActivity", "=onClick=开门=重复点击=");
                return;
            }
            lastOpenDoorClick = System.currentTimeMillis();
            Log.v("RtcChatVideoActivity", "=onClick=开门=只响应点击的第一次=");
            // The owner id from preferences becomes the account string, and the request carries
            // the callId taken from the extras.
            String account = String.valueOf(UserPrefs.getInstance().getOwnerId(getApplicationContext()));
            mPresenter.openDoor(new PropertyOpenDoorRequest(account, callId, 1, 0));
        } else if (id == R.id.fl_local_click) {
            // Swapping only makes sense when the camera is on; otherwise a toast tells the user to
            // turn on video first.
            if (videoOn) {
                toggleLocalRemoteSwap();
            } else {
                ToastUtils.show("请点击该界面视频按钮打开本地预览", Gravity.CENTER);
            }
        }

    }


    //本地视频和远端视频切换
    public final void toggleLocalRemoteSwap() {

        localRemoteSwapped = !localRemoteSwapped;

        FrameLayout.LayoutParams localParams = mPresenter
                .createAdaptiveLayoutParams(this);
        FrameLayout.LayoutParams remoteParams = mPresenter
                .createLayoutParams(screenWidth, screenHeight);
        // A view must be removed from its parent before addView can take it again; removing an
        // absent or null view changes nothing.
        flLocalView.removeView(mSfLocalView);
        flRemoteView.removeView(remoteSurface);
        if (localRemoteSwapped) {
            Log.v("RtcChatVideoActivity", "==true===");
            if (null != remoteSurface) {
                remoteSurface.setLayoutParams(localParams);
                flRemoteView.addView(remoteSurface);
                // The pixel format and z-order are set again after re-adding, so the surface with
                // adaptive params draws above the full-screen one.
                remoteSurface.getHolder().setFormat(PixelFormat.RGB_888);
                remoteSurface.setZOrderOnTop(true);
                remoteSurface.setZOrderMediaOverlay(true);
            }
            mSfLocalView.setLayoutParams(remoteParams);
            flLocalView.addView(mSfLocalView);
            mSfLocalView.setZOrderOnTop(false);
            mSfLocalView.setZOrderMediaOverlay(false);
        } else {
            Log.v("RtcChatVideoActivity", "==false===");
            mSfLocalView.setLayoutParams(localParams);
            flLocalView.addView(mSfLocalView);

            if (null != remoteSurface) {
                remoteSurface.setLayoutParams(remoteParams);
                flRemoteView.addView(remoteSurface);
                remoteSurface.setZOrderOnTop(false);
                remoteSurface.setZOrderMediaOverlay(false);
            }
            mSfLocalView.getHolder().setFormat(PixelFormat.RGB_888);
            mSfLocalView.setZOrderOnTop(true);
            mSfLocalView.setZOrderMediaOverlay(true);
        }
    }

    /**
     * With the camera on and views swapped, it rebuilds the swapped arrangement and hides
     * flRemoteVideoVisibility; unswapped, it only uncovers the local area. With the camera off and
     * views swapped, the local surface gets the adaptive params on top again and
     * flRemoteVideoVisibility is shown; unswapped, the local area is covered again.
     */
    public final void applyVideoLayout(boolean visible) {
        if (visible) {
            if (localRemoteSwapped) {
                // 如果已经进行了本地和远端视频的交换，并且本地视频是显示的，远端视频就是隐藏的
                flRemoteVideoVisibility.setVisibility(View.INVISIBLE);
                flLocalView.removeView(mSfLocalView);
                flRemoteView.removeView(remoteSurface);
                if (null != remoteSurface) {
                    remoteSurface.setLayoutParams(
                            mPresenter.createAdaptiveLayoutParams(this));
                    flRemoteView.addView(remoteSurface);
                }
                mSfLocalView.setLayoutParams(
                        mPresenter.createLayoutParams(screenWidth, screenHeight));
                flLocalView.addView(mSfLocalView);
                if (null != remoteSurface) {
                    remoteSurface.getHolder().setFormat(PixelFormat.RGB_888);
                    remoteSurface.setZOrderOnTop(true);
                    remoteSurface.setZOrderMediaOverlay(true);
                }
                mSfLocalView.setZOrderOnTop(false);
                mSfLocalView.setZOrderMediaOverlay(false);
            } else {
                setLocalVideoVisibility(true);
            }
        } else {
            if (localRemoteSwapped) {
                flLocalView.removeView(mSfLocalView);
                mSfLocalView.setLayoutParams(
                        mPresenter.createAdaptiveLayoutParams(this));
                flLocalView.addView(mSfLocalView);
                mSfLocalView.getHolder().setFormat(PixelFormat.RGB_888);
                mSfLocalView.setZOrderOnTop(true);
                mSfLocalView.setZOrderMediaOverlay(true);
                flRemoteVideoVisibility.setVisibility(View.VISIBLE);
            } else {
                setLocalVideoVisibility(false);
            }
        }
    }

    /**
     * Repeats hangUpCall's teardown without telling the presenter or navigating. Each step checks
     * its own state, so it also works after hangUpCall has already run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteTracks = null;
        stopCallTimer();
        stopTimeoutTimer();
        destroyEngine();
        disposeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("RtcChatVideoActivity", "=onResume=");
    }

    /**
     * 异常消息广播处理
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(Object eventBusEntity) {
        EventBusEntity busEntity = (EventBusEntity) eventBusEntity;
        if (null != busEntity) {
            if ("answer_dropped".equals(busEntity.getContent())) {
                ToastUtils.show("网络异常，未收到心跳包！");
                hangUpCall("网络异常，未收到心跳包！");
                return;
            }
            Log.v("RtcChatVideoActivity", "===receiveCallMessage  申请通话的消息===");
            try {
                String message = TextUtils.isEmpty(busEntity.getContent()) ? "" : busEntity.getContent();
                RtcResponseEntity rtcResponseEntity = JSON.parseObject(message, RtcResponseEntity.class);
                if (rtcResponseEntity != null) {
                    // An empty methodCode counts as 0; a non-numeric one throws, is caught below,
                    // and the message is dropped.
                    int code = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? 0 : (Integer.valueOf(rtcResponseEntity.getMethodCode()));
                    Log.v("=receiveCallMessage=门禁=", code + "==message==" + message);
                    String userType = TextUtils.isEmpty(rtcResponseEntity.getUserType()) ? "" : rtcResponseEntity.getUserType();
                    if (code == 109) {
                        if (!"property".equals(userType)) {
                            showCallInProgress();
                            // Record status 0 only shows the record message; any other status
                            // adopts the server's recordId for later reports.
                            if (rtcResponseEntity.getRecordStatus() == 0) {
                                String msz = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg();
                                ToastUtils.show(msz, Gravity.CENTER);
                            } else {
                                recordId = rtcResponseEntity.getRecordId();
                            }
                        }
                    } else {
                        mPresenter.handleCallStatus(code, rtcResponseEntity.getRecordMsg());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 全屏画布处理
     */
    public final void updateRemoteDisplay(final String userId, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null == engine) {
                    return;
                }

                try {

                    AliRtcEngine.AliVideoCanvas screenVideoCanvas = null;
                    AliRtcEngine.AliVideoCanvas canvas = null;
                    // null for a user not seen before, which differs from every track value, so
                    // the first notification always takes a branch.
                    AliRtcEngine.AliRtcVideoTrack lastVideoTrack = remoteTracks.get(userId);
                    AliRtcRemoteUserInfo remoteUserInfo = engine.getUserInfo(userId);

                    // Without engine info for the user, the stored track is dropped so the next
                    // notification is evaluated from scratch.
                    if (null == remoteUserInfo) {
                        Log.e("", "updateRemoteDisplay remoteUserInfo = null, uid = " + userId);
                        remoteTracks.remove(userId);
                        return;
                    }

                    AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                    AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();

                    if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo && lastVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                        // 关闭摄像头操作
                        canvas = null;
                        screenVideoCanvas = null;
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera && lastVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                        // 打开摄像头操作
                        canvas = prepareRemoteCanvas(cameraCanvas);
                        engine.setRemoteViewConfig(canvas, userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                        screenVideoCanvas = null;

                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen && lastVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                        // 打开屏幕共享操作
                        canvas = null;
                        screenVideoCanvas = prepareRemoteCanvas(screenCanvas);
                        engine.setRemoteViewConfig(screenVideoCanvas, userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth && lastVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                        // 打开摄像头和屏幕共享双流操作
                        canvas = prepareRemoteCanvas(cameraCanvas);
                        engine.setRemoteViewConfig(canvas, userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                        screenVideoCanvas = prepareRemoteCanvas(screenCanvas);
                        engine.setRemoteViewConfig(screenVideoCanvas, userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);

                    } else {
                        //无需操作
                        return;
                    }
                    // Both containers are cleared and the screen-share container hidden before
                    // anything is re-added. A switch from camera to screen share therefore shows
                    // only the share, and the camera-off branch leaves both containers empty.
                    flRemoteView.removeAllViews();
                    flScreenRemoteView.removeAllViews();
                    flScreenRemoteView.setVisibility(View.GONE);
                    if (null != canvas) {
                        //设置摄像头
                        remoteSurface = (SophonSurfaceView) canvas.view;
                        if (null != remoteSurface) {
                            // The SDK canvas may hold a surface that is still attached somewhere.
                            // Its FrameLayout parent is emptied first because addView throws for a
                            // view that already has a parent; this also removes any other children
                            // of that parent.
                            ViewParent parents = remoteSurface.getParent();
                            if (null != parents) {
                                if (parents instanceof FrameLayout) {
                                    ((FrameLayout) parents).removeAllViews();
                                }
                                flRemoteView.removeAllViews();
                            }
                            flRemoteView.addView(remoteSurface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        }

                    }

                    if (null != screenVideoCanvas) {
                        //设置屏幕共享
                        remoteSurface = (SophonSurfaceView) screenVideoCanvas.view;
                        if (null != remoteSurface) {
                            flScreenRemoteView.setVisibility(View.VISIBLE);
                            ViewParent parents = remoteSurface.getParent();
                            if (null != parents) {
                                if (parents instanceof FrameLayout) {
                                    ((FrameLayout) parents).removeAllViews();
                                }
                                flScreenRemoteView.removeAllViews();
                            }
                            flScreenRemoteView.addView(remoteSurface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        }

                    }

                    // Recorded only after the layout succeeds. If an exception is thrown before
                    // this line, the old track stays, so the next notification retries.
                    remoteTracks.put(userId, videoTrack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 显示远端画布处理
     */
    public final AliRtcEngine.AliVideoCanvas prepareRemoteCanvas(AliRtcEngine.AliVideoCanvas cameraCanvas) {
        AliRtcEngine.AliVideoCanvas canvas = cameraCanvas;
        if (null == canvas || null == canvas.view) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView surfaceView = new SophonSurfaceView(this);
            surfaceView.setZOrderOnTop(false);
            surfaceView.setZOrderMediaOverlay(false);
            surfaceView.getHolder().setFormat(PixelFormat.RGB_888);
            canvas.view = surfaceView;
            // 设置SurfaceView在缩放模式下，根据view的大小进行渲染
            // 其他模式和参数，请查阅API。
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip;
        }
        return canvas;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        Log.v("RtcChatVideoActivity", "===initData==");

        if (null == engine) {
            engine = AliRtcEngine.getInstance(getApplicationContext());

        }
        startTime = SystemClock.elapsedRealtime();
        resetVideoButton();
        initViews();
        joinChannel();
        Log.v("requestPermission", "" + Thread.currentThread().getName());


    }


    @Override
    public void onCallStatusChanged(boolean success, String localSDP) {
        handleCallResult(success, localSDP);
    }

    @Override
    public void showDialog(String msg) {
        try {
            ToastUtils.show(msg, Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String msg) {
        endCall(msg);

    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rtc_chat_video;
    }
}
