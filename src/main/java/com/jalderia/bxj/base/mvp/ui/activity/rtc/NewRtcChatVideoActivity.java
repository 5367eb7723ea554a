/*
 * Runs one intercom call screen. It reads call parameters from the launching Intent, shows
 * door-unlock or elevator-call controls based on the device type, and hosts either a PJSIP
 * fragment (rtcType 4) or an Ali RTC fragment in fl_rtc_view. Two single-thread scheduled
 * executors tick once per second: the timeout ticker starts when the screen opens, and the call
 * timer starts on connection and enforces maxCallSeconds. Connection and hang-up signals come from
 * fragment callbacks, EventBus messages and button clicks. Hang-ups go through scheduleHangUp,
 * which is guarded by hangUpPending and by the flag that destroyEngine sets, so it runs once per
 * instance.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.presenter.NewRtcChatVideoPresenter;
import com.jalderia.bxj.base.mvp.ui.adapter.VideoListAdapter;
import com.jalderia.bxj.base.service.BSGNewMqttService;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.RTCSipAuthInfo;
import com.jalderia.common.entity.RTCV3AuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.module.mvp.ui.adapter.FloorListAdapter;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.service.rtc.ali.v3.entity.AliAuthInfo;
import com.jalderia.service.rtc.ali.v3.ui.AliRtcVideoFragment;
import com.jalderia.service.rtc.pjsip.entity.SipAccountInfo;
import com.jalderia.service.rtc.pjsip.ui.BSGPJSipFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.injection.RtcComponentFactory;
import com.jalderia.bxj.base.service.CallManager;
import app.util.UserPrefs;
import timber.log.Timber;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.StatusBarHelper;
import app.util.DensityUtils;
import app.injection.RtcActivityComponent;
import app.mvp.contract2.RtcChatVideoViewContract;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.DensityUtils;

/**
 * 视频通话页面
 */
public class NewRtcChatVideoActivity extends BaseActivity<NewRtcChatVideoPresenter> implements RtcChatVideoViewContract {
    /**
     * The limit is 300 seconds, checked on every call-timer tick. It is static and mutable, so a
     * change applies to every instance.
     */
    public static int maxCallSeconds = 5 * 60;

    /**
     * This elevator-call panel is shown for device type a1-b16 and whenever showElevatorFloors
     * receives a response. Any other door setup hides it again.
     */
    @BindView(R2.id.ll_answer_dropped)
    public LinearLayout rl_call_tk;
    /**
     * 挂断电话
     */
    @BindView(R2.id.tv_answer_dropped)
    public TextView tvAnswerDropped;

    @BindView(R2.id.iv_answer_dropped)
    public ImageView ivAnswerDropped;
    /**
     * 开门 2
     */
    @BindView(R2.id.tv_open_door)
    public TextView tvOpenDoor;

    /**
     * 开3
     */
    @BindView(R2.id.iv_open_door)
    public ImageView ivOpenDoor;
    /**
     * This B-door row is visible only in channel mode, when the call type is "channel" and the
     * device is not a1-b16 or a8-b2.
     */
    @BindView(R2.id.rl_open_b_door)
    public RelativeLayout rlOpenBDoor;
    @BindView(R2.id.tv_client_name)
    public TextView tvClientName;
    @BindView(R2.id.tv_call_time)
    public TextView tvCallTime;
    /**
     * This container is visible only when the channel_video_url extra is non-empty.
     */
    @BindView(R2.id.rl_video)
    public RelativeLayout rlVideo;


    /**
     * It gets an extra 20dp top padding on one specific device brand and model in setupCallingUi.
     */
    @BindView(R2.id.fl_parent_view)
    public RelativeLayout parentView;


    /**
     * This vertical list shows one entry per URL in videoUrls.
     */
    @BindView(R2.id.rv_video_list)
    public RecyclerView rvVideoList;
    /**
     * The floor grid is configured only in setupFloorList, once floors have arrived.
     */
    @BindView(4807)
    public RecyclerView mFloorList;
    public VideoListAdapter videoListAdapter;
    public FloorListAdapter floorListAdapter;
    /**
     * The list is handed to FloorListAdapter and indexed by click position in onItemClick and
     * onRemoteCallSuccess. Its order therefore has to stay fixed between a click and its response.
     */
    public List<QueryElevatorFloorsResponse.FloorList> floorList = new ArrayList<>();

    /**
     * Filled from the comma-separated channel_video_url extra, for example "a,,b" gives three
     * entries, the middle one empty.
     */
    public List<String> videoUrls;
    /**
     * The channel extra is passed to the Ali auth info as its user id.
     */
    public String channel;
    // 通话时间
    public long startTime;

    // 用于延时关闭的 Disposable，方便在 Activity 销毁或关闭时停止
    public Disposable timerDisposable;

