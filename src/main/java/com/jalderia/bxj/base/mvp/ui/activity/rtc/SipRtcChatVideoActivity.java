/*
 * Runs the screen for an active RTC video or intercom call. It reads call details from the
 * launching intent and shows either an open-door button or an elevator floor panel, depending on
 * the device type. From there the user can hang up, open the door or send an elevator to a floor
 * through the injected presenter. A one-second repeating timer ends the call once a minute has
 * passed, and EventBus push messages can also end it. Hang-up clicks, the timeout, presenter
 * hang-up callbacks and hang-up messages all go through endCall, whose closing flag lets teardown
 * start only once; the screen is left after a one-second delay.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.presenter.SipRtcChatVideoPresenter;
import com.jalderia.bxj.base.service.BSGNewMqttService;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.RTCSipAuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.module.mvp.ui.adapter.FloorListAdapter;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jalderia.bxj.base.service.CallManager;
import app.util.UserPrefs;
import app.mvp.contract2.SipRtcChatVideoView;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.util.ActivityUtils;
import app.injection.DaggerSipRtcChatVideoComponent;
import app.util.StatusBarHelper;
import app.util.DensityUtils;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.DensityUtils;
import app.injection.SipRtcChatVideoComponent;

/**
 * Implements the view callbacks the presenter drives (showFloorList, onRemoteCallResult,
 * onCallStatusChanged, onCallHangUp); mPresenter is inherited from the base class and filled in by
 * injectDependencies.
 */
public class SipRtcChatVideoActivity extends BaseActivity<SipRtcChatVideoPresenter> implements SipRtcChatVideoView {

    @BindView(R2.id.fl_local_video_visibility)
    public FrameLayout flLocalVideoVisibility;
    @BindView(R2.id.fl_local_view)
    public FrameLayout flLocalView;
    @BindView(R2.id.sf_local_view)
    public SurfaceView mSfLocalView;
    @BindView(R2.id.fl_local_click)
    public FrameLayout flLocalClick;
    @BindView(R2.id.fl_screen_remote_view)
    public FrameLayout flScreenRemoteView;
    @BindView(R2.id.fl_remote_video_visibility)
    public FrameLayout flRemoteVideoVisibility;
    @BindView(R2.id.fl_remote_view)
    public FrameLayout flRemoteView;
    @BindView(R2.id.parentView)
    public RelativeLayout parentView;
    @BindView(R2.id.tv_call_time)
    public TextView tvCallTime;
    @BindView(R2.id.tv_client_name)
    public TextView tvClientName;

    @BindView(R2.id.tv_open_door)
    public TextView tvOpenDoor;
    @BindView(R2.id.iv_open_door)
    public ImageView ivOpenDoor;
    @BindView(R2.id.tv_answer_dropped)
    public TextView tvAnswerDropped;
    @BindView(R2.id.iv_answer_dropped)
    public ImageView ivAnswerDropped;
    @BindView(R2.id.tv_video)
    public TextView tvVideo;
    @BindView(R2.id.iv_video)
    public ImageView ivVideo;
    @BindView(R2.id.rl_call_tk)
    public LinearLayout rl_call_tk;
    /**
     * Read from the rtc_protocol_type extra and passed unchanged to sendDroppedCall when the call
     * ends with a notice.
     */
    public boolean rtcProtocolType = false;
    public String userId;
    /**
     * Starts from the record_id extra; a devJoin or 109 message with a non-zero record status
     * replaces it, and endCall reports the drop against whichever value is current.
     */
    public int recordId;
    public String callId;
    /**
     * Stays empty unless the intent supplies device_type; only the value a1-b16 switches the
     * screen to the floor panel.
     */
    public String deviceType = "";
    public long lastDroppedClickTime = 0;//上次点击时间
    /**
     * Each timestamp gates its own button: a tap within 2000 ms of the last accepted tap on that
     * button is ignored.
     */
    public long lastOpenDoorClickTime = 0;

