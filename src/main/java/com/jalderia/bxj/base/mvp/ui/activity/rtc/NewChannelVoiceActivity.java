/*
 * Runs the in-call screen for an incoming RTC call. It reads the call parameters from the
 * launching intent, lists the call's video streams and shows the elapsed call time. It also lets
 * the user open door 1 or door 2, or hang up. Call-control events arrive through EventBus in
 * receiveCallMessage, where a device join restarts the call timer and a hang-up ends the call.
 * Every path that ends the call goes through finishCallWithMessage, which clears timers and
 * call-state preferences at once and closes the screens one second later; the shared disposable
 * field makes a second end request do nothing while one is pending.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.mvp.presenter.NewChannelVoicePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.ChannelRtcFullScreenActivity;
import com.jalderia.bxj.base.mvp.ui.adapter.VideoListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.RTCV3AuthInfo;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import com.jess.arms.di.component.AppComponent;
import org.greenrobot.eventbus.Subscribe;
import com.jalderia.bxj.base.service.CallManager;
import app.injection.DaggerNewChannelVoiceComponent;
import app.network.NetworkUtils;
import app.injection.NewChannelVoiceComponent;
import app.mvp.contract2.NewChannelVoiceViewContract;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * description: rtc 来电通话
 */

public class NewChannelVoiceActivity extends BaseActivity<NewChannelVoicePresenter> implements NewChannelVoiceViewContract {
    @BindView(R2.id.tv_call_time)
    public TextView tvCallTime;
    @BindView(R2.id.rv_video_list)
    public RecyclerView rvVideoList;
    @BindView(R2.id.rl_video)
    public RelativeLayout rlVideo;

    @BindView(R2.id.tv_open_a_door)
    public TextView tvOpenADoor;
    @BindView(R2.id.iv_open_a_door)
    public ImageView ivOpenADoor;
    @BindView(R2.id.rl_open_a_door)
    public RelativeLayout rlOpenADoor;

    @BindView(R2.id.tv_dropped)
    public TextView tvDropped;
    @BindView(R2.id.iv_dropped)
    public ImageView ivDropped;
    @BindView(R2.id.rl_dropped)
    public RelativeLayout rlDropped;

    @BindView(R2.id.tv_open_b_door)
    public TextView tvOpenBDoor;
    @BindView(R2.id.iv_open_b_door)
    public ImageView ivOpenBDoor;
    @BindView(R2.id.rl_open_b_door)
    public RelativeLayout rlOpenBDoor;

    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;


    /**
     * Set in finishCallWithMessage's onSubscribe. While it is non-null and not disposed, a close
     * is pending and further finishCallWithMessage calls return early.
     */
    public Disposable disposable; // 来电拨号关闭当前页面倒计时
    /**
     * The task runs on the Timer's background thread once a second. A cancelled Timer cannot be
     * rescheduled, so cancelCallTimer nulls both fields and startCallTimer then builds fresh ones.
     */
    public Timer callTimer; // 通话计时
    public TimerTask callTimerTask; // 通话计时
    /**
     * Cancelled and cleared by stopCloseTimer when the call timers restart or the call ends.
     */
    public Timer closeTimer;
    public TimerTask closeTimerTask;

    public List<String> videoUrls; // 视频地址列表
    public VideoListAdapter videoAdapter; // 视频列表


    /**
     * Starts as the intent's "record_id" and is replaced by a devJoin message whose recordStatus
     * is nonzero. It is the id sent with the end-of-call report.
     */
    public int recordId; // 通话记录id
    /**
     * Sent with every door-open request and passed on to the full-screen video activity.
     */
    public String callId = ""; // 通话id
    /**
     * Read from the intent and passed unchanged to the presenter's dropped-call report.
     */
    public boolean rtcProtocolType = false;
    public String videoUrlsText = ""; // 逗号分隔的视频地址
    /**
     * Taken from SystemClock.elapsedRealtime, so the displayed duration does not jump when the
     * wall clock changes. It is set once in initStartTime and restartCallTimers does not reset it.
     */
    public long startTime; // 通话开始时间


