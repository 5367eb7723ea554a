/*
 * Runs one SIP voice or video session inside a fragment: it reads its arguments, prepares the
 * remote-video SurfaceView, initializes the shared SipEngine and registers the account. Engine
 * callbacks (the SipEventListener methods) may arrive on any thread, so they only post Messages to
 * a main-looper Handler, and handleMessage dispatches them to main-thread methods that update
 * `state` and notify the FragmentListener. On the calling side (needMakeCall), the call is placed
 * once registration succeeds and the current record id equals recordId, polling every 500 ms until
 * it does. The first reported remote video size is used to letterbox the SurfaceView, and the
 * DESTROYING state makes every callback and message a no-op.
 */
package com.jalderia.service.rtc.pjsip.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.NetConnectEvent;
import com.jalderia.service.rtc.pjsip.R;
import com.jalderia.service.rtc.pjsip.entity.SipAccountInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.OnCallMediaEventParam;
import org.pjsip.pjsua2.pjsip_inv_state;

import com.jess.arms.di.component.AppComponent;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;
import com.jalderia.service.rtc.pjsip.engine.SipCall;
import com.jalderia.service.rtc.pjsip.engine.SipEngine;
import com.jalderia.service.rtc.pjsip.engine.SipEventListener;
import app.util.UserPrefs;
import com.jalderia.service.rtc.pjsip.engine.VideoSurfaceCallback;

/**
 * Acts as its own Handler.Callback so messages posted from engine threads are handled on the main
 * thread, and as the SipEventListener passed to SipEngine.register.
 */
public class BSGPJSipFragment extends BaseFragment implements Handler.Callback, SipEventListener {


    /**
     * Message codes only need to be distinct within this handler; each engine callback or async
     * result posts one, and handleMessage maps it to its main-thread method.
     */
    private static final int MSG_NOTIFY_INCOMING = 1;
    private static final int MSG_NOTIFY_CALL_STATE = 2;
    private static final int MSG_NOTIFY_REG_SUCCESS = 3;
    private static final int MSG_NOTIFY_REG_FAIL = 4;
    private static final int MSG_UPDATE_VIDEO_SIZE = 5;
    private static final int MSG_STOP = 6;
    private static final int MSG_CALL_MEDIA = 7;
    private static final int MSG_CALL_CONNECTED = 8;
    private static final int MSG_CALL_FAILED = 9;
    private static final int MSG_AUTO_FIT = 10;
     

    /**
     * Set to INITIALIZING in registerAccount, REGISTERED in onRegistered, UNREGISTERED in
     * onRegFailed, IDLE when a register request fails or logout completes, and DESTROYING only in
     * onEngineDestroyed.
     */
    public enum SessionState {
        IDLE,           // 空闲，未注册
        INITIALIZING,   // 正在初始化/注册中
        REGISTERED,     // 注册成功
        UNREGISTERED,   // 注册失败
        DESTROYING      // 正在销毁
    }


    /**
     * onHangup covers a remote disconnect, a failed outgoing call and leaving the foreground;
     * onCallStart fires both for an answered incoming call and a connected outgoing call.
     */
    public interface FragmentListener {
        void onRegisterResult(boolean success, String message);
        void onHangup(String errorMessage);
        void onInitStart();
        void onCallStart();
    }


    /**
     * Read from the "authInfo" argument; if it is null, registerAccount reports failure, and
     * startCallIfReady builds the call target from it.
     */
    public SipAccountInfo accountInfo;
    /**
     * Compared with UserPrefs' current record id to decide whether this session may dial; becomes
     * pendingCallId once a call is placed.
     */
    public int recordId;
    // 主叫标志（true：双方就绪后主动发起呼叫）
    public boolean needMakeCall = false;