    // RTC
    public String callId;
    /**
     * Extras of the launching Intent; when null, every field below keeps its default.
     */
    public Bundle intentExtras;

    /**
     * Runs only until the first successful join, then it is shut down and set to null.
     */
    public ScheduledExecutorService timeOutExecutor;
    /**
     * Replaced on each start, shut down with shutdownNow and set to null on stop.
     */
    public ScheduledExecutorService callTimerExecutor;
    public BSGPJSipFragment sipFragment;
    public AliRtcVideoFragment aliRtcFragment;
    public RTCV3AuthInfo rtcV3AuthInfo;
    public RTCSipAuthInfo sipAuthInfo;

    /**
     * Comes from the intent, but a devJoin message with a non-zero recordStatus replaces it. It is
     * sent with every join and drop report.
     */
    public int recordId;
    public String userName;
    /**
     * The value "channel" switches on channelMode and the A/B door layout.
     */
    public String callType = "";
    /**
     * Both click times debounce their buttons: a second tap within 2000 ms is ignored.
     */
    public long lastHangUpClickTime = 0; // 上次点击时间
    public long lastOpenDoorClickTime = 0;

    public String userId;
    /**
     * The value 4 selects the SIP fragment and a 5 s hang-up delay; any other value, including 0
     * when the extra is missing, selects Ali RTC and 3 s.
     */
    public int rtcType;

    public String videoUrl = "";
    /**
     * Only rtcProtocolType starts as true, but readIntentData overwrites it with a false default
     * whenever extras exist.
     */
    public boolean channelMode, audioOnly, rtcProtocolType = true;

    /**
     * 梯控code
     **/
    public String controlPanelCode = "";