    @Override
    public void onCallHungUp() {
        // Ends the call on the reporting path (isShow true), the same path as the hang-up button.
        finishCallWithMessage("您已挂断通话！", true);
    }

    @Override
    public void onOpenDoorResult(AppOpenDoorResponse response) {

    }

    public final void clearResources() {


    }

    /**
     * 上报通话结束
     */
    public void joinChannel(int recordId, String msg, Context context) {
        // Forwards the end-of-call report to the presenter and adds the protocol flag read from
        // the intent. finishCallWithMessage calls this when isShow is true.
        mPresenter.reportDroppedCall(rtcProtocolType, recordId, msg, context);
    }


    /**
     * 取消订阅
     */
    public void disposeSubscription() {
        // Cancels a pending one-second close. The close observer's terminal callbacks and
        // onDestroy use this.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * 接收事件
     *
     * @param messageEvent 事件实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(EventBusEntity messageEvent) {
        // The "answer_dropped" check runs before the type-13000 filter, so a dropped answer ends
        // the call whatever the event type.
        if (null != messageEvent) {
            if ("answer_dropped".equals(messageEvent.getContent())) {
                finishCallWithMessage("网络异常，当前通话已结束！", false);
                return;
            }
            if (messageEvent.getType() == 13000) {
                return;
            }
            // Other content is parsed as JSON into RtcResponseEntity. Malformed JSON throws and is
            // caught below, so a bad message is printed and ignored and does not end the call.
            try {
                String msg = "";
                if (!TextUtils.isEmpty(messageEvent.getContent())) {
                    msg = messageEvent.getContent();
                }
                RtcResponseEntity rtcMessageDto = JSON.parseObject(msg, RtcResponseEntity.class);
                // A null parse result ends handling with no effect.
                if (null == rtcMessageDto) {
                    return;
                }
                String methodCode = "";
                if (!TextUtils.isEmpty(rtcMessageDto.getMethodCode())) {
                    methodCode = rtcMessageDto.getMethodCode();
                }
                String message = methodCode + "==message==" + msg;
                String type = "";
                if (!TextUtils.isEmpty(rtcMessageDto.getType())) {
                    type = rtcMessageDto.getType();
                }
                String userType = "";
                if (!TextUtils.isEmpty(rtcMessageDto.getUserType())) {
                    userType = rtcMessageDto.getUserType();
                }

                String recordMsg = "";
                if (!TextUtils.isEmpty(rtcMessageDto.getRecordMsg())) {
                    recordMsg = rtcMessageDto.getRecordMsg();
                }
                // "devJoin" and "109" are handled alike. A join is skipped only when userType and
                // type are both "property"; for example, userType "property" with type "owner"
                // still restarts the timers.
                if ("devJoin".equals(methodCode) || "109".equals(methodCode)) {
                    if (!("property".equals(userType) && "property".equals(type))) {
                        restartCallTimers();
                        // recordId is replaced only when recordStatus is nonzero, so a join with
                        // status 0 keeps the id taken from the intent.
                        if (rtcMessageDto.getRecordStatus() != 0) {
                            recordId = rtcMessageDto.getRecordId();
                        }
                    }
                } else if ("hangUp".equals(methodCode) || "104".equals(methodCode)) {
                    if (TextUtils.isEmpty(recordMsg)) {
                        recordMsg = "对方已挂断通话";
                    }
                    finishCallWithMessage(recordMsg, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 结束通话
     */
    public final synchronized void finishCallWithMessage(String message, boolean isShow) {
        // A live disposable means a close is already scheduled, so this call does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // onSubscribe runs during subscribe, still inside this synchronized method. This means
        // disposable is assigned before any other caller can reach the check above.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // isShow true sends the end report through joinChannel; false only shows the
                // message as a toast.
                if (isShow) {
                    joinChannel(recordId, message, getApplicationContext());
                } else {
                    ToastUtils.show(message);
                }
                cancelCallTimer();
                stopCloseTimer();
                // Cleanup happens at once, before the one-second delay. The timers stop, listeners
                // receive "rtc_channel_close_timer", and the call status and call mode preferences
                // are set to -1 (readIntentExtras sets the mode to 0).
                EventBus.getDefault().post("rtc_channel_close_timer");
                clearResources();
                CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
                UserPrefs.getInstance().setCallStatus(BaseApplication.getInstance().getApplicationContext(), -1);
                UserPrefs.getInstance().setCallMode(getApplicationContext(), -1);
            }

            @Override
            public void onNext(Long value) {
                String str = "onSubscribe==onNext=倒计时结束" + value + "==";
                EventBus.getDefault().post("rtc_close_main_activity");
                ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
                closeActivity(ChannelRtcFullScreenActivity.class);
                closeActivity(NewChannelVoiceActivity.class);
            }

            @Override
            public void onError(Throwable e) {
                String str = "onError" + e.getMessage();
                disposeSubscription();
            }

            // The timer emits a single value and then completes, so this disposes the subscription
            // after onNext.
            @Override
            public void onComplete() {
                disposeSubscription();
            }
        });
    }


    /**
     * 初始化页面参数
     */
    public final void readIntentExtras() {
        // Marks the call as active: the topic-update flag is raised and the call mode is set to 0,
        // and finishCallWithMessage resets both.
        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
        UserPrefs.getInstance().setCallMode(getApplicationContext(), 0);
        String channelName = "";
        RTCV3AuthInfo rtcV3AuthInfo = null;
        // The list is created before the bundle is read, so videoUrls is non-null even when the
        // intent has no extras. initVideoList depends on this.
        videoUrls = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            callId = bundle.getString("call_id", "");
            rtcV3AuthInfo = (RTCV3AuthInfo) bundle.getSerializable("rtcAuthInfo");
            channelName = bundle.getString("channel");
            recordId = bundle.getInt("record_id");
            // Null when the extra is absent; TextUtils.isEmpty below covers both null and "".
            videoUrlsText = bundle.getString("channel_video_url");
            rtcProtocolType = bundle.getBoolean("rtc_protocol_type", false);
        }
        try {
            if (!TextUtils.isEmpty(videoUrlsText)) {
                // Splits on commas, so "u1,u2" gives two entries in order. String.split drops
                // trailing empty pieces, so "u1," gives one entry.
                String[] urls = videoUrlsText.split(",");
                if (null != urls && urls.length > 0) {
                    for (int i = 0; i < urls.length; i++) {
                        videoUrls.add(urls[i]);
                    }
                }
            }
        } catch (Exception e) {
            String exception = "=Exception==" + e.toString();
        }
    }

    public final void initVideoList() {
        // The adapter gets the same list instance that readIntentExtras filled, so this must run
        // after readIntentExtras.
        videoAdapter = new VideoListAdapter(videoUrls);
        rvVideoList.setHasFixedSize(true);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvVideoList.setAdapter(videoAdapter);
        // Tapping enlarge on a row opens the full-screen player with that row's URL and the
        // current callId. finishCallWithMessage closes that activity again.
        videoAdapter.setOnAmplifyListener(new VideoListAdapter.OnAmplifyListener() {
            @Override
            public void onAmplify(int position) {
                Intent intent = new Intent(NewChannelVoiceActivity.this, ChannelRtcFullScreenActivity.class);
                intent.putExtra("play_url", videoUrls.get(position));
                intent.putExtra("call_id", callId);
                launchActivity(intent);
            }
        });
    }


    public final void initStartTime() {
        StatusBarHelper.apply(this, 0, null);
        // Base time for the call-time display. elapsedRealtime counts monotonically from boot.
        startTime = SystemClock.elapsedRealtime();
    }

    public final void refreshVideoList() {
        // Rebinds the rows on resume. The null check covers a resume before initVideoList has run.
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重新开启通话记录计时器
     */
    public final void restartCallTimers() {
        // The cancel must come first. startCallTimer only creates a timer and task when the fields
        // are null, so without the cancel the old timer would keep running and no new one would
        // start.
        cancelCallTimer();
        startCallTimer();
        stopCloseTimer();
    }

    /**
     * 取消通话计时器
     */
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
     * 开启通话计时器
     */
    public final void startCallTimer() {


        // Only creates what is missing, so calling this while a timer runs schedules nothing new.
        if (callTimer == null) {
            callTimer = new Timer();
        }
        if (callTimerTask == null) {
            callTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Whole seconds since startTime, shown as minutes:seconds; for example, 125 s
                    // gives "02:05". This runs on the Timer thread, so the text is set through
                    // runOnUiThread.
                    int callTime = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                    String hour = new DecimalFormat("00").format(callTime / 3600);
                    String minutes = new DecimalFormat("00").format(callTime % 3600 / 60);
                    String second = new DecimalFormat("00").format(callTime % 60);
                    String time = "";
                    time = minutes + ":" + second;
                    // Each tick checks connectivity. When offline, it shows a toast and ends the
                    // call on the reporting path from the Timer thread, which is why
                    // finishCallWithMessage is synchronized.
                    if (NetworkUtils.isNetworkAvailable(NewChannelVoiceActivity.this)) {
                        final String finalTime = time;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != tvCallTime) {
                                    tvCallTime.setText(finalTime);
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("网络异常！！", 17);
                            }
                        });
                        String message = "网络异常！！";
                        finishCallWithMessage(message, true);
                    }
                }
            };
            // Delay 0 and period 1000 ms: the first update is immediate, then one follows each
            // second.
            callTimer.scheduleAtFixedRate(callTimerTask, 0, 1000);
        }
    }

    /**
     * 停止关闭通话记录计时器
     */
    public final void stopCloseTimer() {
        if (null != closeTimerTask) {
            closeTimerTask.cancel();
            closeTimerTask = null;
        }
        if (null != closeTimer) {
            // purge removes cancelled tasks from the timer's queue before the timer is dropped.
            closeTimer.cancel();
            closeTimer.purge();
            closeTimer = null;
        }
    }

    /**
     * 开门
     *
     * @param doorNumber 门编号
     */
    public final void openDoor(int doorNumber) {
        // Door 1 and door 2 match the A and B buttons. The request carries the user id and the
        // current callId.
        mPresenter.openDoor(new AppOpenDoorRequest(UserPrefs.getInstance().getUid(getApplicationContext()), callId, doorNumber));
    }

    public NewChannelVoiceActivity() {
    }

    @OnClick({R2.id.iv_dropped, R2.id.iv_open_a_door, R2.id.iv_open_b_door,
            R2.id.tv_call_time})
    public void onClick(View view) {
        int id = view.getId();
        // A local hang-up uses isShow true, so the end is reported to the presenter and not only
        // shown as a toast.
        if (id == R.id.iv_dropped) {
            // 挂断通话
            String message = "您已挂断通话！";
            finishCallWithMessage(message, true);
        } else if (id == R.id.iv_open_a_door) {
            openDoor(1);
        } else if (id == R.id.iv_open_b_door) {
            openDoor(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's players and detaches the adapter from the RecyclerView. It then
        // stops both timers and disposes any pending one-second close.
        if (videoAdapter != null) {
            videoAdapter.releasePlayers();
        }
        if (null != rvVideoList) {
            rvVideoList.setAdapter(null);
        }
        cancelCallTimer();
        stopCloseTimer();
        disposeSubscription();
        clearResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses all videos while the screen is hidden. onResume only refreshes the list.
        if (videoAdapter != null) {
            videoAdapter.pauseAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVideoList();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_channel_voice;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the view, then
        // injects it into this activity.
        NewChannelVoiceComponent.Builder builder = DaggerNewChannelVoiceComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void afterInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initWidgetAndData(@Nullable Bundle savedInstanceState) {

        // Lets the call screen turn the screen on, show over the lock screen, dismiss the keyguard
        // and keep the screen on during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SystemClock.elapsedRealtime();
        // readIntentExtras must run before initVideoList, which builds the adapter on the
        // videoUrls list that readIntentExtras creates.
        readIntentExtras();


        // The call timer starts only when a devJoin message arrives, but it measures from the
        // startTime set here.
        initStartTime();
        initVideoList();
    }

    @Override
    public void showTipMessage(boolean isShow, String message) {
        showTip(isShow, message);
    }
}