    public SessionState state = SessionState.IDLE;
    public FragmentListener listener;

    
    /**
     * Obtained in initEngine, so it is null until initData runs; stopEngine and onDestroyView
     * check for that.
     */
    public SipEngine sipEngine;
    /**
     * Stays null in audio-only mode because initVideoView returns before creating it.
     */
    public VideoSurfaceCallback surfaceCallback;

    
    /**
     * Set only for video sessions in onPause and cleared in onResume; while true, remote-video
     * size updates are skipped.
     */
    public boolean paused;
    // 音频模式（true：仅语音，不创建视频 Surface）
    public boolean audioOnly = false;
    public SurfaceView remoteView;
    /**
     * Zero means the remote size is not known yet; only the first positive width reported by the
     * engine is stored.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Empty until the first isNetworkChanged call records the current network's extra info.
     */
    public String networkName = "";

    /**
     * Bound to the main looper, so every handleMessage call runs on the UI thread whichever thread
     * posted the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);


    /**
     * -1 means no outgoing call has been attempted; it is set to recordId before makeCall and
     * reset only in initEngine, so at most one makeCall is issued per engine setup.
     */
    public int pendingCallId = -1;

    public ScheduledExecutorService checkExecutor;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pjsip_video, container, false);
    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
     }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: initVideoView needs audioOnly and initEngine needs accountInfo and
        // needMakeCall, both set by readArguments; initVideoView also needs getView(), so the view
        // must already exist.
        readArguments();
        initVideoView();
        initEngine();
    }


    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys give defaults: audioOnly and needMakeCall become false, recordId
            // becomes 0 and accountInfo null.
            audioOnly = arguments.getBoolean("audioOnly", false);
            accountInfo = arguments.getParcelable("authInfo");
            needMakeCall = arguments.getBoolean("needMakeCall");
            recordId = arguments.getInt("recordId");
        }
    }

    // 监听网络变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(NetConnectEvent event) {
        // The first event only records the network name, so it never stops the session; a later
        // switch to a network with different extra info posts MSG_STOP.
        if (isNetworkChanged()) {
            requestStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The poll timer is shut down first so it cannot dial after the view is gone; logout
        // finishes asynchronously and only then resets state to IDLE.
        stopCheckTimer();
        if (sipEngine != null) {
            sipEngine.logout(() -> {
                Timber.i("【SIP】 Fragment销毁，账号已注销");
                state = SessionState.IDLE;
            });
        }
    }


    public final void initEngine() {
        // 重置待呼叫标记（双方均就绪时触发呼叫的前提）
        pendingCallId = -1;
        // 获取单例 SipEngine
        sipEngine = SipEngine.getInstance();
        // Engine init is asynchronous and registration starts only from its success callback; an
        // init failure is reported to the listener as a registration failure.
        if (!sipEngine.isInitialized()) {
            Timber.i("【SIP】 PJSIP库未初始化，开始初始化 主呼："+needMakeCall);
            sipEngine.init((success, message) -> {
                if (success) {
                    Timber.i("【SIP】 PJSIP库初始化成功");
                    registerAccount();
                } else {
                    Timber.w("【SIP】 PJSIP库初始化失败: %s", message);
                    notifyRegResult(false, message);
                }
            });
        } else {
            Timber.i("【SIP】 PJSIP库已就绪，直接注册账号");
            registerAccount();
        }
    }


    public final void initVideoView() {
        // 从 XML 布局中获取 SurfaceView 远端视频渲染容器
        remoteView = getView().findViewById(R.id.fl_remote_view);


        if (audioOnly) {
            // 隐藏视频渲染视图，仅语音场景无需展示视频画面
            remoteView.setVisibility(View.GONE);
            return;
        }
        SurfaceHolder holder = remoteView.getHolder();
        // 设置 SurfaceView 像素格式为 RGB_888
        holder.setFormat(PixelFormat.RGB_888);
        // The holder callback is what later gets handed to the engine as the render target for
        // remote video.
        surfaceCallback = new VideoSurfaceCallback(holder);
        holder.addCallback(surfaceCallback);
    }


    public final void registerAccount() {

        // 账号信息为空校验（初始化时从参数中获取，为空则无法注册）
        if (accountInfo == null) {
            Timber.d("【SIP】 账号信息获取失败");
            notifyRegResult(false, "账号信息获取失败");
            return;
        }

        // Registration success is not reported by this request's callback but later through
        // notifyRegState, then MSG_NOTIFY_REG_SUCCESS; the callback below handles only a rejected
        // request.
        state = SessionState.INITIALIZING;
        if (listener != null) {
            // 回调通知初始化操作启动
            listener.onInitStart();
        }

        sipEngine.register(accountInfo, this, (success, message) -> {
            if (!success) {
                Timber.w("【SIP】 账号注册请求失败: %s", message);

                notifyRegResult(false, message);
                state = SessionState.IDLE;
            }

        });

    }


    public void requestStop() {
        // Once destroying, stop requests are dropped; otherwise the stop is posted so stopEngine
        // runs on the main thread.
        if (state == SessionState.DESTROYING) {
            return;
        }
        Message.obtain(handler, MSG_STOP, null).sendToTarget();
    }


    /**
     * Called from onRegistered on the main thread and from the poll timer's thread. It dials only
     * if no call was attempted, registration succeeded and the current record id matches. For
     * example, with recordId 42 and current id 42, pendingCallId becomes 42 and the target becomes
     * "sip:" + username + "@" + host + ":" + port from accountInfo.
     */
    public void startCallIfReady() {
        if (pendingCallId != -1) {
            return;
        }
        if (state != SessionState.REGISTERED) {
            return;
        }

        int activeId = UserPrefs.getInstance().getCurrentRecordId();
        if (activeId != recordId) {
            return;
        }

        pendingCallId = recordId;
        Timber.d("双方就绪 开始打通通话"+accountInfo.getUsername());
        String target = "sip:" + accountInfo.getUsername() + "@" + accountInfo.getHost() + ":" + accountInfo.getPort();

        // The result may arrive off the main thread, so it is turned into MSG_CALL_CONNECTED or
        // MSG_CALL_FAILED, with the error text as obj.
        sipEngine.makeCall(target, (success, message) -> {
            if (success) {
                Message.obtain(handler, MSG_CALL_CONNECTED, null).sendToTarget();
            } else {
                Message.obtain(handler, MSG_CALL_FAILED, message).sendToTarget();
            }
        });
    }

    
    /**
     * Always returns true to mark the message consumed; exceptions are logged, so a bad payload
     * cast does not crash the app.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Fragment 已进入销毁流程，丢弃后续所有消息
        if (state == SessionState.DESTROYING) {
            return true;
        }
        try {
            switch (msg.what) {
                case MSG_NOTIFY_INCOMING:
                    onIncomingCall((SipCall) msg.obj);
                    break;
                case MSG_NOTIFY_CALL_STATE:
                    CallInfo callInfo = (CallInfo) msg.obj;
                    // 处理呼叫状态变化
                    handleCallState(callInfo);
                    break;


                case MSG_NOTIFY_REG_SUCCESS:
                    String successMsg = (String) msg.obj;
                    onRegistered(successMsg);
                    break;


                case MSG_NOTIFY_REG_FAIL:
                    String failMsg = (String) msg.obj;
                    onRegFailed(failMsg);
                    break;


                case MSG_UPDATE_VIDEO_SIZE:
                    requestVideoSize();
                    break;


                case MSG_STOP:
                    stopEngine();
                    break;


                case MSG_CALL_MEDIA:
                    OnCallMediaEventParam mediaParam = (OnCallMediaEventParam) msg.obj;
                    handleCallMedia(mediaParam);
                    break;


                case MSG_CALL_CONNECTED:
                    onCallConnected();
                    break;


                case MSG_CALL_FAILED:
                    String errorMsg = (String) msg.obj;
                    notifyCallFailed(errorMsg);
                    break;
                case MSG_AUTO_FIT:
                    adjustAspectRatio();
                    break;


                default:
                    break;
            }
        } catch (Exception e) {
            Timber.e(e, "【SIP】 处理消息异常");
        }

        return true;
    }


    /**
     * Calling stopCheckTimer first keeps a single executor. The task first runs after 500 ms and
     * then every 500 ms on the executor thread, and keeps firing after a call is placed (the
     * pendingCallId guard makes it a no-op) until stopCheckTimer runs.
     */
    public void startCheckTimer() {
        stopCheckTimer();
        checkExecutor = Executors.newSingleThreadScheduledExecutor();
        checkExecutor.scheduleAtFixedRate(
                () -> {
                    if (pendingCallId == -1) {
                        startCallIfReady();
                    }
                },
                500, // 初始延迟0.5秒
                500, // 每0.5秒执行一次
                TimeUnit.MILLISECONDS
        );


    }


    /**
     * shutdownNow cancels the periodic task; clearing the field lets the next startCheckTimer
     * create a fresh executor and lets onDestroyView call this safely twice.
     */
    public void stopCheckTimer() {
        try {
            if (checkExecutor != null) {
                try {
                    checkExecutor.shutdownNow();
                } catch (Exception e) {
                    Timber.w(e, "Failed to shutdown checkExecutor");
                }
                checkExecutor = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 注册成功后通知结果；主叫方在双方就绪时发起呼叫
    public final void onRegistered(String statusText) {
        // REGISTERED must be set before startCallIfReady, which returns early for any other state.
        state = SessionState.REGISTERED;
        Timber.d("【SIP】注册成功: %s", statusText);
        notifyRegResult(true, statusText);
        // 注册成功后根据 needMakeCall 决策：主叫则尝试发起拨号，被叫则等待来电通知
        if (needMakeCall) {
            // If another record is current, polling keeps retrying until that record id changes to
            // this one.
            if (UserPrefs.getInstance().getCurrentRecordId() == recordId) {
                startCallIfReady();
            } else {
                startCheckTimer();
            }
        }
    }

    /**
     * Incoming calls are answered automatically: the listener hears onCallStart and then the
     * engine answers, while the remote URI is logged inside a task given to sipEngine.post.
     */
    public final void onIncomingCall(SipCall call) {

        // 参数非空校验
        if (call == null) return;


        // 尝试获取来电号码等辅助信息（日志用途）
        sipEngine.post(() -> {
            try {
                CallInfo info = call.getInfo();
                String.format("【SIP】收到来电: %s, callId: %d", info.getRemoteUri(), call.getId());
                Timber.d("【SIP】收到来电: %s, callId: %d", info.getRemoteUri(), call.getId());
            } catch (Exception e) {
                Timber.e(e, "【SIP】 获取来电信息异常");
            }
        });
        // 通知调用方有来电到达
        if (listener != null) {
            listener.onCallStart();
        }
        sipEngine.answer();

    }


    public final void onRegFailed(String errorMsg) {
        // Sets UNREGISTERED, which startCallIfReady rejects, so the caller side never dials after
        // a failed registration.
        state = SessionState.UNREGISTERED;
        Timber.d("【SIP】注册失败: %s", errorMsg);
        notifyRegResult(false, errorMsg);
    }


    public final void onCallConnected() {
        // 回调通知通话已建立
        if (listener != null) {
            listener.onCallStart();
        }
    }


    /**
     * Runs only via MSG_STOP, which requestStop posts when the network changes.
     */
    public final void stopEngine() {
        if (sipEngine != null) {
            sipEngine.stop();
        }

    }


    /**
     * Triggered by a confirmed call. The size callback may run on another thread, so the layout
     * change is posted as MSG_AUTO_FIT; because videoWidth is set only once, later resolution
     * changes are ignored.
     */
    public final void requestVideoSize() {
        // 音频模式直接返回，不处理视频Surface逻辑
        if (audioOnly) return;
        // 非前台或已暂停时不处理
        if (!isVisible() || paused) {
            return;
        }
        sipEngine.updateRemoteVideo(surfaceCallback, (width, height) -> {
            // 避免重复设置同一分辨率（videoWidth=0 表示从未设置过）
            if (videoWidth == 0 && width > 0) {
                videoWidth = width;
                videoHeight = height;
                // 发送自适应比例消息，切回主线程调整布局
                Message.obtain(handler, MSG_AUTO_FIT).sendToTarget();
            }
        });
    }

    /**
     * Ignores state changes for any call other than the engine's current one. On DISCONNECTED it
     * releases the call and then tells the listener to hang up.
     */
    public final void handleCallState(CallInfo info) {
        if (info == null) {
            return;
        }
        try {
            Call call = sipEngine.getCurrentCall();
            // The call is checked again here because the current call may change between
            // notifyCallState posting the message and this handler running.
            if (call == null || info.getId() != call.getId()) {
                return;
            }
            if (info.getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                // 清理通话资源
                sipEngine.releaseCall();
                if (listener != null) {
                    listener.onHangup("通话已断开");
                }
            }
        } catch (Exception e) {
            Timber.e(e, "【SIP】 处理通话状态异常");
        }

    }


    /**
     * Gives the engine a chance to rebind remote video on each media event, with the same
     * first-size-only rule as requestVideoSize.
     */
    public final void handleCallMedia(OnCallMediaEventParam param) {
        if (audioOnly) { 
            return;
        }

        if (!isVisible() || paused) {
            return;
        }
        sipEngine.updateRemoteVideoOnMediaEvent(surfaceCallback, param, (width, height) -> {
            // 避免重复设置同一分辨率（videoWidth=0 表示从未设置过）
            if (videoWidth == 0 && width > 0) {
                videoWidth = width;
                videoHeight = height;
                Message.obtain(handler, MSG_AUTO_FIT).sendToTarget();
            }
        });

    }

     
    /**
     * Fits the video's aspect ratio inside the view's current size. For example, a 640x480 video
     * (ratio 1.333) in a 1920x1080 view gives 1080 × 1.333 = 1440 ≤ 1920, so the result is
     * 1440x1080; in a 1080x1920 view it gives 2560 > 1080, so the height becomes 1080 / 1.333 =
     * 810 and the result is 1080x810.
     */
    public void adjustAspectRatio() {
        // Also prevents division by zero in the ratio below.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }

        String before = "adjustAspectRatio: " + videoWidth + "_" + videoHeight;

        // 获取远端SurfaceView当前尺寸
        int surfaceWidth = remoteView.getWidth();
        int surfaceHeight = remoteView.getHeight();


        String after = "adjustAspectRatio: " + videoWidth + "_" + videoHeight + "__" + surfaceWidth + "_" + surfaceHeight;

        // 按视频宽高比计算：保持 view 高度时等比适配所需的宽度
        double videoAspectRatio = videoWidth / (double) videoHeight;
        double fitByHeightWidth = surfaceHeight * videoAspectRatio;
        if (fitByHeightWidth <= surfaceWidth) {
            // view 过宽 → 保持高度，缩窄宽度
            surfaceWidth = (int) fitByHeightWidth;
        } else {
            // view 过高 → 保持宽度，缩短高度
            surfaceHeight = (int) (surfaceWidth / videoAspectRatio);
        }

        // The cast requires the SurfaceView's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) remoteView.getLayoutParams();
        layoutParams.width = surfaceWidth;
        layoutParams.height = surfaceHeight;
        // Centering puts the letterboxed view in the middle of the original area.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        remoteView.setLayoutParams(layoutParams);
        remoteView.setVisibility(View.VISIBLE);
        String afterAdjust = "adjustAspectRatio new: " + surfaceWidth + "_" + surfaceHeight;
    }

     
    public final void notifyRegResult(boolean success, String message) {
        if (listener != null) {
            listener.onRegisterResult(success, message);
        }
    }

     
    public final void notifyCallFailed(String errorMessage) {
        if (listener != null) {
            listener.onHangup(errorMessage);
        }
    }

    @Override
    public void notifyCallState(SipCall call) {
        if (state == SessionState.DESTROYING) {
            return; 
        }
        Call currentCall = sipEngine != null ? sipEngine.getCurrentCall() : null; 
        if (call == null || currentCall == null || call.getId() != currentCall.getId()) {
            return;
        }

        String.format("notifyCallState: callId=%d", call.getId());
        try {
            CallInfo info = call.getInfo();
            if (info != null) {
                Message.obtain(handler, MSG_NOTIFY_CALL_STATE, info).sendToTarget();
            }
        } catch (Exception e) {
            Timber.e(e, "【SIP】 notifyCallState 异常");
        }


    }


    @Override
    public void notifyCallMediaEvent(SipCall call, OnCallMediaEventParam param) {
        String event = "notifyCallMediaEvent "+param.getMedIdx()+"__"+param.getEv().getType();

        if (state == SessionState.DESTROYING) {
            return;
        }

        Message.obtain(handler, MSG_CALL_MEDIA, param).sendToTarget();

    }


    @Override
    public void notifyCallConfirmed(SipCall call) {
        if (state == SessionState.DESTROYING) {
            return;
        }

        Message.obtain(handler, MSG_UPDATE_VIDEO_SIZE, null).sendToTarget();
    }

    @Override
    public void notifyRegState(int code, String reason, long expiration) {
        if (this.state == SessionState.DESTROYING) {
            return;
        }
        
        try {
            String.format("notifyRegState: code=%d, expiration=%d", code, expiration);
            
            // 注销操作（expiration=0）不处理，忽略回调
            if (expiration == 0) {
                return;
            }


            String msg = (code == 200) ? "注册成功" : "注册失败: " + reason;
            int what = (code == 200) ? MSG_NOTIFY_REG_SUCCESS : MSG_NOTIFY_REG_FAIL;
            Message.obtain(handler, what, msg).sendToTarget();
        } catch (Exception e) {
            Timber.e(e, "【SIP】 notifyRegState 异常");
        }
    }

    @Override
    public void notifyIncomingCall(SipCall call) {
        if (state == SessionState.DESTROYING) {
            return;
        }

        // 参数非空校验
        if (call == null) return;


        String.format("notifyIncomingCall: callId=%d", call.getId());

        Message.obtain(handler, MSG_NOTIFY_INCOMING, call).sendToTarget();
    }


    /**
     * Compares the active network's extra info with the stored name and returns false when there
     * is no connectivity manager, no connected network, on the first check or on an exception. For
     * example, it first records "A" and returns false, then sees "B" and returns true and stores
     * "B"; a disconnect leaves "B" stored, so reconnecting to "B" is not a change.
     */
    public final boolean isNetworkChanged() {
        try {
            ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance()
                    .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm == null) return false;


            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
                return false;
            }


            String currentName = netInfo.getExtraInfo();



            if (TextUtils.isEmpty(networkName)) {
                networkName = currentName != null ? currentName : "";
                return false;
            }


            boolean changed = !TextUtils.equals(networkName, currentName);



            if (changed) {
                networkName = currentName != null ? currentName : "";
            }

            return changed;
        } catch (Exception e) {
            Timber.e(e, "【SIP】 检测网络变化异常");
            return false;
        }

    }


    /**
     * Acts only on a Message whose what is 0. On the UI thread it sets DESTROYING, which makes
     * handleMessage and every listener callback drop further work, and then logs out.
     */
    public void onEngineDestroyed(@Nullable Object data) {
        if (data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 0) {
                if (state != SessionState.DESTROYING) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                state = SessionState.DESTROYING;
                                if (sipEngine != null) {
                                    sipEngine.logout(() -> {
                                        Timber.i("【SIP】 引擎销毁，账号已注销");
                                    });

                                }
                            }
                        });
                    } else {
                        Timber.d("BSGPJSipFragment activity 已退出");
                    }
                } else {
                    Timber.d("BSGPJSipFragment 已销毁");
                }
            }

        }
    }


    /**
     * May be null; every notification checks it before calling.
     */
    public void setListener(FragmentListener listener) {
        this.listener = listener;
    }


    @Override
    public void onPause() {
        super.onPause();
        if (!audioOnly) { 
            paused = true;
            if (listener != null) {
                listener.onHangup("退入后台挂断");
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Clears the pause so the next video callback or media event can update the remote view
        // again.
        super.onResume();
        paused = false;
    }

}