    /**
     * No work is needed before layout inflation.
     */
    @Override
    public void onPreInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_rtc_chat_video;
    }

    /**
     * The flag stops the call timer from triggering more than one time-limit hang-up;
     * stopCallTimer resets it.
     */
    public boolean timeLimitReached = false; // 最大通话时长达成
    /**
     * Once set it is never cleared, so each activity instance hangs up at most once.
     */
    public boolean hangUpPending = false;    // 防止重复触发挂断

    /**
     * Ensures the fragments receive only one teardown message.
     */
    public boolean engineDestroyed = false; // 防重销毁

    /**
     * Builds the injection component with this activity as the view and injects its fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RtcActivityComponent.Builder builder = RtcComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    /**
     * The window flags let an incoming call appear over the lock screen and keep the display on
     * for its whole length.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 让该 Activity 显示在锁屏之上，点亮屏幕并保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must run first: the door setup reads deviceType and callType, the fragment setup reads
        // the auth info and audioOnly, and the video list reads videoUrls.
        readIntentData();
        setupCallingUi();
        setupDoorControls();

        Timber.i("initCallData rtcType: " + rtcType + " mRecordId:" + recordId);
        // 根据rtcType类型添加RTC视图
        if (rtcType == 4) {
            // The SIP fragment is used only for rtcType 4; every other value uses Ali RTC.
            addSipFragment();
        } else {
            addAliRtcFragment();
        }

        setupVideoList();
    }


    /**
     * Copies the Intent extras into fields and splits the video URL string. A missing string extra
     * leaves null, except for the keys read with a "" default.
     */
    public final void readIntentData() {
        videoUrls = new ArrayList<>();
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            String residentialPhone = intentExtras.getString("residential_phone", "");
            // 设备类型（用来判断室外机型号）
            deviceType = intentExtras.getString("device_type", "");
            // A missing key gives false here, not the field's initial true.
            rtcProtocolType = intentExtras.getBoolean("rtc_protocol_type", false);
            userName = intentExtras.getString("user_name");
            callId = intentExtras.getString("call_id", "");
            channel = intentExtras.getString("channel");
            recordId = intentExtras.getInt("record_id");
            rtcType = intentExtras.getInt("rtcType"); // 4: pjsip，其余：阿里云
            callType = intentExtras.getString("call_type");// 呼叫类型
            rtcV3AuthInfo = (RTCV3AuthInfo) intentExtras.getSerializable("rtcAuthInfo");
            sipAuthInfo = (RTCSipAuthInfo) intentExtras.getSerializable("rtcSipAuthInfo");
            userId = intentExtras.getString("user_id", "");
            if (sipAuthInfo != null && sipAuthInfo.data != null) {
                String log = "getIntentData: " + "account:" + sipAuthInfo.data.account;
            }
            videoUrl = intentExtras.getString("channel_video_url");
        }
        try {
            if (!TextUtils.isEmpty(videoUrl)) {
                String log = "getIntentData mVideoUrl:" + videoUrl;
                // String.split drops trailing empty strings, so "a,b," yields two URLs.
                String[] videoUrlArray = videoUrl.split(",");
                if (videoUrlArray != null && videoUrlArray.length > 0) {
                    for (int i = 0; i < videoUrlArray.length; i++) {
                        videoUrls.add(videoUrlArray[i]);
                    }
                }
                // Having a camera stream list sets audioOnly, which both fragments receive in
                // their arguments.
                rlVideo.setVisibility(View.VISIBLE);
                audioOnly = true;
            } else {
                rlVideo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            String log = "=Exception==" + e.toString();
        }
    }

    /**
     * The adapter gets the videoUrls list filled by readIntentData. onResume refreshes it and
     * onPause pauses it.
     */
    public final void setupVideoList() {
        videoListAdapter = new VideoListAdapter(videoUrls);
        rvVideoList.setHasFixedSize(true);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvVideoList.setAdapter(videoListAdapter);
        videoListAdapter.setOnAmplifyListener(new VideoListAdapter.OnAmplifyListener() {
            @Override
            public void onAmplify(int position) {

            }
        });
    }

    /**
     * Marks the call as starting (call status 0 and a topic update flag) and shows the
     * "connecting" label.
     */
    public final void setupCallingUi() {
        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
        UserPrefs.getInstance().setCallStatus(getApplicationContext(), 0);
        StatusBarHelper.apply(NewRtcChatVideoActivity.this, 0, null);

        tvClientName.setText(userName + " 连接中...");
        if ("OPPO".equalsIgnoreCase(Build.BRAND) && "PBDM00".equalsIgnoreCase(Build.MODEL)) {
            // Model-specific top padding of 20dp, converted to pixels.
            parentView.setPadding(0, DensityUtils.dp2px(NewRtcChatVideoActivity.this, 20.0F), 0, 0);
        }

        // 启动呼叫超时计时器
        startTimeOutTimer();
    }

    //设备类型
    public String deviceType;

    /**
     * Picks the control layout from deviceType. a1-b16 shows only the elevator panel and queries
     * floors, and a8-b2 shows no controls. Any other or empty type shows the A-door button plus a
     * B door in channel mode, then calls checkDeviceCodeBind.
     */
    public final void setupDoorControls() {

        String log = "initValues: " + deviceType;
        boolean isUnlockEnabled = false;
        if (!TextUtils.isEmpty(deviceType)) {
            if (deviceType.equals("a1-b16")) {
                tvOpenDoor.setVisibility(View.GONE);
                ivOpenDoor.setVisibility(View.GONE);
                rl_call_tk.setVisibility(View.VISIBLE);
                rlOpenBDoor.setVisibility(View.GONE);
                // Floors are requested right away here; the response arrives through
                // showElevatorFloors.
                I.queryElevatorFloors(callId);
            } else if (deviceType.equals("a8-b2")) {
                // 隐藏开门和梯控
                tvOpenDoor.setVisibility(View.GONE);
                ivOpenDoor.setVisibility(View.GONE);
                rl_call_tk.setVisibility(View.GONE);
                rlOpenBDoor.setVisibility(View.GONE);
            } else {
                tvOpenDoor.setVisibility(View.VISIBLE);
                ivOpenDoor.setVisibility(View.VISIBLE);
                rl_call_tk.setVisibility(View.GONE);
                if ("channel".equals(callType)) {
                    channelMode = true;
                    tvOpenDoor.setText("开A门");
                    rlOpenBDoor.setVisibility(View.VISIBLE);
                } else {
                    rlOpenBDoor.setVisibility(View.GONE);
                }

                isUnlockEnabled = true;
            }
        } else {
            tvOpenDoor.setVisibility(View.VISIBLE);
            ivOpenDoor.setVisibility(View.VISIBLE);
            rl_call_tk.setVisibility(View.GONE);
            if ("channel".equals(callType)) {
                channelMode = true;
                tvOpenDoor.setText("开A门");
                rlOpenBDoor.setVisibility(View.VISIBLE);
            } else {
                rlOpenBDoor.setVisibility(View.GONE);
            }
            isUnlockEnabled = true;

        }
        // Only the door layouts reach this point. They hide the elevator panel again and check the
        // device binding for callId.
        if (isUnlockEnabled) {
            rl_call_tk.setVisibility(View.GONE);
            I.checkDeviceCodeBind(callId);
        }
    }


    /**
     * Null-guarded because onResume can run before setupVideoList has created the adapter.
     */
    public final void refreshVideoList() {
        if (videoListAdapter != null) {
            videoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does the same as onChannelJoined(true), but restarting the call timer resets startTime. A
     * repeated devJoin therefore starts the displayed duration again from zero.
     */
    public final void showConnectedState() {
        if (tvClientName != null) {
            tvClientName.setText(userName + " 通话中...");
        }
        stopTimeOutTimer();
        startCallTimer();
    }


    /**
     * Routes door and hang-up taps; the id list also covers two raw ids besides the named R2 ids.
     */
    @OnClick({R2.id.iv_open_b_door, R2.id.tv_open_b_door,
            R2.id.iv_answer_dropped, R2.id.tv_answer_dropped,
            R2.id.iv_open_door, R2.id.tv_open_door, 4929, 4306})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_open_b_door || id == R.id.tv_open_b_door) {
            // The B door always goes through the app open-door request with door 2.
            sendOpenDoorRequest(DEFAULT_DOOR_B);
        } else if (id == R.id.iv_answer_dropped || id == R.id.tv_answer_dropped) {
            // Example: taps at 1000 ms and 2500 ms differ by 1500, which is under 2000, so the
            // second tap does nothing.
            if (System.currentTimeMillis() - lastHangUpClickTime < 2000) {
                return;
            }
            lastHangUpClickTime = System.currentTimeMillis();
            //结束通话，发送挂断指令
            BSGNewMqttService.resetCallState();
            scheduleHangUp("您已挂断通话！", true);
        } else if (id == R.id.iv_open_door || id == R.id.tv_open_door) {


            if (System.currentTimeMillis() - lastOpenDoorClickTime < 2000) {
                return;
            }
            lastOpenDoorClickTime = System.currentTimeMillis();
            // In channel mode the A door uses the app request. Otherwise it uses a property
            // request whose owner is the user_id extra when present, or else the stored user id.
            if (channelMode) {
                sendOpenDoorRequest(DEFAULT_DOOR_A);
            } else {
                String ownerId = String.valueOf(UserPrefs.getInstance().getUserId(getApplicationContext()));
                if (!TextUtils.isEmpty(userId)) {
                    ownerId = userId;
                }
                PropertyOpenDoorRequest request = new PropertyOpenDoorRequest(ownerId, callId, DEFAULT_DOOR_A, 0);
                I.openPropertyDoor(request);
            }
        }
    }


    /**
     * Clears the stored call id and calling flag, stops both timers and destroys the engine, which
     * does nothing the second time. It then disposes the pending hang-up timer so onNext does not
     * navigate after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 标记通话结束
        UserPrefs.getInstance().setCurrentCallId(getApplicationContext(), "");
        UserPrefs.getInstance().setCallingFlag(getApplicationContext(), "0");
        BSGNewMqttService.resetCallState();
        // 清理资源
        stopCallTimer();
        stopTimeOutTimer();
        //释放RTC资源
        destroyEngine();

        //取消延时销毁Activity的操作
        cancelHangUpTimer();
    }

    /**
     * Pauses the adapter's video playback while the screen is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoListAdapter != null) {
            videoListAdapter.pauseAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVideoList();
    }

    /**
     * Runs on the main thread. The order of checks matters: "answer_dropped" content ends the call
     * without a report, and type 13000 is ignored. Only after that is the content parsed as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(EventBusEntity bug) {
        if (bug != null) {
            if ("answer_dropped".equals(bug.getContent())) {
                scheduleHangUp("网络异常，当前通话已结束！", false);
                return;
            }
            if (bug.getType() == 13000) {
                return;
            }
            String content = "";
            try {
                if (TextUtils.isEmpty(bug.getContent())) {
                    content = "";
                } else {
                    content = bug.getContent();
                }
                String log = "===receiveCallMessage  申请通话的消息===" + content;
                // Malformed JSON throws, and the catch below only prints the exception.
                RtcResponseEntity rtcResponseEntity = JSON.parseObject(content, RtcResponseEntity.class);
                if (null == rtcResponseEntity) {
                    return;
                }
                String methodCode = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? "" : rtcResponseEntity.getMethodCode();
                String message = methodCode + "==message==" + content;
                String type = TextUtils.isEmpty(rtcResponseEntity.getType()) ? "" : rtcResponseEntity.getType();
                String userType = TextUtils.isEmpty(rtcResponseEntity.getUserType()) ? "" : rtcResponseEntity.getUserType();
                String recordMsg = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg();
                // Treated as connected unless both userType and type equal "property". For
                // example, userType "property" with type "device" still counts as a join.
                if (TextUtils.equals("devJoin", methodCode) || TextUtils.equals("109", methodCode)) {
                    // 非物业自身的加入消息才视为接通
                    if (!"property".equals(userType) || !"property".equals(type)) {
                        showConnectedState();
                        // Takes the server's record id only when the message carries a non-zero
                        // recordStatus.
                        if (rtcResponseEntity.getRecordStatus() != 0) {
                            recordId = rtcResponseEntity.getRecordId();
                        }
                    }
                } else if (TextUtils.equals("hangUp", methodCode) || TextUtils.equals("104", methodCode)) {
                    //结束通话
                    scheduleHangUp(TextUtils.isEmpty(recordMsg) ? "对方已挂断通话" : recordMsg, false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送开门请求
     */
    public final void sendOpenDoorRequest(int door) {
        // Sends the stored owner account, the call id and the door number (1 for A, 2 for B).
        AppOpenDoorRequest request = new AppOpenDoorRequest(UserPrefs.getInstance().getOwnerAccount(getApplicationContext()), callId, door);
        I.openAppDoor(request);
    }

    /**
     * 叫梯成功后标记选中楼层
     */
    @Override
    public void onRemoteCallSuccess(UserRemoteCallResponse userRemoteCallResponse, int clickPos) {
        // clickPos is the position that onItemClick passed with I.remoteCall. The method marks
        // that floor as selected and redraws only that item.
        floorList.get(clickPos).setSelectedFloor(true);
        floorListAdapter.notifyItemChanged(clickPos);

    }

    /**
     * 开A门
     */
    private final static int DEFAULT_DOOR_A = 1;


    /**
     * 开B门
     */
    private final static int DEFAULT_DOOR_B = 2;

    /***********************************以下是计时器***********************************************/

    // 统一的“加入频道/首次连上后”处理：