    @BindView(R2.id.rv_floor_list)
    public RecyclerView mFloorList;
    public FloorListAdapter floorAdapter;
    public List<QueryElevatorFloorsResponse.FloorList> floorList = new ArrayList<>();
    /**
     * Taken from the floor query response and sent with every floor request.
     */
    public String controlPanelCode = "";

    /**
     * 关闭页面操作，定义锁
     */
    public boolean closing = false;

    /**
     * 倒计时
     */
    public Timer callTimer;
    /**
     * Null whenever no timeout task is scheduled; startCallTimer only schedules when it is null,
     * so calling it twice does not add a second task.
     */
    public TimerTask callTimerTask;
    /**
     * Based on SystemClock.elapsedRealtime, so the timeout does not shift if the wall clock is
     * changed.
     */
    public long startTime;//记录当前计时时间

    /**
     * Holds the Disposable of endCall's one-second delay, so onDestroy and the observer's own
     * terminal callbacks can dispose it.
     */
    public Disposable subscription;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sip_rtc_chat_video;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, and inject then fills
        // mPresenter.
        SipRtcChatVideoComponent.Builder builder = DaggerSipRtcChatVideoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initEvents(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | //这个册在锁屏的时候也能显示
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | //这个是一进来的时候就开屏
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | //这个应该是在锁屏的时候可以解锁
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // When present, user_id overrides the stored user id for door-opening requests and is
        // parsed as an int for floor requests.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("user_id", "");
        }
        //rtc
        startTime = SystemClock.elapsedRealtime();
        // startTime is set first because the timeout task starts with no delay and measures
        // elapsed time from it.
        setupWindow();
        initRtcCall();
    }

    @Override
    public void showMessage(String message) {

        // Toast failures are caught and printed, so a display error does not propagate to whoever
        // called showMessage.
        try {
            ToastUtils.show(message, Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //初始化通话（rtc）
    public final void initRtcCall() {
        //是否正在通话
        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
        // Call status 0 is stored on entry; endCall later sets both this status and the intercom
        // status to -1.
        UserPrefs.getInstance().setCallStatus(getApplicationContext(), 0);
        // Adds 20 dp of top padding on one specific device brand and model only.
        if ("OPPO".equalsIgnoreCase(Build.BRAND) && "PBDM00".equalsIgnoreCase(Build.MODEL)) {
            parentView.setPadding(0, DensityUtils.dp2px(this, 20), 0, 0);
        }
        //开启倒计时
        startCallTimer();

        String activityNameRtcCall = String.valueOf(ActivityUtils.getActivityName(RtcCallActivity.class, this));
        String activityNameSipRtcCall = String.valueOf(ActivityUtils.getActivityName(SipRtcChatVideoActivity.class, this));

        // Without extras nothing below runs: the door button and floor panel keep their layout
        // defaults, and callId stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String residentialPhone = bundle.getString("residential_phone", "");
            callId = bundle.getString("call_id", "");
            deviceType = bundle.getString("device_type", "");
            RTCSipAuthInfo.SipAuthInfoData rtcSipAuthInfo = (RTCSipAuthInfo.SipAuthInfoData) bundle.getSerializable("rtcSipAuthInfo");
            String channel = bundle.getString("channel");
            recordId = bundle.getInt("record_id");
            rtcProtocolType = bundle.getBoolean("rtc_protocol_type", false);

            resetCallState();
            //物业线上外呼，视频话机呼叫
            if (!TextUtils.isEmpty(deviceType) && deviceType.equals("a1-b16")) {
                tvOpenDoor.setVisibility(View.GONE);
                ivOpenDoor.setVisibility(View.GONE);
                mPresenter.queryElevatorFloors(callId);
            } else {
                tvOpenDoor.setVisibility(View.VISIBLE);
                ivOpenDoor.setVisibility(View.VISIBLE);
                rl_call_tk.setVisibility(View.GONE);
            }
        }
    }

    public final void resetCallState() {

    }

    public final void setupWindow() {
        StatusBarHelper.apply(this, 0, null);
    }

    /**
     * Schedules a task every 1000 ms, starting immediately, on the Timer's own background thread;
     * the UI work inside it is posted back with runOnUiThread.
     */
    public final void startCallTimer() {
        if (callTimer == null) {
            callTimer = new Timer();
        }
        if (callTimerTask == null) {
            callTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Elapsed whole seconds, with minutes taken modulo an hour. For example, at 75
                    // s diff is 75, minute formats as 01 and second as 15; at 59 s minute is still
                    // 00.
                    int diff = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                    DecimalFormat df = new DecimalFormat("00");
                    String minute = df.format(diff % 3600 / 60);//分钟
                    String second = df.format(diff % 60);//秒

                    int s = Integer.valueOf(TextUtils.isEmpty(second) ? "0" : second);
                    int m = Integer.valueOf(TextUtils.isEmpty(minute) ? "0" : minute);
                    runOnUiThread(() -> {
                        //连接超时：默认1分钟
                        if (m == 1) {
                            ToastUtils.show("连接超时！");
                            endCall("连接超时！", true);
                        }

                    });

                }
            };
            callTimer.scheduleAtFixedRate(callTimerTask, 0, 1000);
        }
    }


    /**
     * Cancels the task and the timer and nulls both, so startCallTimer can create fresh ones;
     * purge removes cancelled tasks from the timer's queue.
     */
    public final void stopCallTimer() {
        if (callTimerTask != null) {
            callTimerTask.cancel();
            callTimerTask = null;
        }
        if (callTimer != null) {
            callTimer.cancel();
            callTimer.purge();
            callTimer = null;
        }
    }

    @OnClick({R2.id.iv_video, R2.id.tv_video, R2.id.iv_answer_dropped, R2.id.tv_answer_dropped, R2.id.iv_open_door, R2.id.tv_open_door, R2.id.sf_local_view, R2.id.fl_local_click})
    public void onClick(View view) {

        // Each pair of hang-up views and door views shares one branch; the other ids in the
        // annotation (the video and local-view clicks) fall through with no action.
        int id = view.getId();
        if (id == R.id.iv_answer_dropped || id == R.id.tv_answer_dropped) {
            //挂断
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastDroppedClickTime < 2000) {
                return;
            }

            lastDroppedClickTime = System.currentTimeMillis();
            //主动推送一次挂断消息
            CallManager.instance.getRtcManager().publishHangUp();

            // The hang-up is published before endCall, which then reports the drop through
            // sendDroppedCall because isNotice is true.
            endCall("您已挂断通话！", true);
        } else if (id == R.id.iv_open_door || id == R.id.tv_open_door) {
            long currentTime2 = System.currentTimeMillis();
            if (currentTime2 - lastOpenDoorClickTime < 2000) {
                return;
            }

            lastOpenDoorClickTime = System.currentTimeMillis();

            // Uses the stored user id, concatenated into a string, when the intent gave no
            // user_id.
            String tempResId = UserPrefs.getInstance().getUserId(getApplicationContext()) + "";
            String resId = tempResId;
            if (!TextUtils.isEmpty(userId)) {
                resId = userId;
            }

            //  1：物业开锁
            PropertyOpenDoorRequest PropertyOpenDoorRequest = new PropertyOpenDoorRequest(resId, callId, 1, 0);
            mPresenter.openDoor(PropertyOpenDoorRequest);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored call info and flag and publishes a hang-up even if endCall already
        // did. It then stops both timers and calls release, whose closing flag makes any later
        // endCall return at once.
        UserPrefs.getInstance().setCallInfo(getApplicationContext(), "");
        UserPrefs.getInstance().setCallFlag(getApplicationContext(), "0");
        CallManager.instance.getRtcManager().publishHangUp();
        stopDoorTimer();
        stopCallTimer();//停止至关重要，否则会一直计时
        release();
        disposeSubscription();
    }

    public void disposeSubscription() {
        // Disposes only a subscription that exists and is still live, so repeated calls from
        // onError, onComplete and onDestroy have no further effect.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCallHangUp() {
        this.endCall("您已挂断通话！", true);
    }

    /**
     * 释放
     */
    public final void release() {
        try {
            // From here on endCall returns early; exceptions from the reset and finish steps are
            // caught and printed.
            closing = true;
            resetCallState();
            finishCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void finishCall() {
    }

    /**
     * Synchronized together with the closing check, so of two callers (say the timeout tick and a
     * hang-up message) only the first starts teardown and the rest return.
     */
    public synchronized void endCall(String tips, boolean isNotice) {

        if (closing) {
            return;
        }
        closing = true;

        String data01 = "==onBackPressed==" + Thread.currentThread().getName();
        // Observable.timer calls onSubscribe at once on the calling thread, then emits one value
        // after a second on the main thread. State and timers are therefore reset immediately,
        // while leaving the screen waits a second.
        Observable.timer(1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // With isNotice true the drop is reported to the server along with
                        // recordId, the message and rtcProtocolType; with false the message is
                        // only shown as a toast.
                        if (isNotice) {
                            // 请求拨号通知
                            mPresenter.sendDroppedCall(getApplicationContext(), recordId, tips, rtcProtocolType);
                        } else {
                            //主动挂断，不回调通话状态
                            ToastUtils.show(tips);
                        }
                        //设置页面状态取消通话状态
                        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);

                        UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
                        UserPrefs.getInstance().setIntercomStatus(BaseApplication.getInstance().getApplicationContext(), -1);

                        // Stored so the delay can be disposed later; disposing it before the
                        // emission would also cancel the navigation in onNext.
                        subscription = d;
                        EventBus.getDefault().post("rtc_door_close_timer");
                        stopDoorTimer();
                        stopCallTimer();
                        // release sets closing again, and it stays true through onDestroy.
                        release();
                    }

                    @Override
                    public void onNext(Long o) {
                        // Runs once, after the one-second delay: posts an event for other screens,
                        // opens the main route through ARouter and finishes this activity class
                        // through AppManager.
                        String data = "onSubscribe==onNext=倒计时结束" + o + "==";
                        //恢复app默认窗口
                        EventBus.getDefault().post("rtc_close_main_activity");

                        ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
                        AppManager.getInstance().finishActivity(SipRtcChatVideoActivity.class);

                    }

                    @Override
                    public void onError(Throwable e) {
                        String data = "onError" + e.getMessage();
                        disposeSubscription();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows the single emission, so the subscription is disposed
                        // right after navigation.
                        disposeSubscription();
                    }
                });
    }


    public Timer doorTimer;
    public TimerTask doorTimerTask;


    /**
     * 回调push事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(EventBusEntity eventBusEntity) {
        // The literal content answer_dropped ends the call without a server notice. It is checked
        // before the type filter, so it works for any event type.
        if (eventBusEntity != null) {
            String content = eventBusEntity.getContent() == null ? "" : eventBusEntity.getContent();
            if ("answer_dropped".equals(content)) {
                this.endCall("网络异常，当前通话已结束！", false);
                return;
            }

            if (eventBusEntity.getType() == 13000) {
                return;
            }
            // Only type 0 events go on to be parsed as an RTC message; 13000 and every other type
            // are dropped here.
            if (eventBusEntity.getType() != 0) {
                return;
            }
            try {
                content = TextUtils.isEmpty(eventBusEntity.getContent()) ? "" : eventBusEntity.getContent();
                String str2 = "===receiveCallMessage  申请通话的消息===" + content;
                // fastjson maps the content string to RtcResponseEntity; malformed JSON throws
                // into the catch below, so a bad message is only printed.
                RtcResponseEntity rtcResponseEntity = JSON.parseObject(content, RtcResponseEntity.class);
                if (rtcResponseEntity == null) {
                    return;
                }
                // Null fields become empty strings, so the switch and equals checks below never
                // see null.
                String methodCode = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? "" : rtcResponseEntity.getMethodCode();
                String dataOne = "" + methodCode + "==message==" + content;
                String type = TextUtils.isEmpty(rtcResponseEntity.getType()) ? "" : rtcResponseEntity.getType();
                String userType = TextUtils.isEmpty(rtcResponseEntity.getUserType()) ? "" : rtcResponseEntity.getUserType();
                String msg = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg();
                switch (methodCode) {
                    case "devJoin":
                    case "109": {
                        // Join messages whose type and userType are both property are ignored
                        // entirely.
                        boolean isPropertyCall = "property".equals(userType) && "property".equals(type);
                        if (isPropertyCall) {
                            return;
                        }
                        // Record status 0 only shows the record message; any other status adopts
                        // the message's recordId. For example, status 1 with recordId 42 makes
                        // later drop reports use 42.
                        if (rtcResponseEntity.getRecordStatus() == 0) {
                            msg = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg();
                            ToastUtils.show(msg, Gravity.CENTER);
                        } else {
                            this.recordId = rtcResponseEntity.getRecordId();
                        }
                        return;
                    }
                    case "hangUp":
                    case "104":
                        // hangUp or 104 ends the call without a server notice, showing the record
                        // message or a default text when it is empty; any other method code is
                        // ignored.
                        msg = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "对方已挂断通话" : rtcResponseEntity.getRecordMsg();
                        this.endCall(msg, false);
                        return;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Cancels and clears the door timer and its task when present; with both null it does nothing,
     * so endCall and onDestroy can both call it.
     */
    private void stopDoorTimer() {

        if (doorTimer != null) {
            doorTimer.cancel();
            doorTimer = null;
        }

        if (doorTimerTask != null) {
            doorTimerTask.cancel();
            doorTimerTask = null;
        }

    }

    @Override
    public synchronized void showFloorList(QueryElevatorFloorsResponse.ElevatorFloorData responseEntity) {
        // Each call shows the floor panel and rebuilds the list and adapter from the response; the
        // grid below has 5 vertical columns with 1 dp spacing.
        rl_call_tk.setVisibility(View.VISIBLE);
        controlPanelCode = responseEntity.getControlPanelCode();
        floorList.clear();
        floorList.addAll(responseEntity.getPublicFloors());
        floorAdapter = new FloorListAdapter(this, floorList, com.jalderia.common.module.R.layout.list_item_common_floor);
        floorAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores a position that lies beyond the current list.
                if (null == floorList || floorList.size() <= position) {
                    return;
                }
                QueryElevatorFloorsResponse.FloorList bean = floorList.get(position);
                // Marks the tapped floor as selected and redraws only that row; floors tapped
                // earlier keep their flag.
                bean.setSelectedFloor(true);
                floorAdapter.notifyItemChanged(position);
                // An empty userId becomes 0; otherwise the string is parsed as an int.
                int userId2 = TextUtils.isEmpty(userId) ? 0 : Integer.valueOf(userId);
                // The floor level is turned into a string by concatenation, e.g. level 3 becomes
                // "3", and is sent with the panel code and callId.
                UserRemoteCallRequest remoteCallRequest = new UserRemoteCallRequest(0, userId2, controlPanelCode, callId, bean.getLevel() + "", "");
                mPresenter.remoteCall(remoteCallRequest);
            }
        });
        mFloorList.setLayoutManager(new GridLayoutManager(this, 5, OrientationHelper.VERTICAL, false));
        mFloorList.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dp2px(getResources(), 1f)));
        mFloorList.setAdapter(floorAdapter);
        mFloorList.setHasFixedSize(true);
    }

    @Override
    public void onRemoteCallResult(UserRemoteCallResponse response) {

    }

    @Override
    public void onCallStatusChanged(boolean isSvn, String errorMessage) {
        // Passes both values unchanged to showStatus.
        showStatus(isSvn, errorMessage);
    }



}
