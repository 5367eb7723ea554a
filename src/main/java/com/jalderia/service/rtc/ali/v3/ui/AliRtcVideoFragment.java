/*
 * Runs one audio or video call on an RTC engine inside a fragment: initialize reads the arguments,
 * binds the views and creates the engine, and a 600 ms timer then calls configureEngine, which
 * attaches the listener and joins the channel. Engine callbacks change the shared flags
 * (engineReady, destroying, waitingForPublish), report progress through VideoCallback, and hand
 * remote track changes to updateRemoteDisplay, which puts the remote camera SurfaceView into
 * remoteView. Work that touches views or the callback is posted to the main thread. Teardown goes
 * through destroyEngine, which the destroying flag makes a no-op after its first run until
 * initEngine clears the flag again.
 */
package com.jalderia.service.rtc.ali.v3.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.service.rtc.ali.v3.R;
import com.jalderia.service.rtc.ali.v3.entity.AliAuthInfo;
import com.mitabex.rtc.DingRtcAuthInfo;
import com.mitabex.rtc.DingRtcEngine;
import com.mitabex.rtc.DingRtcEngineEventListener;
import com.mitabex.rtc.DingRtcRemoteUserInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;
import timber.log.Timber;
import app.util.ToastUtils;

/**
 * Holds the engine and view state for a single call; the host learns of progress only through the
 * VideoCallback set with setCallback.
 */
public class AliRtcVideoFragment extends BaseFragment {
    /**
     * Created in initEngine and set to null by destroyEngine; each method here checks it for null
     * before use.
     */
    public DingRtcEngine engine;
    /**
     * Set to true by the join, leave, subscribe, publish and remote-user callbacks, failed joins
     * included; nothing in this class sets it back to false.
     */
    public boolean engineReady;
    /**
     * Filled from the "motherboardType" argument; when false, configureEngine rotates the encoded
     * video by 270 degrees.
     */
    public boolean landscape = false;
    /**
     * When true, bindViews hides both remote containers and the remote callbacks return before any
     * rendering.
     */
    public boolean audioOnly = false;
    /**
     * Set first thing in destroyEngine so that repeated teardown calls return early, and cleared
     * only by initEngine; the join and remote-track callbacks drop their events while it is true.
     */
    public boolean destroying = false;
    public VideoCallback callback;
    /**
     * Passed as the second argument of engine.joinChannel; readArguments overwrites it, with null
     * if the argument is absent.
     */
    public String deviceSn = "";
    /**
     * Saved in the timer's onSubscribe so that cancelTimer can stop a pending timer before it
     * calls onReady and configureEngine.
     */
    public Disposable timerDisposable;
    /**
     * Last video track seen for each remote uid, used by updateRemoteDisplay to skip canvases that
     * are already set; null until configureEngine runs and again after onDestroyView.
     */
    public Map<String, DingRtcEngine.DingRtcVideoTrack> remoteTracks;
    public FrameLayout localView;
    public FrameLayout localSurfaceView;
    public FrameLayout remoteView;
    public FrameLayout screenRemoteView;
    /**
     * Overlay shown while the remote side reports no video track and hidden when it reports any
     * track.
     */
    public FrameLayout remoteVideoVisibility;
    public AliAuthInfo authInfo;
    /**
     * One-shot latch: onPublished(true) fires for whichever publish callback reaches the Published
     * state first, and never again because nothing resets it.
     */
    public boolean waitingForPublish = true;

