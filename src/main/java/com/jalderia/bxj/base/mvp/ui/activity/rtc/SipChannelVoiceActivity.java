/*
 * Runs a voice call screen that shows a list of channel video streams and buttons for opening
 * doors. Intent extras are read first, and the video list adapter is then built from the
 * comma-separated stream URLs. Taps either end the call or send an open-door request through the
 * presenter. Call events arrive over EventBus as JSON and can update the call's record id or end
 * the call. Every way of ending the call goes through hangUp, where the hungUp flag lets only the
 * first request notify the server or show a toast; it then waits one second before returning to
 * the main screen and closing this activity.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.mvp.presenter.SipChannelVoicePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.ChannelRtcFullScreenActivity;
import com.jalderia.bxj.base.mvp.ui.adapter.VideoListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.RTCSipAuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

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
import app.injection.DaggerSipChannelVoiceComponent;
import timber.log.Timber;
import com.alibaba.android.arouter.launcher.ARouter;
import app.injection.SipChannelVoiceComponent;
import app.mvp.contract2.SipChannelVoiceView;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;

public class SipChannelVoiceActivity extends BaseActivity<SipChannelVoicePresenter> implements SipChannelVoiceView {

    @BindView(R2.id.rl_dropped)
    public RelativeLayout rlDropped;
    @BindView(R2.id.iv_dropped)
    public ImageView ivDropped;
    @BindView(R2.id.tv_dropped)
    public TextView tvDropped;
    @BindView(R2.id.rl_open_a_door)
    public RelativeLayout rlOpenADoor;
    @BindView(R2.id.iv_open_a_door)
    public ImageView ivOpenADoor;
    @BindView(R2.id.tv_open_a_door)
    public TextView tvOpenADoor;
    @BindView(R2.id.rl_open_b_door)
    public RelativeLayout rlOpenBDoor;
    @BindView(R2.id.iv_open_b_door)
    public ImageView ivOpenBDoor;
    @BindView(R2.id.tv_open_b_door)
    public TextView tvOpenBDoor;
    @BindView(R2.id.tv_call_time)
    public TextView tvCallTime;
    @BindView(R2.id.rv_video_list)
    public RecyclerView rvVideoList;
    @BindView(R2.id.rl_video)
    public RelativeLayout rlVideo;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;

    /**
     * Comes from the intent, is replaced when a join event has a non-zero record status, and is
     * sent with the dropped-call notice.
     */
    public int recordId;
    /**
     * Stays empty when the intent has no extras; it is sent in open-door requests and passed to
     * the full-screen player.
     */
    public String callId = "";
    public Disposable disposable;
    /**
     * Passed unchanged to the presenter when the dropped call is reported.
     */
    public boolean rtcProtocolType = false;

    public List<String> videoUrls;
    public VideoListAdapter videoListAdapter;
    public String channelVideoUrl = "";
    public int callIndex = -1;
    public boolean answered = false;
    /**
     * Set by the first hangUp and by resetCallState; once it is true, later hangUp calls return at
     * once, including any that arrive after onDestroy.
     */
    public boolean hungUp = false;

    @Override
    public void onCallHungUp() {
        // flag true means the server is told about the dropped call, not only the user.
        hangUp("您已挂断通话！", true);
    }
    /**
     * 释放rxjava
     */
    public void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Marks the call as over and returns the call fields to their start values; exceptions from
     * the release hooks are caught so that hangUp and onDestroy carry on.
     */
    public final void resetCallState() {
        try {
            answered = false;
            callIndex = -1;
            hungUp = true;
            releaseResources();
            onCallReset2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onCallReset2() {
    }

    @OnClick({R2.id.iv_dropped, R2.id.iv_open_a_door, R2.id.iv_open_b_door, R2.id.tv_call_time})
    public void onClick(View view) {
        // The A-door and B-door icons send open-door types 1 and 2; ids without a branch are
        // ignored.
        int i = view.getId();
        if (i == R.id.iv_dropped) {
            hangUp("您已挂断通话！", true);

        } else if (i == R.id.iv_open_a_door) {
            openDoor(1);

        } else if (i == R.id.iv_open_b_door) {
            openDoor(2);

        }
    }

    /**
     * Each timer is cancelled and then nulled, so a second call, as from hangUp followed by
     * onDestroy, does nothing.
     */
    private void cancelTimers() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released and the adapter detached before the call state is reset, so no
        // stream keeps playing after the screen is gone. Disposing the subscription also cancels a
        // pending one-second close, so its onNext never runs after destroy.
        if (videoListAdapter != null) {
            videoListAdapter.releasePlayers();
        }
        if (rvVideoList != null) {
            rvVideoList.setAdapter(null);
        }
        cancelTimers();
        cancelCloseTimers();
        disposeSubscription();
        resetCallState();
    }

    /*** 可见  ***/
    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the video rows when the screen returns to the foreground, pairing with pauseAll
        // in onPause.
        refreshVideoList();
    }

    /*** 不可见  ***/
    @Override
    public void onPause() {
        super.onPause();
        if (videoListAdapter != null) {
            videoListAdapter.pauseAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(EventBusEntity busEntity) {
        // Runs on the main thread, so it can call hangUp and touch views without switching
        // threads.
        if (busEntity == null) {
            return;
        }
        // A dropped connection ends the call with flag true, so the server is still told about the
        // drop.
        if ("answer_dropped".equals(busEntity.getContent())) {
            hangUp("网络异常，当前通话已结束！", true);
            return;
        }
        if (busEntity.getType() == 13000) {
            return;
        }
        // 只处理类型为0的消息
        if (busEntity.getType() != 0) {
            return;
        }
        try {
            String message = TextUtils.isEmpty(busEntity.getContent()) ? "" : busEntity.getContent();

            // Any parse failure drops to the catch below and the event is ignored; a null result
            // also ends handling.
            RtcResponseEntity rtcResponseEntity = JSON.parseObject(message, RtcResponseEntity.class);
            if (rtcResponseEntity == null) {
                return;
            }
            String message2 = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? "" : rtcResponseEntity.getMethodCode();
            String message1 = message2 + "==message==" + message;
            String type = TextUtils.isEmpty(rtcResponseEntity.getType()) ? "" : rtcResponseEntity.getType();
            String userType = TextUtils.isEmpty(rtcResponseEntity.getUserType()) ? "" : rtcResponseEntity.getUserType();
            String recordMsg = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg();

            // Numeric code 109 is handled the same as devJoin. Example: userType "user" with
            // recordStatus 3 and recordId 57 sets recordId to 57, while recordStatus 0 shows
            // recordMsg as a centred toast and keeps the old id.
            if ("devJoin".equals(message2) || "109".equals(message2)) {
                // type与userType均为property时不处理
                if (!("property".equals(userType) && "property".equals(type))) {
                    if (rtcResponseEntity.getRecordStatus() == 0) {
                        ToastUtils.show((TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg()), Gravity.CENTER);
                    } else {
                        recordId = rtcResponseEntity.getRecordId();
                    }
                    String pushMessage = "-callId:" + callIndex + "-" + answered + "-" + recordId;
                }
            } else if ("hangUp".equals(message2) || "104".equals(message2)) {
                String msg = TextUtils.isEmpty(recordMsg) ? "对方已挂断通话" : recordMsg;
                hangUp(msg, false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // These flags let the call screen turn the display on and appear over the lock screen when
        // it opens on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED//锁屏状态展示
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON//屏幕常亮
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD//解除锁屏
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON//打开屏幕
        );

        long current = SystemClock.elapsedRealtime();
        // Order matters: initVideoList builds the adapter from videoUrls, which readIntentExtras
        // creates, so reversing the calls would pass a null list.
        readIntentExtras();
        initRtcEnvironment();
        initVideoList();
    }
    /**
     * 读取前界面传递过来的参数
     */
    public final void readIntentExtras() {
        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
        UserPrefs.getInstance().setCallState(getApplicationContext(), 0);
        // The list is created even when there are no extras, so the adapter always gets a non-null
        // list, which may be empty.
        videoUrls = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            callId = bundle.getString("call_id", "");

            RTCSipAuthInfo.SipAuthInfoData sipAuthInfoData = (RTCSipAuthInfo.SipAuthInfoData) bundle.getSerializable("rtcSipAuthInfo");
            String channel = bundle.getString("channel");
            recordId = bundle.getInt("record_id");
            channelVideoUrl = bundle.getString("channel_video_url");//通道视频流，用逗号间隔
            rtcProtocolType = bundle.getBoolean("rtc_protocol_type", false);
        }
        try {
            // isEmpty also covers a missing extra, where getString returns null. Example: "u1,u2"
            // gives two rows, u1 and u2, and because split drops trailing empty pieces, "u1,"
            // gives one.
            if (!TextUtils.isEmpty(channelVideoUrl)) {
                String[] str = channelVideoUrl.split(",");
                if (str != null && str.length > 0) {
                    for (int i = 0; i < str.length; i++) {
                        videoUrls.add(str[i]);
                    }
                }
            }
        } catch (Exception e) {
            String message = "=Exception==" + e.toString();
        }
    }


    public final void initVideoList() {
        videoListAdapter = new VideoListAdapter(videoUrls);
        rvVideoList.setHasFixedSize(true);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvVideoList.setAdapter(videoListAdapter);
        // The full-screen screen gets the URL at the tapped position and the call id, so it plays
        // that same stream for this call.
        videoListAdapter.setOnAmplifyListener(new VideoListAdapter.OnAmplifyListener() {
            @Override
            public void onAmplify(int position) {
                Intent intent = new Intent(SipChannelVoiceActivity.this, ChannelRtcFullScreenActivity.class);
                intent.putExtra("play_url", videoUrls.get(position));
                intent.putExtra("call_id", callId);
                launchActivity(intent);
            }
        });
    }

    public final void initRtcEnvironment() {
        StatusBarHelper.apply(this, 0, null);
        long current = SystemClock.elapsedRealtime();
    }

    public final void refreshVideoList() {
        if (videoListAdapter != null) {
            videoListAdapter.notifyDataSetChanged();
        }
    }


    public final void releaseResources() {
    }

    private Timer timer;
    private TimerTask timerTask;
    private Timer closeTimer;
    private TimerTask closeTimerTask;
    /**
     * synchronized together with the hungUp check means the first caller wins; any later call only
     * logs.
     */
    public final synchronized void hangUp(String message, boolean flag) {
        Timber.e(message + " 结束");
        if (hungUp) {
            return;
        }
        hungUp = true;
        // onSubscribe runs immediately on the calling thread, so the notice, timer cleanup and
        // state reset happen before the delay; only the navigation waits one second, on the main
        // thread. Example: hangUp(msg, true) sends the dropped-call notice now and closes the
        // screen about one second later.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so disposeSubscription can cancel the pending close, as onDestroy
                        // does.
                        disposable = d;
                        if (flag) {
                            startCall(recordId, message, getApplicationContext());
                        } else {
                            ToastUtils.show(message);
                        }

                        cancelTimers();
                        cancelCloseTimers();
                        // The event is a String rather than an EventBusEntity, so EventBus
                        // delivers it to String subscribers and not to receiveCallMessage.
                        EventBus.getDefault().post("rtc_channel_close_timer");
                        resetCallState();
                        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
                        // Both the app-level and the screen-level call state become -1, replacing
                        // the 0 set in readIntentExtras.
                        UserPrefs.getInstance().setAppCallState(BaseApplication.getInstance().getApplicationContext(), -1);
                        UserPrefs.getInstance().setCallState(getApplicationContext(), -1);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        String message = "onSubscribe==onNext=倒计时结束" + aLong + "==";
                        // Closes the main activity through EventBus, opens the main screen through
                        // ARouter, then finishes the full-screen player and this activity.
                        EventBus.getDefault().post("rtc_close_main_activity");
                        ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity")
                                .navigation();
                        finishActivity(ChannelRtcFullScreenActivity.class);
                        finishActivity(SipChannelVoiceActivity.class);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = "onError" + e.getMessage();
                        // Error and completion both dispose the stored subscription;
                        // disposeSubscription skips one that is already disposed.
                        disposeSubscription();
                    }

                    @Override
                    public void onComplete() {
                        disposeSubscription();
                    }
                });
    }

    public void startCall(int recordId, String recordMsg, Context context) {
        // Relies on the presenter being injected in injectComponent.
        mPresenter.sendDroppedCall(rtcProtocolType, recordId, recordMsg, context);
    }

    public final void cancelCloseTimers() {

        // The task is cancelled before its timer; purge then removes cancelled tasks from the
        // timer's queue before the reference is dropped.
        if (closeTimerTask != null) {
            closeTimerTask.cancel();
            closeTimerTask = null;
        }
        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer.purge();
            closeTimer = null;
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sip_channel_voice;
    }

    @Override
    public void initAfterView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects into this
        // activity; this has to happen before startCall or openDoor use mPresenter.
        SipChannelVoiceComponent.Builder builder = DaggerSipChannelVoiceComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(boolean hunup, String message) {
        displayMessage(hunup, message);
    }

    @Override
    public void onOpenDoorResult(AppOpenDoorResponse entity) {

    }
    /**
     * 发送开门请求
     **/
    public final void openDoor(int type) {
        // The request carries the stored user id, the call id (empty if the intent had none) and
        // the door type chosen in onClick.
        AppOpenDoorRequest appOpenDoorRequest = new AppOpenDoorRequest(UserPrefs.getInstance().getUid(getApplicationContext()), callId, type);
        mPresenter.openDoor(appOpenDoorRequest);
    }
}
