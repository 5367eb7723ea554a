/*
 * Runs the incoming-call screen. It wakes the device over the lock screen, reads the caller from
 * intent extras, can play a looping ringtone, resets the stored call-status flags and starts the
 * presenter's call timer. Answering passes a debounced click, then a check of five permissions,
 * then onCallAnswered, which asks for call data. showRtcCallData stores that data and asks for
 * auth info, and showRtcAuthInfo builds a TransmitEntity, updates the call record and opens the
 * chat screen. Hang-up, rejection, request errors and some EventBus messages all go through
 * startFinishCountdown, which returns to the main screen after one second. The fields hold the
 * call state for all these steps, and onDestroy releases the player, timer and receiver.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.util.ActivityStackUtils;
import app.network.NetworkUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.injection.AppInjection;
import app.injection.DaggerAppInjection;
import app.mvp.contract2.RtcView;
import app.notification.NotificationHelper;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.entity.TransmitEntity;
import com.jalderia.bxj.base.mvp.model.entity.response.LoginResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.bxj.base.mvp.presenter.RtcCallPresenter;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.bxj.base.service.BSGNewMqttService;
import com.jalderia.bxj.base.service.CallAlertUtils;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接通界面
 */
public class RtcCallActivity extends BaseActivity<RtcCallPresenter>
    implements RtcView {

  /**
   * Filled by RtcCallActivity_ViewBinding from the layout and set back to null when it unbinds, so
   * these views exist only between bind and unbind.
   */
  @BindView(R2.id.iv_default_rtc_icon)
  public ImageView ivDefaultRtcIcon;
  @BindView(R2.id.tv_location)
  public TextView tvLocation;
  @BindView(R2.id.iv_answer_dropped)
  public ImageView ivAnswerDropped;
  @BindView(R2.id.tv_answer_dropped)
  public TextView tvAnswerDropped;
  @BindView(R2.id.iv_answer)
  public ImageView ivAnswer;
  @BindView(R2.id.tv_answer)
  public TextView tvAnswer;
  /**
   * Call record id sent to the presenter for hangUp, requestCallData and updateCallRecord. It
   * comes from the intent or push data, and receiveMessage replaces it when a 1001 message
   * arrives.
   */
  public int mRecordId;
  /**
   * The strings start as "" so they can be used before the intent is read. mCallType has no
   * default and stays null on the push-data path, so initHandler takes its non-channel branch.
   */
  public String mUserName = "", mUserId = "", mChannel = "", mTag = "RtcCallActivity",
      mResidentialPhone = "", mCallType, mChannelVideoUrl = "";
  /**
   * Taken from SystemClock.elapsedRealtime, so changes to the wall clock do not move the timer
   * base.
   */
  public long mStartTime; //计时开始的时间
  /**
   * Last accepted click times for the 2000 ms guard in onClick. They are kept apart so a hang-up
   * click does not block an answer click.
   */
  public long lastClickTime = 0, lastDropClickTime = 0;
  /**
   * Set only by playRtcMusic and cleared to null once stopMusic stops and releases it.
   */
  public MediaPlayer mMediaPlayer;
  public LoginResponse mLoginResponse;
  /**
   * Subscription of the finish countdown, kept so cancelObserver can dispose it. Each countdown
   * overwrites it.
   */
  public Disposable mDisposable;
  public RTCAuthInfo mRtcAuthInfo;
  /**
   * Non-null only after showRtcCallData receives status 1; showRtcAuthInfo refuses to continue
   * without it.
   */
  public RtcCallDataResponse mRtcCallDataResponse;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_rtc_call;
  }

  @Override
  public void injectDependencies(@NonNull AppComponent appComponent) {
    AppInjection.Builder builder = DaggerAppInjection.builder();
    builder.appComponent(appComponent);
    builder.activity(this);
    builder.build().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Order matters here: getDataFromIntent must fill mUserName and mCallType before initHandler
    // shows the name and picks which status flag to reset.
    Log.i(mTag, "=initData==");
    Log.i("tag", "onCreate:启动了消息内容的activity ");
    // Lets the call screen turn the screen on, show over and dismiss the keyguard, and keep the
    // display awake while it is open.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    NotificationHelper.prepare();
    //接收intent传递的所需要的字段
    getDataFromIntent();
    initHandler();
    // Tells other EventBus subscribers, under code 11000, that the call screen has started.
    EventBus.getDefault().post(new EventBusEntity(11000));
  }

  @Override
  public void initListeners(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void onBackPressedAction() {
    // Back is handled as a hang-up rather than a plain finish; the screen closes later through
    // onCallHungUp.
    mPresenter.hangUp(mRecordId);
  }

  public final void parsePushData(PushRtcEntity pushRtcEntity) {
    if (null == pushRtcEntity) return;
    // An empty record id becomes 0 and an empty name becomes "". Only the record id, name and user
    // id come from the push. The residential phone is read from UserPrefs, and mChannel, mCallType
    // and mLoginResponse are left unchanged.
    mRecordId = !TextUtils.isEmpty(pushRtcEntity.getRecordId()) ?
        Integer.valueOf(pushRtcEntity.getRecordId()) : 0;
    mUserName = !TextUtils.isEmpty(pushRtcEntity.getCallName()) ? pushRtcEntity.getCallName() : "";
    mUserId = pushRtcEntity.getReceiveId();
    mResidentialPhone = UserPrefs.getInstance().getResidentialPhone(getApplicationContext());
  }

  public void getDataFromIntent() {
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    // Reads one of two sources: a serialized PushRtcEntity under "mob_push_data", or, when that is
    // absent, the single extras such as record_id and channel. Nothing is read when the intent has
    // no extras.
    if (null != bundle) {
      PushRtcEntity pushRtcEntity = (PushRtcEntity) bundle.getSerializable("mob_push_data");
      String data = bundle.getString("application_mob_data");
      // Rings only when the extras mark app-level push data and the stored login status is -1.
      if ("data_app_mob".equals(data)) {
        int loginStatus = UserPrefs.getInstance().getLoginStatus(getApplicationContext());
        if (loginStatus == -1) {
          //需要播放来电提示
          playRtcMusic();
        }

      }
      if (null != pushRtcEntity) {
        parsePushData(pushRtcEntity);
      } else {
        bundle.getString("call_id");
        // getInt gives 0 when "record_id" is missing.
        mRecordId = bundle.getInt("record_id");
        mUserName = bundle.getString("user_name", "");
        mUserId = bundle.getString("user_id", "");
        mChannel = bundle.getString("channel", "");
        mResidentialPhone = bundle.getString("residential_phone", "");
        mLoginResponse = (LoginResponse) bundle.getSerializable("login_response");
        mCallType = bundle.getString("call_type", "");
        mChannelVideoUrl = bundle.getString("channel_video_url", "");
      }
    }

  }

  public void playRtcMusic() {
    try {
      // Loops until stopMusic. Ring status 0 records that ringing has begun. If create or start
      // throws, the error is only printed and the screen stays silent.
      mMediaPlayer = MediaPlayer.create(this, R.raw.rtc_chat);
      mMediaPlayer.setLooping(true);
      mMediaPlayer.start();
      UserPrefs.getInstance().setRingStatus(getApplicationContext(), 0);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /*
   *停止播放音乐
   */
  public void stopMusic() {
    // The alert is cancelled every time. The player is stopped, released and cleared only while it
    // is actually playing, and only that case writes ring status -1.
    CallAlertUtils.cancelAlert();
    try {
      if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
        UserPrefs.getInstance().setRingStatus(getApplicationContext(), -1);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        mMediaPlayer = null;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  public final void initHandler() {

    // Clears the stored call info and sets calling status to 0. Then it resets to 0 either the
    // channel flag (call type "channel") or the intercom flag (any other type, including null),
    // writing only when the value differs.
    UserPrefs.getInstance().setCallInfo(getApplicationContext(), "");
    UserPrefs.getInstance().setCallingStatus(getApplicationContext(), 0);
    //修改来电状态
    if ("channel".equals(mCallType)) {
      final int status = UserPrefs.getInstance().getChannelCallStatus(getApplicationContext());
      if (status != 0)
        UserPrefs.getInstance().setChannelCallStatus(getApplicationContext(), 0);
    } else {
      final int status = UserPrefs.getInstance().getIntercomCallStatus(getApplicationContext());
      if (status != 0)
        UserPrefs.getInstance().setIntercomCallStatus(getApplicationContext(), 0);
    }
    StatusBarHelper.apply(RtcCallActivity.this, 0, null);
    NotificationHelper.clear();
    // The same start time is stored and handed to the presenter, so the screen and the presenter
    // count from one base.
    mStartTime = SystemClock.elapsedRealtime();
    tvLocation.setText("访客-" + mUserName);
    Log.i(mTag, "=initHandler=" + mChannel);
    mPresenter.startCallTimer(this, mStartTime);
  }


  /*
   *倒计时结束，结束通话
   */
  public void startFinishCountdown() {
    // A one-shot timer that fires once after 1 s on the main thread. onSubscribe sets calling
    // status to -1 at once, and onNext calls backMain, which closes this screen.
    Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Long>() {
          @Override
          public void onSubscribe(Disposable d) {
            Log.i(mTag, "onSubscribe");
            UserPrefs.getInstance().setCallingStatus(getApplicationContext(), -1);
            mDisposable = d;
          }

          @Override
          public void onNext(Long time) {
            Log.i(mTag, "onSubscribe==onNext=倒计时结束" + time + "==");
            backMain();
          }

          @Override
          public void onError(Throwable e) {
            Log.i(mTag, "onError" + e.getMessage());
            cancelObserver();
          }

          @Override
          public void onComplete() {
            Log.i(mTag, "onComplete倒计时结束");
            cancelObserver();
          }
        });
  }

  /**
   * 回到首页
   */
  public final void backMain() {
    // Sets both call-status flags to -1, opens the main screen by its ARouter path, then finishes
    // this activity through AppManager and finish().
    UserPrefs.getInstance().setChannelCallStatus(getApplicationContext(), -1);
    UserPrefs.getInstance().setIntercomCallStatus(getApplicationContext(), -1);
    ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
    AppManager.getInstance().finishActivity(RtcCallActivity.class);
    finish();
  }

  /**
   * 注销广播接收器
   */
  public final void unRegistLockScreenReceiver() {
    try {
      // The receiver is a static field on BSGMqttService. Drop, answer and destroy can all call
      // this, and unregisterReceiver throws IllegalArgumentException for a receiver that is not
      // registered, so repeated calls end in the catch.
      if (BSGMqttService.lockScreenReceiver != null) {
        unregisterReceiver(BSGMqttService.lockScreenReceiver);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /*
   *注销计时
   */
  public void cancelObserver() {
    // Does nothing when no countdown has run (null) or when the subscription is already disposed.
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
  }

  @OnClick({R2.id.iv_answer_dropped, R2.id.tv_answer_dropped, R2.id.iv_answer, R2.id.tv_answer})
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.iv_answer_dropped || id == R.id.tv_answer_dropped) {
      // The time is stamped only after the check passes. Example: clicks at 0 ms and 1500 ms, and
      // the second is ignored; a click at 2100 ms goes through.
      if (System.currentTimeMillis() - lastDropClickTime < 2000) {
        Log.i(mTag, "=onClick=挂断通话=重复点击=");
        return;
      }
      // Stops ringing, records the click, drops the receiver and asks the presenter to hang up.
      // The screen closes later through onCallHungUp or an error callback.
      stopMusic();
      lastDropClickTime = System.currentTimeMillis();
      Log.i(mTag, "=onClick=挂断通话=只响应点击的第一次=");
      unRegistLockScreenReceiver();
      mPresenter.hangUp(mRecordId);
    } else if (id == R.id.iv_answer || id == R.id.tv_answer) {
      if (System.currentTimeMillis() - lastClickTime < 2000) {
        Log.i(mTag, "=onClick=接听通话=重复点击=");
        return;
      }
      lastClickTime = System.currentTimeMillis();
      // The call is answered only through the permission check: directly when all five permissions
      // are held, otherwise after onRequestPermissionsResult.
      requestCallPermissions();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Teardown stops the ring and sets ring status -1 even if no player ran, disposes any
    // countdown, releases resources and resets call state in BSGNewMqttService before the
    // presenter is destroyed.
    stopMusic();
    UserPrefs.getInstance().setRingStatus(getApplicationContext(), -1);
    cancelObserver();
    releaseResources();
    BSGNewMqttService.resetCallState();
    if (null != mPresenter) {
      mPresenter.onDestroy();
    }

    unRegistLockScreenReceiver();
  }

  @Override
  public void showLoading() {
    LoadingHelper.show(this);
  }

  @Override
  public void hideLoading() {
    LoadingHelper.dismiss(this);
  }

  @Override
  public void onRequestError(int type) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Runs on the UI thread because it may be called from a background thread. Type 0 shows
        // the network message and any other value shows the timeout message; both then close the
        // screen after the countdown.
        if (type == 0) {
          ToastUtils.show("网络异常！！", Gravity.CENTER);
        } else {
          ToastUtils.show("连接超时！！", Gravity.CENTER);
        }
        startFinishCountdown();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.i(mTag, "=onResume==");
  }

  @Override
  public void onPause() {
    super.onPause();

  }

  /**
   * Reached only from the permission flow. If the network is down it shows a toast and stays on
   * this screen, so the user can tap answer again after 2 s.
   */
  public final void onCallAnswered() {
    stopMusic();
    ToastUtils.show("接通中...");
    Log.i(mTag, "=onClick=接听通话=只响应点击的第一次=");
    unRegistLockScreenReceiver();
    BSGNewMqttService.resetCallState();
    UserPrefs.getInstance().setRingStatus(getApplicationContext(), -1);
    NetworkUtils.getInstance();
    if (NetworkUtils.isNetworkAvailable(this)) {
      // Step one of setting up the call; the reply arrives in showRtcCallData.
      mPresenter.requestCallData("", mRecordId);
    } else {
      ToastUtils.show("网络异常，请您检查网络！", Gravity.CENTER);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Needs all five results granted, in the order they were asked for. An empty or shorter result
    // array, as when the request is cancelled, only shows the toast.
    if (grantResults.length >= 5
        && grantResults[0] == PackageManager.PERMISSION_GRANTED
        && grantResults[1] == PackageManager.PERMISSION_GRANTED
        && grantResults[2] == PackageManager.PERMISSION_GRANTED
        && grantResults[3] == PackageManager.PERMISSION_GRANTED
        && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
      onCallAnswered();
    } else {
      ToastUtils.show("请点击接听，重新赋予权限，否则无法进行对讲");
    }
  }

  @Override
  public void onDataLoaded() {
  }

  public void requestCallPermissions() {
    // Checks camera, both storage permissions, audio recording and audio-settings changes; all
    // five must already be held to answer at once.
    if (ContextCompat
        .checkSelfPermission(this, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat
        .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat
        .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat
        .checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat
        .checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        == PackageManager.PERMISSION_GRANTED) {
      onCallAnswered();
    } else {
      // 权限申请
      if (ActivityCompat.shouldShowRequestPermissionRationale(this,
          Manifest.permission.CAMERA)) {
        String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS};
        ActivityCompat.requestPermissions(this, permission, 100);
      } else {
        String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS};
        ActivityCompat.requestPermissions(this, permission, 100);
      }
    }
  }

  @Override
  public void onCallRejected() {
    // Rejection and hang-up both close the screen through the same 1-second countdown.
    startFinishCountdown();
  }

  @Override
  public void onCallHungUp() {
    startFinishCountdown();
  }

  @Override
  public void showCountdown(int countdown) {
    // Passes the value on as an error type: 0 shows the network message, any other value the
    // timeout message, and both close the screen.
    onRequestError(countdown);
  }

  @Override
  public void showRtcAuthInfo(RTCAuthInfo info) {
    // Step three of setting up the call. It stops with a toast if auth info or the stored call
    // data is missing; otherwise it updates the call record, using "" when the call id is empty,
    // and opens the chat screen.
    mRtcAuthInfo = info;
    if (null == mRtcAuthInfo) {
      ToastUtils.show("未获取到通话的配置数据！");
      return;
    }

    Log.i(mTag, "==mRecordId==" + mRecordId + "==username==" + mUserName + "===="
        + Thread.currentThread().getName());
    if (null == mRtcCallDataResponse) {
      ToastUtils.show("未获取到频道号！", Gravity.CENTER);
      return;
    }

    TransmitEntity transmitEntity = buildTransmitEntity();
    if (transmitEntity == null) {
      ToastUtils.show("未获取到数据！");
      return;
    }
    mPresenter.updateCallRecord(mRecordId, mUserId,
        TextUtils.isEmpty(mRtcCallDataResponse.getCallId()) ? "" : mRtcCallDataResponse.getCallId(), mCallType);
    //跳转界面
    mPresenter.openChatScreen(this, mRtcCallDataResponse, transmitEntity);
  }

  public final TransmitEntity buildTransmitEntity() {
    // Copies this screen's state into a new entity. The call id, channel and record id come only
    // when call data is present; any exception is printed and the partly filled entity is still
    // returned.
    TransmitEntity t = new TransmitEntity();
    try {
      if (null != mRtcCallDataResponse) {
        t.setCallId(mRtcCallDataResponse.getCallId());
        t.setChannelId(mRtcCallDataResponse.getChannel());
        t.setRecordId(mRtcCallDataResponse.getRecordId());
      }
      t.setCallType(mCallType);
      t.setmLoginResponse(mLoginResponse);
      t.setmRtcAuthInfo(mRtcAuthInfo);
      t.setPhone(mResidentialPhone);
      t.setUserId(mUserId);
      t.setUserName(mUserName);
      t.setVideoUrl(mChannelVideoUrl);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return t;
  }

  @Override
  public void showRtcCallData(RtcCallDataResponse rtcCallDataResponse) {
    if (null == rtcCallDataResponse) {
      ToastUtils.show("服务器异常！");
      return;
    }
    // Step two of setting up the call. Status 1 stores the response and asks for auth info for
    // this user and channel, using "" when the channel is empty. Any other status clears the
    // stored data and closes the screen.
    if (rtcCallDataResponse.getStatus() == 1) {
      mChannel = TextUtils.isEmpty(rtcCallDataResponse.getChannel()) ? ""
          : rtcCallDataResponse.getChannel();
      mRtcCallDataResponse = rtcCallDataResponse;
      final String callId = rtcCallDataResponse.getCallId();
      mPresenter.requestRtcAuthInfo(mUserName, mChannel,
          "/deviceaccess/avRecord/applogin?passwd=YOUR_PASSWORD");
    } else {
      mRtcCallDataResponse = null;
      ToastUtils.show("通话已失效！", Gravity.CENTER);
      startFinishCountdown();
    }
  }

  @Override
  public void onLoadStateChanged(boolean pullToRefresh, String msg) {
    handleLoadState(pullToRefresh, msg);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveMessage(Object message) {
    // EventBus delivers any posted object here on the main thread, and only EventBusEntity is
    // handled. The content "answer_dropped" closes the screen; other content is parsed as an
    // RtcResponseEntity in JSON.
    if (null != message && message instanceof EventBusEntity) {
      final EventBusEntity data = (EventBusEntity) message;
      if (null != data) {
        if ("answer_dropped".equals(data.getContent())) {
          ToastUtils.show("网络异常，未收到心跳包！");
          startFinishCountdown();
          return;
        }
        try {
          // These lines only log whether this screen and the video chat screen are on the activity
          // stack.
          Log.i("=CheckActivityUtil AA=", String.valueOf(ActivityStackUtils.isActivityInStack(RtcCallActivity.class, this)));
          Log.i("=CheckActivityUtil ff=", String.valueOf(ActivityStackUtils.isActivityInStack(RtcChatVideoActivity.class, this)));
          String content = data.getContent();
          if (TextUtils.isEmpty(content)) content = "";
          RtcResponseEntity rtcResponseEntity = JSON.parseObject(content, RtcResponseEntity.class);
          if (null == rtcResponseEntity) return;
          // A method code that is not a number throws, and the message is dropped in the catch. An
          // empty code counts as 0 and goes to the presenter.
          int status = !TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ?
              Integer.valueOf(rtcResponseEntity.getMethodCode()) : 0;
          Log.i("=message=", String.valueOf(status));
          // Code 1001 replaces the record id and code 104 closes the screen. Every other code goes
          // to the presenter with the record message.
          if (status == 1001) {
            mRecordId = rtcResponseEntity.getRecordId();
          } else if (status == 104) {
            startFinishCountdown();
          } else {
            mPresenter.handleRtcMessage(status, rtcResponseEntity.getRecordMsg());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

}