    /**
     * Attached in configureEngine before the join and detached first in destroyEngine; the
     * overrides that only call super keep the default behaviour.
     */
    public DingRtcEngineEventListener engineListener = new DingRtcEngineEventListener() {
        @Override
        public void onOccurError(int error, String message) {
            Timber.tag("AliRTCFragment").e("=音视频通话异常=" + error + "=" + message);
            onEngineError(error);
        }

        @Override
        public void onOccurWarning(int warn, String message) {
            super.onOccurWarning(warn, message);
        }

        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            // The engine may deliver this off the main thread, so the work is posted to the main
            // looper; the null and destroying checks run inside the post because teardown can
            // happen between delivery and execution.
            new Handler(Looper.getMainLooper()).post(() -> {
                Timber.tag("AliRTCFragment").e("==加入频道结果===%s", result + "=频道名channel=" + channel + "=用户id=" + userId);
                String msg = "==加入频道结果===" + result;
                if (engine == null) {
                    Timber.tag("AliRTCFragment").e("==加入频道结果===通话已挂断不再处理");
                    return;
                }
                if (AliRtcVideoFragment.this.destroying) {
                    Timber.tag("AliRTCFragment").e("==加入频道结果===正在销毁不再处理");
                    return;
                }
                engineReady = true;

                // On a successful join only audio is published and video is turned off, so
                // onPublished is normally triggered by the audio publish callback.
                if (result == 0) {
                    engine.publishLocalAudioStream(true);
                    engine.publishLocalVideoStream(false);
                }
                if (callback != null) {
                    // Result 0 counts as success; any other code is reported as onJoined(false).
                    callback.onJoined(result == 0);
                }
            });

        }

        @Override
        public void onLeaveChannelResult(int result, DingRtcEngine.DingRtcStats stats) {
            // Not posted to the main thread, unlike the join result; it only updates the flag and
            // logs.
            engineReady = true;
            Timber.tag("AliRTCFragment").e("=onLeaveChannelResult=%s", result);
        }

        @Override
        public void onPerformanceLow() {
            super.onPerformanceLow();
        }

        @Override
        public void onPermormanceRecovery() {
            super.onPermormanceRecovery();
        }

        @Override
        public void onVideoSubscribeStateChanged(String uid, DingRtcEngine.DingRtcSubscribeState state, DingRtcEngine.DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            Timber.tag("AliRTCFragment").i("=onSubscribeResult=(0或AliRtcStatsSubscribed)表示订阅成功=%s", newState + "=channel=" + channel);
            engineReady = true;
        }

        @Override
        public void onUserVideoMuted(String uid, boolean mute, DingRtcEngine.DingRtcVideoTrack track) {
            super.onUserVideoMuted(uid, mute, track);
        }

        @Override
        public void onRtcLocalAudioStats(DingRtcEngine.DingRtcLocalAudioStats localAudioStats) {
            super.onRtcLocalAudioStats(localAudioStats);
        }

        @Override
        public void onRtcRemoteAudioStats(DingRtcEngine.DingRtcRemoteAudioStats remoteAudioStats) {
            super.onRtcRemoteAudioStats(remoteAudioStats);
        }

        @Override
        public void onAudioSubscribeStateChanged(String uid, DingRtcEngine.DingRtcSubscribeState state, DingRtcEngine.DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            Timber.tag("AliRTCFragment").i("=onSubscribeResult=(0或AliRtcStatsSubscribed)表示订阅成功=%s", newState + "=channel=" + channel);
            engineReady = true;
        }