// - 安全刷新UI
// - 停止呼叫超时器
// - 启动通话计时器
    public final synchronized void onChannelJoined(boolean success) {

        // Both fragment callbacks post to the UI thread before calling this. Success shows the
        // call as live and swaps the timeout ticker for the call timer. Failure reports a dropped
        // call and schedules a hang-up that only shows a toast.
        if (success) {
            // 1) 更新UI
            if (tvClientName != null) {
                tvClientName.setText(userName + " 通话中...");
            }

            // 2) 停止呼叫超时器
            stopTimeOutTimer();

            // 3) 启动统一的通话计时器（连接后才计时）
            startCallTimer();
        } else {
            I.reportDroppedCall(getApplicationContext(), recordId, "加入频道失败", rtcProtocolType);
            scheduleHangUp("加入频道失败", false);
        }
    }

    // 启动通话计时器
    public final void startCallTimer() {
        // startTime is shared with the timeout ticker, and each start overwrites it, so the call
        // duration counts from this moment. Ticks run on the executor thread every second with no
        // initial delay. For example, startTime 100000 and now 102999 give 2 elapsed seconds by
        // integer division.
        startTime = SystemClock.elapsedRealtime();
        timeLimitReached = false;
        if (callTimerExecutor != null && !callTimerExecutor.isShutdown()) {
            stopCallTimer();
        }

        callTimerExecutor = Executors.newSingleThreadScheduledExecutor();
        callTimerExecutor.scheduleAtFixedRate(() -> {
            try {
                // Once the activity is finishing, ticks do nothing, but the executor keeps running
                // until stopCallTimer shuts it down.
                if (isDestroyed() || isFinishing()) return;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedSeconds = (elapsedRealtime - startTime) / 1000;
                runOnUiThread(() -> {
                    //计时时间改变
                    if (I != null) {
                        // Posted to the UI thread because the tick runs on the executor thread.
                        tvCallTime.setText(I.formatDuration(elapsedSeconds));
                    }
                });
                // With 300 s the warning toast appears only on a tick where exactly 10 seconds
                // remain.
                long remainingTime = maxCallSeconds - elapsedSeconds;

                String text = "==TIME=" + remainingTime + "__" + startTime + "__" + SystemClock.elapsedRealtime();
                if (remainingTime == 10) {
                    ToastUtils.show("通话将在 10s 后自动结束");
                }

                // At 300 elapsed seconds the hang-up is scheduled with a drop report. Its teardown
                // runs synchronously on this executor thread and shuts down this same executor
                // with shutdownNow.
                if (remainingTime <= 0 && !timeLimitReached) {
                    if (I != null) {
                        timeLimitReached = true;
                        ToastUtils.show("已到最大通话时长5分钟，自动挂断");
                        // 达到最大时长：主动挂断并上报
                        scheduleHangUp("已超出最长通话时长！", true);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "timerExecutor task failed");
            }
        }, 0, 1, TimeUnit.SECONDS);

    }

    // 启动呼叫超时计时器
    public final void startTimeOutTimer() {
        // Ticks each second and passes elapsed whole minutes to TimeoutUpdater on the UI thread.
        // For example, 125 s formats as "02", so m = 2.
        if (timeOutExecutor != null && !timeOutExecutor.isShutdown()) {
            stopTimeOutTimer();
        }
        startTime = SystemClock.elapsedRealtime();
        timeOutExecutor = Executors.newSingleThreadScheduledExecutor();
        timeOutExecutor.scheduleAtFixedRate(() -> {
            try {

                if (isDestroyed() || isFinishing()) return;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int elapsedSeconds = (int) ((elapsedRealtime - startTime) / 1000);

                DecimalFormat df = new DecimalFormat("00");
                String MM = df.format(elapsedSeconds % 3600 / 60);
                String ss = df.format(elapsedSeconds % 60);
                int m = Integer.valueOf(TextUtils.isEmpty(MM) ? "0" : MM);
                String text = "==MM=startTimeOutTime=" + MM + "===ss==" + ss;

                runOnUiThread(new TimeoutUpdater(this, m));
            } catch (Exception e) {
                Timber.e(e, "timerExecutor task failed");
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    // 停止计时器
    public final void stopCallTimer() {
        // Also clears timeLimitReached in the finally block, so the next startCallTimer starts
        // fresh.
        try {
            if (callTimerExecutor != null) {
                try {
                    callTimerExecutor.shutdownNow();
                } catch (Exception e) {
                    Timber.e(e, "Failed to shutdown callTimerExecutor");
                }
                callTimerExecutor = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            timeLimitReached = false;
        }
    }

    /**
     * The timeout ticker stops either on the first successful join or on teardown.
     */
    public final void stopTimeOutTimer() {
        if (timeOutExecutor != null) {
            try {
                timeOutExecutor.shutdownNow();
            } catch (Exception e) {
                Timber.e(e, "Failed to shutdown timeOutExecutor");
            }
            timeOutExecutor = null;
        }
    }

    /**
     * 查询梯控
     */
    @Override
    public void requestElevatorFloors() {
        // Null-guarded re-query of floors for the current callId.
        if (I != null) {
            I.queryElevatorFloors(callId);
        }
    }


    @Override
    public void toast(String msg) {
        // Toast failures are swallowed, so a failed toast never ends the call.
        try {
            ToastUtils.show(msg, 17);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserHangUp() {
        // A user hang-up reported to the view ends the call with a drop report.
        scheduleHangUp("您已挂断通话！", true);
    }

    /**
     * Arguments are attached only when the SIP data has a non-empty primary account; otherwise the
     * fragment is added without any. Registration success reports the join, and a failure reports
     * a drop and hangs up. Call start is posted to onChannelJoined.
     */
    public final void addSipFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        sipFragment = new BSGPJSipFragment();

        if (sipAuthInfo != null && sipAuthInfo.data != null && !TextUtils.isEmpty(sipAuthInfo.data.primaryAccount)) {
            SipAccountInfo info = new SipAccountInfo();
            info.setPrimaryAccount(sipAuthInfo.data.primaryAccount);//登录账号
            info.setPrimaryPassword(sipAuthInfo.data.primaryPassword);//密码
            info.setIp(sipAuthInfo.data.ip);  //ip
            info.setAndroidPort(sipAuthInfo.data.androidPort);  //端口号
            info.setWebPort(sipAuthInfo.data.webPort);

            info.setAccount(sipAuthInfo.data.account);

            Bundle bundle = new Bundle();
            bundle.putParcelable("authInfo", info);
            bundle.putString("deviceSn", UserPrefs.getInstance().getDeviceSn(getApplicationContext()));
            // Tells the fragment to place the call itself, and passes recordId and audioOnly
            // along.
            bundle.putBoolean("needMakeCall", true);
            bundle.putInt("recordId", recordId);
            bundle.putBoolean("audioOnly", audioOnly);
            sipFragment.setArguments(bundle);
            String log = "addSipRtcView: " + String.valueOf(bundle.getParcelable("authInfo"));
        }
        sipFragment.setListener(new BSGPJSipFragment.FragmentListener() {

            @Override
            public void onInitStart() {
                // 注册中...
            }

            @Override
            public void onRegisterResult(boolean success, String msg) {
                // 注册成功或失败...
                String log = "RegisterResult: " + success + "-" + msg;
                // Runs before the failure branch, so a successful registration is reported as a
                // join right away.
                onCallConnected(success);
                if (!success) {
                    if (I != null) {
                        I.reportDroppedCall(NewRtcChatVideoActivity.this.getApplicationContext(), recordId, "注册失败", rtcProtocolType);
                        scheduleHangUp("注册失败", false);
                    }
                }

            }

            @Override
            public void onCallStart() {
                runOnUiThread(() -> onChannelJoined(true));// 呼叫接通后的逻辑...
            }

            @Override
            public void onHangup(String msg) {
                // Skipped once a hang-up is pending, so the fragment's own hang-up after teardown
                // does not report twice.
                if (I != null && !hangUpPending) {
                    scheduleHangUp(msg, true);
                }
            }
        });
        // Both RTC fragments go into the same fl_rtc_view container.
        ft.add(R.id.fl_rtc_view, sipFragment);
        ft.commit();
    }

    /**
     * Builds Ali auth arguments when rtcV3AuthInfo has data. The callbacks route joins to
     * onChannelJoined on the UI thread, publish success to the join report, and exit to a reported
     * hang-up.
     */
    public final void addAliRtcFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        aliRtcFragment = new AliRtcVideoFragment();
        if (rtcV3AuthInfo != null && rtcV3AuthInfo.data != null) {
            RTCV3AuthInfo.RTCAuthInfoData data = rtcV3AuthInfo.data;
            // The single GSLB server from the auth data is wrapped in a one-element array.
            String[] gslb = {data.gslbServer};
            //begin---阿里云token信息----begin----//
            Bundle bundle = new Bundle();
            AliAuthInfo aliInfo = new AliAuthInfo();
            aliInfo.setAppId(rtcV3AuthInfo.data.appId);
            //首次设置为空
            aliInfo.setChannelId("");
            aliInfo.setTimestamp(0L);
            aliInfo.setNonce(rtcV3AuthInfo.data.userId);
            aliInfo.setGslbServers(gslb);
            aliInfo.setToken(rtcV3AuthInfo.data.token);
            aliInfo.setUserId(channel);
            bundle.putParcelable("authInfo", aliInfo);
            bundle.putString("deviceSn", UserPrefs.getInstance().getDeviceSn(getApplicationContext()));
            bundle.putBoolean("audioOnly", audioOnly);
            bundle.putBoolean("motherboardType", false);
            aliRtcFragment.setArguments(bundle);
            //end------阿里云token信息-----end----//
        }
        aliRtcFragment.setCallback(new AliRtcVideoFragment.VideoCallback() {

            @Override
            public void onReady() {
                if (aliRtcFragment != null) {
                    Timber.tag("NewRtcChatVideoActivity").e("==扬声器==%s", aliRtcFragment.isSpeakerphoneEnabled());
                }
            }

            @Override
            public void onJoined(boolean success) {
                runOnUiThread(() -> onChannelJoined(success));// 主线程安全
            }

            @Override
            public void onExit() {
                // Exit uses an empty reason and still reports, unless a hang-up is already
                // pending.
                if (I != null && !hangUpPending) {
                    scheduleHangUp("", true);
                }
            }

            @Override
            public void onPublished(boolean success) {
                // A successful publish counts as connected for the server report.
                onCallConnected(success);
            }
        });
        ft.add(R.id.fl_rtc_view, aliRtcFragment);
        ft.commit();
    }

    /**
     * 呼叫成功后通知后台
     */
    public final void onCallConnected(boolean success) {
        // Reports the join for recordId; a false result reports nothing.
        if (success) {
            //成功通知服务器
            if (I != null) {
                I.reportJoinChannel(recordId, getApplicationContext(), rtcProtocolType);
            }

        }
    }

    /**
     * 统一的挂断出口：
     * - 先做前置清理
     * - 在延迟后关闭页面（可在这里选择是否上报）
     */
    public synchronized void scheduleHangUp(String reason, boolean shouldReportAndToast) {
        // Synchronized, and guarded by hangUpPending so only the first caller proceeds. Teardown
        // runs at once and the screen closes later.
        if (hangUpPending) {
            return;
        }
        hangUpPending = true;
        String s = "==onBackPressed==" + Thread.currentThread().getName();

        // For example, rtcType 4 (SIP) waits 5 s and any other type waits 3 s before the screen
        // closes.
        int callDelay = (rtcType == 4) ? 5 : 3;
        Observable.timer(callDelay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // RxJava calls onSubscribe synchronously on the subscribing thread. This
                        // teardown therefore runs right away on the caller's thread: either a drop
                        // report (true) or a toast (false), then status -1, timers stopped and the
                        // engine destroyed.
                        if (shouldReportAndToast) {
                            I.reportDroppedCall(getApplicationContext(), recordId, reason, rtcProtocolType);
                        } else {
                            ToastUtils.show(reason);
                        }
                        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
                        UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
                        UserPrefs.getInstance().setRtcCallState(BaseApplication.getInstance().getApplicationContext(), -1);
                        // Stored so cancelHangUpTimer, called from onDestroy, can stop the delayed
                        // navigation.
                        timerDisposable = d;
                        EventBus.getDefault().post("rtc_door_close_timer");
                        stopCallTimer();
                        stopTimeOutTimer();
                        destroyEngine();

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String s = "onSubscribe==onNext=倒计时结束" + aLong + "==";
                        // After the delay, posts the close event, opens the main route and
                        // finishes only this activity class.
                        EventBus.getDefault().post("rtc_close_main_activity");
                        ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
                        AppManager.getInstance().finishActivity(NewRtcChatVideoActivity.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String s = "onError" + e.getMessage();
                        // On both error and completion the stored disposable is disposed; after
                        // onNext this has no further effect.
                        cancelHangUpTimer();
                    }

                    @Override
                    public void onComplete() {
                        cancelHangUpTimer();
                    }
                });

    }

    /**
     * Sets hangUpPending first, so any scheduleHangUp after onDestroy returns early.
     * engineDestroyed then limits the fragment teardown to a single run. The same message goes to
     * whichever fragments exist.
     */
    public final synchronized void destroyEngine() {
        try {
            hangUpPending = true;
            if (engineDestroyed) return;   // 防重复
            engineDestroyed = true;

            try {
                if (aliRtcFragment != null) {
                    Message m = new Message();
                    m.what = 0;
                    m.arg1 = 1;
                    aliRtcFragment.onMessageReceived(m);
                }
                if (sipFragment != null) {
                    Message m = new Message();
                    m.what = 0;
                    m.arg1 = 1;
                    sipFragment.onEngineDestroyed(m);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            String log = "destroyEngine : " + e.getMessage();
            Timber.e("销毁RTCSDK 异常：" + e.getMessage());
        }
    }

    /**
     * 取消退出
     */
    public void cancelHangUpTimer() {
        // Disposes the delayed-close timer if it is still live; calling it again, or with no
        // timer, does nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 根据屏幕宽度动态计算列数，避免固定列数导致的屏幕下方预留白边
     */
    public final int calculateGridSpan() {
        // The span count is the number of 88dp cells, each with a 1dp gap, that fit in the screen
        // width after 5dp padding on both sides. One gap is added back because n cells need only
        // n-1 gaps. For example, if dpToPx gives 15, 264 and 3 on a 1080 px screen: 1080 - 30 + 3
        // = 1053, and 1053 / 267 = 3.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = DensityUtils.dpToPx(getResources(), 5);    // RecyclerView 外边距
        int itemSpace = DensityUtils.dpToPx(getResources(), 88);  // 单个 item 宽度
        int itemGap = DensityUtils.dpToPx(getResources(), 1);     // item 间距

        int availableWidth = screenWidth - padding * 2 + itemGap;
        int span = availableWidth / (itemSpace + itemGap);
        // At least one column even on very narrow screens.
        return Math.max(1, span);
    }

    /**
     * Called from showElevatorFloors on each response, and builds a new adapter over the shared
     * floorList every time.
     */
    private void setupFloorList() {
        floorListAdapter = new FloorListAdapter(this, floorList, com.jalderia.common.module.R.layout.list_item_common_floor);
        floorListAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores clicks whose position is past the current end of the list.
                if (floorList == null || floorList.size() <= position) return;

                QueryElevatorFloorsResponse.FloorList floorListItem = floorList.get(position);
                int userId_ = 0;
                // userId must be numeric here, because Integer.valueOf throws on anything else; an
                // empty userId sends 0.
                if (!TextUtils.isEmpty(userId)) {
                    userId_ = Integer.valueOf(userId);
                }

                // Sends the floor level as a string, together with the control panel code from the
                // last floor response.
                UserRemoteCallRequest userRemoteCallRequest = new UserRemoteCallRequest(0, userId_, controlPanelCode, callId, String.valueOf(floorListItem.getLevel()), "");
                // The position goes along so onRemoteCallSuccess can mark the same item.
                I.remoteCall(userRemoteCallRequest, position);
            }
        });
        int spanCount = calculateGridSpan();
        mFloorList.setLayoutManager(new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false));
        mFloorList.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dpToPx(getResources(), 1.0F)));
        mFloorList.setAdapter(floorListAdapter);
        mFloorList.setHasFixedSize(true);
    }


    @Override
    public void onCallEnd(boolean success, String reason) {
        // success maps to the report flag: true reports a drop, false only shows the reason.
        scheduleHangUp(reason, success);
    }

    /**
     * 展示呼梯楼层
     */
    @Override
    public synchronized void showElevatorFloors(QueryElevatorFloorsResponse.ElevatorFloorData elevatorFloorData) {

        // The panel is shown even when no floors come back; in that case the grid is empty and a
        // toast explains why. The list is cleared before the refill, so the grid always matches
        // the latest response.
        rl_call_tk.setVisibility(View.VISIBLE);
        controlPanelCode = elevatorFloorData.getControlPanelCode();
        floorList.clear();
        if (elevatorFloorData.getPublicFloors() != null && elevatorFloorData.getPublicFloors().size() > 0) {
            floorList.addAll(elevatorFloorData.getPublicFloors());
        } else {
            ToastUtils.show("未获取到呼梯楼层");
        }
        setupFloorList();
    }
}