        @Override
        public void onVideoPublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            Timber.tag("AliRTCFragment").i("=onPublishResult=发布视频流回调=0(0或者AliRtcStatsPublished)为成功=%s, s = %s", newState, channel);
            engineReady = true;
            // Example: if audio reaches Published first, the latch is cleared and
            // onPublished(true) fires once; a later video Published event then changes nothing.
            if (newState == DingRtcEngine.DingRtcPublishState.DingRtcStatsPublished && waitingForPublish) {
                waitingForPublish = false;
                if (callback != null) {
                    callback.onPublished(true);
                }
            }
        }

        @Override
        public void onAudioPublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            Timber.tag("AliRTCFragment").i("=onPublishResult=发布音频流回调=0(0或者AliRtcStatsPublished)为成功=%s, s = %s", newState, channel);
            engineReady = true;
            if (newState == DingRtcEngine.DingRtcPublishState.DingRtcStatsPublished && waitingForPublish) {
                waitingForPublish = false;
                if (callback != null) {
                    callback.onPublished(true);
                }
            }
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, DingRtcEngine.DingRtcAudioTrack audioTrack, DingRtcEngine.DingRtcVideoTrack videoTrack) {
            Timber.tag("AliRTCFragment").i("=远端用户音视频流发生变化时回调=" + audioTrack + "====video==" + videoTrack);
            // Events that arrive after teardown has started, or before an engine exists, are
            // ignored.
            if (engine == null || destroying) {
                return;
            }
            // The HD stream request is made for every remote update, even in audio-only calls,
            // because it comes before the audioOnly return.
            engine.setRemoteVideoStreamType(uid, DingRtcEngine.DingRtcVideoStreamType.DingRtcVideoStreamTypeHD);
            engineReady = true;
            if (audioOnly) {
                return;
            }
            //如果语音通话，也不需要显示
            if (AliRtcVideoFragment.this.getActivity() != null) {
                // The overlay changes only when videoTrack is non-null: the no-track value shows
                // it and every other track hides it.
                AliRtcVideoFragment.this.getActivity().runOnUiThread(() -> {
                    if (videoTrack != null) {
                        if (videoTrack == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackNo) {
                            remoteVideoVisibility.setVisibility(View.VISIBLE);
                        } else {
                            remoteVideoVisibility.setVisibility(View.GONE);
                        }
                    }
                });
            }
            // Called on the callback thread; updateRemoteDisplay posts its own work to the UI
            // thread.
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            Timber.tag("AliRTCFragment").i("=远端用户上线回调=");
            engineReady = true;
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid, DingRtcEngine.DingRtcUserOfflineReason reason) {
            // Both containers are emptied whatever the uid; the uid's remoteTracks entry is dropped.
            Timber.tag("AliRTCFragment").i("=远端用户下线回调=");
            clearRemoteViews(uid);
        }

        @Override
        public void onRtcRemoteVideoStats(DingRtcEngine.DingRtcRemoteVideoStats remoteVideoStats) {
            super.onRtcRemoteVideoStats(remoteVideoStats);
        }

        @Override
        public void onRtcLocalVideoStats(DingRtcEngine.DingRtcLocalVideoStats localVideoStats) {
            super.onRtcLocalVideoStats(localVideoStats);
        }

        @Override
        public void onFirstAudioPacketSent(String channel, int seconds) {
            super.onFirstAudioPacketSent(channel, seconds);
        }

        @Override
        public void onFirstAudioPacketReceived(String channel, int seconds) {
            super.onFirstAudioPacketReceived(channel, seconds);
        }

        @Override
        public void onFirstVideoPacketSend(DingRtcEngine.DingRtcVideoTrack videoTrack, int seconds) {
            super.onFirstVideoPacketSend(videoTrack, seconds);
        }

        @Override
        public void onFirstVideoPacketReceived(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int seconds) {
            super.onFirstVideoPacketReceived(uid, videoTrack, seconds);
        }

        @Override
        public void onFirstVideoFrameReceived(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int seconds) {
            super.onFirstVideoFrameReceived(uid, videoTrack, seconds);
        }

        @Override
        public void onFirstRemoteVideoFrameDrawn(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int width, int height, int elapseSinceLastState) {
            super.onFirstRemoteVideoFrameDrawn(uid, videoTrack, width, height, elapseSinceLastState);
        }

        @Override
        public void onFirstLocalVideoFrameDrawn(int width, int height, int seconds) {
            super.onFirstLocalVideoFrameDrawn(width, height, seconds);
        }

        @Override
        public void onRecordingDeviceAudioLevel(int level) {
            super.onRecordingDeviceAudioLevel(level);
        }

        @Override
        public void onPlayoutDeviceAudioLevel(int level) {
            super.onPlayoutDeviceAudioLevel(level);
        }

        @Override
        public void onConnectionStatusChanged(DingRtcEngine.DingRtcConnectionStatus status, DingRtcEngine.DingRtcConnectionStatusChangeReason reason) {
            Timber.tag("AliRTCFragment").i("=onConnectionStatusChanged=网络变化=" + status);
            if (engine == null || destroying) {
                return;
            }
            // Only the five listed statuses produce a toast; for any other status info stays empty
            // and nothing is shown.
            new Handler(Looper.getMainLooper()).post(() -> {
                String info = "";
                if (DingRtcEngine.DingRtcConnectionStatus.DingRtcConnectionStatusDisconnected == status) {
                    info = "网络连接断开!";
                } else if (DingRtcEngine.DingRtcConnectionStatus.DingRtcConnectionStatusConnecting == status) {
                    info = "建立网络连接中!";
                } else if (DingRtcEngine.DingRtcConnectionStatus.DingRtcConnectionStatusConnected == status) {
                    info = "网络已连接";
                } else if (DingRtcEngine.DingRtcConnectionStatus.DingRtcConnectionStatusReconnecting == status) {
                    info = "重新建立网络连接中!";
                } else if (DingRtcEngine.DingRtcConnectionStatus.DingRtcConnectionStatusFailed == status) {
                    info = "网络连接失败!";
                }
                if (!TextUtils.isEmpty(info)) {
                    ToastUtils.show(info);
                }
            });

        }

        @Override
        public void onConnectionLost() {
            Timber.tag("AliRTCFragment").i("=onConnectionLost==");
        }

        @Override
        public void onTryToReconnect() {
            Timber.tag("AliRTCFragment").i("=onTryToReconnect==");
        }

        @Override
        public void onConnectionRecovery() {
            Timber.tag("AliRTCFragment").i("=onConnectionRecovery==");
        }


        @Override
        public void onNetworkQualityChanged(String userId, DingRtcEngine.DingRtcNetworkQuality upQ, DingRtcEngine.DingRtcNetworkQuality downQ) {
            super.onNetworkQualityChanged(userId, upQ, downQ);
            Timber.tag("AliRTCFragment").i(userId + "==onNetwork=上行网络质量=" + upQ + "=====下行网络质量===" + downQ);
            //UI更新需要放到UI线程
            if (getActivity() == null) {
                return;
            }
            // A Good or UnKnown quality maps to an empty message and no toast; only Poor and
            // Disconnect are shown, and only the upstream message is also logged.
            getActivity().runOnUiThread(() -> {
                String message = "";
                if (upQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityGood) {
                    message = "";
                } else if (upQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityPoor) {
                    message = "上行网络质量差!";
                } else if (upQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityDisconnect) {
                    message = "上行网络中断！";
                } else if (upQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityUnKnown) {

                    message = "";
                }
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                    Timber.tag("AliRTCFragment").e(upQ + message);
                }

                // Reset before the downstream check so an upstream message is not shown a second
                // time.
                message = "";
                if (downQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityGood) {
                    message = "";
                } else if (downQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityPoor) {
                    message = "下行网络质量差!";
                } else if (downQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityDisconnect) {
                    message = "下行网络中断！";
                } else if (downQ == DingRtcEngine.DingRtcNetworkQuality.DingRtcNetworkQualityUnKnown) {

                    message = "";
                }
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }

            });

        }

        @Override
        public void onBye(int reason) {
            Timber.tag("AliRTCFragment").i("=onBye==%s", reason);
        }

        @Override
        public void onDingRtcStats(DingRtcEngine.DingRtcStats stats) {
            super.onDingRtcStats(stats);
        }

        @Override
        public void onAudioRouteChanged(DingRtcEngine.DingRtcAudioRouteType routing) {
            super.onAudioRouteChanged(routing);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            super.onAudioFocusChange(focusChange);
        }

        @Override
        public void onAudioVolumeIndication(List<DingRtcEngine.DingRtcAudioVolumeInfo> speakers) {
            super.onAudioVolumeIndication(speakers);
        }

        @Override
        public void onChannelRemainingTimeNotify(int remainingTimeInSec) {
            super.onChannelRemainingTimeNotify(remainingTimeInSec);
        }

        @Override
        public void onSnapshotComplete(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, String path, boolean success) {
            super.onSnapshotComplete(uid, videoTrack, path, success);
        }

        @Override
        public void onMediaRecordEvent(int eventId, String filePath) {
            super.onMediaRecordEvent(eventId, filePath);
        }

        @Override
        public void onApiCalledExecuted(int error, String api, String parameter) {
            super.onApiCalledExecuted(error, api, parameter);
        }

        @Override
        public void onDualStreamPublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            super.onDualStreamPublishStateChanged(state, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onScreenSharePublishStateChanged(DingRtcEngine.DingRtcPublishState state, DingRtcEngine.DingRtcPublishState newState, int elapseSinceLastState, String channel) {
            super.onScreenSharePublishStateChanged(state, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onScreenShareSubscribeStateChanged(String uid, DingRtcEngine.DingRtcSubscribeState state, DingRtcEngine.DingRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            super.onScreenShareSubscribeStateChanged(uid, state, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onUserAudioMuted(String uid, boolean mute) {
            super.onUserAudioMuted(uid, mute);
        }

        @Override
        public void onRemoteVideoResolutionChanged(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int width, int height, int rotation, int elapseSinceLastState) {
            super.onRemoteVideoResolutionChanged(uid, videoTrack, width, height, rotation, elapseSinceLastState);
        }

        @Override
        public void onSubscribeStreamTypeChanged(String uid, DingRtcEngine.DingRtcVideoStreamType state, DingRtcEngine.DingRtcVideoStreamType newState, int elapseSinceLastState, String channel) {
            super.onSubscribeStreamTypeChanged(uid, state, newState, elapseSinceLastState, channel);
        }
    };

    /**
     * Synchronized so that calls from onDestroyView and onMessageReceived run one at a time; the
     * destroying check makes every call after the first return at once. Failures while stopping
     * are caught so that destroy() still runs, and all exceptions are swallowed.
     */
    public final synchronized void destroyEngine() {
        try {
            if (destroying) {
                return;
            }
            destroying = true;
            if (engine != null) {
                Timber.tag("AliRTCFragment").i("===isCameraOn==%s", engine.isCameraOn());
                try {
                    // The listener is removed before leaving so that no callbacks arrive while the
                    // engine is being torn down.
                    engine.setRtcEngineEventListener(null);
                    engine.stopPreview();
                    engine.publishLocalAudioStream(false);
                    engine.publishLocalVideoStream(false);
                    engine.leaveChannel();
                } catch (Exception e) {
                    String msg = "destroyEngine stop: " + e.getMessage();
                }
                // Runs even when a stop step above threw, because those steps have their own try
                // block.
                engine.destroy();
                engine = null;
            }
        } catch (Exception e) {
            String msg = "destroyEngine : " + e.getMessage();
        } finally {
            try {
                // The engine is still non-null here only when destroy() or an earlier step outside
                // the inner try threw; the channel is left and the reference dropped anyway.
                if (engine != null) {
                    engine.leaveChannel();
                    Timber.tag("AliRTCFragment").i("===isCameraOn==%s", engine.isCameraOn());
                    engine = null;
                }
            } catch (Exception e) {
                String msg = "destroyEngine finally: " + e.getMessage();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled first so that onReady and configureEngine cannot run after the
        // view is gone.
        cancelTimer();
        destroyEngine();
        // The track map and callback are dropped along with the view; configureEngine must run
        // again before updateRemoteDisplay has a map to use.
        remoteTracks = null;
        callback = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only the local preview is stopped; nothing in this class restarts it on resume.
        if (engine == null) {
            return;
        }
        try {
            engine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must run before bindViews, which reads audioOnly. With no arguments bundle the field
     * defaults stay; a missing "motherboardType" gives false, so portrait rotation is used.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            audioOnly = bundle.getBoolean("audioOnly", false);
            authInfo = bundle.getParcelable("authInfo");
            deviceSn = bundle.getString("deviceSn");
            landscape = bundle.getBoolean("motherboardType");
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment host adds the view itself.
        return inflater.inflate(R.layout.fragment_ali_rtc_v3_video, container, false);
    }


    /**
     * A Message whose what is 0 tears the engine down on the UI thread; other codes and
     * non-Message objects are ignored, and a detached fragment only logs.
     */
    public void onMessageReceived(@Nullable Object message) {
        if (message instanceof Message) {
            Message msg = (Message) message;
            switch (msg.what) {
                case 0:
                    Activity activity = this.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                destroyEngine();
                            }
                        });
                    } else {
                        Timber.e("AliRTCFragment activity 已退出");
                    }
                    break;
                default:
            }
        }
    }

    /**
     * The order matters: audioOnly must be read before bindViews uses it, and the views must be
     * bound before engine callbacks can touch them.
     */
    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        readArguments();
        bindViews();
        initEngine();
    }

    @Override
    public void onEvent(@NonNull AppComponent message) {
    }

    /**
     * Clearing destroying first lets a fragment whose engine was torn down start again; an
     * existing engine is reused rather than created again.
     */
    public final void initEngine() {
        destroying = false;
        //音视频引擎版本号
        String version = DingRtcEngine.getSDKVersion();
        Timber.tag("AliRTCFragment").e("=sdkVersion=" + version);
        String msg = "=sdkVersion=" + version;
        if (engine == null) {
            engine = DingRtcEngine.create(BaseApplication.getInstance().getApplicationContext(), "");
        }
        // timer emits a single 0 and then completes. onSubscribe runs at once, when subscribe is
        // called, so the remote stream type and rear camera are set before the 600 ms wait; onNext
        // then runs on the main thread.
        Observable.timer(600L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                Timber.tag("AliRTCFragment").i("onSubscribe");
                if (engine != null) {
                    // 设置远端的视频流参数。
                    engine.setRemoteDefaultVideoStreamType(DingRtcEngine.DingRtcVideoStreamType.DingRtcVideoStreamTypeHD);
                    //设置摄像头参数，后置摄像头
                    DingRtcEngine.DingEngineCameraCapturerConfiguration config = new DingRtcEngine.DingEngineCameraCapturerConfiguration();
                    config.cameraDirection = DingRtcEngine.DingRtcCameraDirection.CAMERA_REAR;
                    engine.setCameraCapturerConfiguration(config);
                }
                timerDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                Timber.tag("AliRTCFragment").i("onSubscribe==onNext=倒计时结束" + aLong + "==");
                if (callback != null) {
                    // onReady is reported before configureEngine, so the host hears it before the
                    // join starts.
                    callback.onReady();
                }
                configureEngine();
            }

            @Override
            public void onError(Throwable e) {
                Timber.tag("AliRTCFragment").i("onError%s", e.getMessage());
                // Error and completion both dispose the saved handle; disposing one that has
                // already finished has no effect.
                cancelTimer();
            }

            @Override
            public void onComplete() {
                Timber.tag("AliRTCFragment").i("onComplete倒计时结束");
                cancelTimer();
            }
        });

    }

    /**
     * Can be called any number of times; it does nothing if there is no timer or it has already
     * been disposed.
     */
    public final void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * The listener is attached before joinChannel so the join result is not missed. The map is
     * replaced here, which drops every earlier uid entry. In landscape the encoder config is left
     * at its defaults.
     */
    public final void configureEngine() {
        if (engine == null) {
            return;
        }
        DingRtcEngine.DingRtcVideoEncoderConfiguration config = new DingRtcEngine.DingRtcVideoEncoderConfiguration();
        if (!landscape) {
            config.rotation = DingRtcEngine.DingRtcRotationMode.DingRtcRotationMode_270;
        }
        engine.setVideoEncoderConfiguration(config);
        engine.setRtcEngineEventListener(engineListener);
        remoteTracks = new HashMap<>(16);
        joinChannel();
    }

    /**
     * Requires the fragment view to exist, since getView() is dereferenced. The local containers
     * are hidden in every mode; the remote ones are hidden only for audio-only calls.
     */
    public final void bindViews() {
        remoteVideoVisibility = getView().findViewById(R.id.fl_remoteVideo_visibility);
        screenRemoteView = getView().findViewById(R.id.fl_screen_remote_view);
        remoteView = getView().findViewById(R.id.fl_remote_view);
        localSurfaceView = getView().findViewById(R.id.sf_local_view);
        localView = getView().findViewById(R.id.fl_local_view);
        localView.setVisibility(View.GONE);
        localSurfaceView.setVisibility(View.GONE);
        if (audioOnly) {
            remoteView.setVisibility(View.GONE);
            screenRemoteView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier callback; onDestroyView sets it back to null.
     */
    public void setCallback(VideoCallback callback) {
        this.callback = callback;
    }

    /**
     * onReady comes after the timer, onJoined after the join, onPublished(true) once for the first
     * published stream, and onExit after a fatal engine error or missing auth info.
     */
    public interface VideoCallback {
        void onReady();

        void onPublished(boolean success);

        void onExit();

        void onJoined(boolean success);
    }

    /**
     * Runs on the thread that delivered onOccurError, so leaveOnError's toast and onExit are not
     * posted to the main thread; codes other than the two listed are only logged and the call goes
     * on.
     */
    public final void onEngineError(int errorCode) {
        // only these two error codes end the call
        if (errorCode == 16908812 || errorCode == 33620229) {
            leaveOnError(errorCode);
            return;
        }
        Timber.tag("AliRTCFragment").w("通话异常：" + errorCode);
    }

    /**
     * Does not leave the channel or destroy the engine itself; that is left to whoever handles
     * onExit.
     */
    public final void leaveOnError(int errorCode) {
        ToastUtils.show("网络超时,退出通话 " + errorCode);
        Timber.tag("AliRTCFragment").w("通话异常退出：" + errorCode);
        if (callback != null) {
            callback.onExit();
        }
    }

    /**
     * Does nothing once the fragment is detached. Removing the uid's entry means the next track
     * update for that uid is treated as new and its canvas is set again.
     */
    public final void clearRemoteViews(String uid) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (remoteTracks != null) {
                remoteTracks.remove(uid);
            }
            // clear remote video view
            if (remoteView != null) {
                remoteView.removeAllViews();
            }

            // clear screen share video view
            if (screenRemoteView != null) {
                screenRemoteView.removeAllViews();
            }
        });
    }

    /**
     * The incoming videoTrack is compared with the last one stored for the uid. Example: the first
     * Camera update (old null) sets a camera canvas, clears the containers, adds the surface and
     * stores Camera; a repeated Camera update reaches the else branch and returns without
     * redrawing; a No update after Camera skips the canvas block, clears both containers and
     * stores No.
     */
    public final void updateRemoteDisplay(String uid, DingRtcEngine.DingRtcAudioTrack audioTrack, DingRtcEngine.DingRtcVideoTrack videoTrack) {
        if (audioOnly) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (engine == null) {
                return;
            }

            try {
                //新的数据来了比较track
                DingRtcEngine.DingRtcVideoTrack oldTrack = remoteTracks.get(uid);
                //音视频流信息
                final DingRtcRemoteUserInfo remoteUserInfo = engine.getUserInfo(uid);
                // If the engine knows nothing of this uid, its entry is dropped and the containers
                // are left as they are.
                if (remoteUserInfo == null) {
                    Timber.tag("AliRTCFragment").i("updateRemoteDisplay remoteUserInfo = null, uid = %s", uid);
                    remoteTracks.remove(uid);
                    return;
                }
                // Canvases already stored by the engine are reused when they carry a view, so a
                // surface is not created a second time.
                DingRtcEngine.DingRtcVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                DingRtcEngine.DingRtcVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
                // only a newly configured camera canvas is shown in the remote view
                DingRtcEngine.DingRtcVideoCanvas remoteCanvas = null;
                //旧的数据是否有新流同步
                if (videoTrack != DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackNo || oldTrack == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackNo) {
                    //摄像头绘制布局
                    if (videoTrack == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera && oldTrack != DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera) {
                        remoteCanvas = ensureCanvas(cameraCanvas);
                        //设置ViewCanvas的数据
                        engine.setRemoteViewConfig(remoteCanvas, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
                    } else if (videoTrack == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen && oldTrack != DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen) {
                        //屏幕共享布局
                        screenCanvas = ensureCanvas(screenCanvas);
                        // The screen canvas is registered with the engine, but remoteCanvas stays
                        // null, so no view is added to either container in this branch.
                        engine.setRemoteViewConfig(screenCanvas, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen);
                    } else {
                        // Reached for a repeated Camera or Screen track, a No track after an
                        // earlier No, or a repeated Both; all of these return before the
                        // containers are touched.
                        if (videoTrack != DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackBoth || oldTrack == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackBoth) {
                            return;
                        }
                        //摄像头+屏幕共享分屏布局
                        remoteCanvas = ensureCanvas(cameraCanvas);
                        engine.setRemoteViewConfig(remoteCanvas, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
                        screenCanvas = ensureCanvas(screenCanvas);
                        engine.setRemoteViewConfig(screenCanvas, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen);
                    }
                }
                // Both containers are cleared and the screen container hidden before the camera
                // surface is attached, so at most one remote view shows.
                remoteView.removeAllViews();
                screenRemoteView.removeAllViews();
                screenRemoteView.setVisibility(View.GONE);

                View videoView = remoteCanvas == null ? null : remoteCanvas.view;
                // Only a SurfaceView is attached; if remoteCanvas is null or holds another view
                // type, the remote container stays empty.
                if (videoView instanceof SurfaceView) {
                    SurfaceView surfaceView = (SurfaceView) videoView;
                    if (surfaceView != null) {
                        // A View can have only one parent, and addView throws if it already has
                        // one, so a FrameLayout parent is emptied first.
                        ViewParent videoViewParent = surfaceView.getParent();
                        if (videoViewParent != null) {
                            if (videoViewParent instanceof FrameLayout) {
                                ((FrameLayout) videoViewParent).removeAllViews();
                            }
                            remoteView.removeAllViews();
                        }
                        remoteView.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    }
                }
                // Stored even when nothing was drawn, so the next update is compared with this
                // track; a null map or any other failure in the block is caught and printed.
                remoteTracks.put(uid, videoTrack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A canvas is kept only when it already has a view; otherwise a new one gets an engine-made
     * render SurfaceView in fill mode, created with the current activity.
     */
    public final DingRtcEngine.DingRtcVideoCanvas ensureCanvas(DingRtcEngine.DingRtcVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new DingRtcEngine.DingRtcVideoCanvas();
            canvas.view = DingRtcEngine.createRenderSurfaceView(getActivity());
            canvas.renderMode = DingRtcEngine.DingRtcRenderMode.DingRtcRenderModeFill;
        }
        return canvas;
    }

    /**
     * With no auth info the user is told, onExit fires and no join is attempted. Exceptions are
     * caught and printed without calling onExit.
     */
    public final void joinChannel() {
        try {
            if (engine == null) {
                return;
            }
            if (authInfo == null) {
                Timber.e("===后台接口未返回阿里云配置信息数据=无法加入频道===");
                ToastUtils.show("接口未返回音视频配置数据无法加入频道通话");
                if (callback != null) {
                    callback.onExit();
                }
                return;
            }
            Timber.tag("AliRTCFragment").e("userid:" + authInfo.getNonce() + ", channel:" + authInfo.getUserId());

            // This local shadows the field, so every this.authInfo below reads the field while the
            // bare name refers to the engine's auth object.
            DingRtcAuthInfo authInfo = new DingRtcAuthInfo();
            // The engine's userId takes the nonce and its channelId takes the auth info's user id.
            authInfo.userId = this.authInfo.getNonce();
            authInfo.token = this.authInfo.getToken();
            authInfo.appId = this.authInfo.getAppId();
            authInfo.channelId = this.authInfo.getUserId();
            // Only the first GSLB server is used; an empty array throws, and the catch below stops
            // the join.
            authInfo.gslbServer = this.authInfo.getGslbServers()[0];
            Timber.tag("AliRTCFragment").d("=joinChannel:=" + this.authInfo.getAppId());
            String msg = "==joinChannel=" + this.authInfo.getAppId() + "=gslbServer=" + authInfo.gslbServer;
            // 加入频道
            engine.joinChannel(authInfo, deviceSn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when no engine exists, before initEngine or after teardown.
     */
    public boolean isSpeakerphoneEnabled() {
        if (engine == null) {
            return false;
        }
        return engine.isSpeakerphoneEnabled();
    }

}
