/*
 * Shows an incoming-call banner as an overlay window from a foreground service, vibrating and
 * timing the call until it is answered, hung up or timed out. onCreate builds the overlay and its
 * listeners; each onStartCommand loads caller details from the intent extras, clears stored call
 * state and restarts a one-second timer measured from baseTimer. Tapping the banner opens
 * RtcCallActivity with those extras and stops the service; hang-up events, a dropped answer or the
 * timer reaching 59 seconds run endCall first. onDestroy removes the overlay, notification, timer
 * and vibration.
 */
package com.jalderia.bxj.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.bxj.base.mvp.ui.util.ParentLayout;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseService;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.bxj.base.entity.RtcResponseEntity;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import app.util.ToastUtils;
import app.util.UserPrefs;

public class FloatingWindowService extends BaseService {
    public ParentLayout floatView;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;

    /**
     * Timer and task are replaced together by startTimer and cleared together by stopTimer.
     */
    public Timer timer;
    public TimerTask timerTask;

    public String callType = "";
    public int recordId = 0;
    /**
     * Elapsed-realtime milliseconds at call start, taken from the extras or set to now, and handed
     * to the call activity so its clock continues from the same point.
     */
    public long baseTimer;
    public String userName = "";
    public String residentName = "";
    public String deviceType = "";//open 可开关 visit 访客  channel 频道  said_out数字出门
    public Vibrator vibrator;

    public TextView callerText;
    public LinearLayout titleLayout;
    public ImageView answerButton;
    public ImageView answerBottomButton;

    /**
     * Extras of the latest start intent; the answer click passes them, with baseTimer added, to
     * the call activity.
     */
    public Bundle extras;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * 开启定时器
     */
    public void startTimer() {
        // A cancelled Timer cannot be rescheduled and a TimerTask can be scheduled only once, so
        // both are discarded first and the null checks below always build fresh ones.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, immediately and then each second. Example:
                    // 59 500 ms after baseTimer, time is 59, MM is "00" and ss is "59", so the
                    // call is ended as timed out.
                    int time = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
                    String MM = new DecimalFormat("00").format(time % 3600 / 60);
                    String ss = new DecimalFormat("00").format(time % 60);
                    int sss = Integer.valueOf(TextUtils.isEmpty(ss) ? "0" : ss);
                    getServiceTag(FloatingWindowService.this);
                    String msg = "==MM==" + MM + "===ss==" + sss + "==" + UserPrefs.getInstance().getChannelCallState(FloatingWindowService.this.getApplicationContext());
                    // Only the seconds part is compared, so 59, 119, 179 seconds all match; the
                    // first match stops the service.
                    if (sss == 59) {
                        ToastUtils.show("连接超时！！");
                        endCall();
                        stopSelf();
                    }
                }
            };
        }
        timer.scheduleAtFixedRate(timerTask, 0, 1000); // 每秒执行一次
    }


    /**
     * 开启震动
     */
    public final void startVibration() {
        //首先判断当前设备是否有震动器
        if (vibrator != null && vibrator.hasVibrator()) {
            //立即开始,震动1秒,停1秒
            long[] pattern = {0, 1000, 1000};
            //从pattern下标为0处开始循环
            if (Build.VERSION.SDK_INT >= 26) {
                // Repeat index 0 loops the waveform until cancelVibration; below API 26 the older
                // array overload is used.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
            } else {
                vibrator.vibrate(pattern, 0);
            }
        }
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel(); // 退出计时器
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel(); // 退出任务
            timerTask = null;
        }
    }


    /**
     * 取消震动
     */
    public final void cancelVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }


    @Override
    public void initService() {

    }

    /**
     * Collapses the banner into a 70 dp square showing only the bottom answer button. With
     * END|BOTTOM gravity, x and y count from the right and bottom edges, so it sits 50 dp from the
     * end and 100 dp above the bottom. The views must already have been found in onCreate.
     */
    public final void shrinkWindow() {
        if (floatView == null) {
            return;
        }
        answerButton.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
        answerBottomButton.setVisibility(View.VISIBLE);
        floatView.setBackgroundResource(R.color.transparent);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.width = dpToPx(70);
        layoutParams.height = dpToPx(70);
        layoutParams.y = dpToPx(100);
        layoutParams.x = dpToPx(50);
        windowManager.updateViewLayout(floatView, layoutParams);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because it becomes the root of its own overlay window; the
        // layout root must be a ParentLayout for this cast and for the drag detection below.
        floatView = (ParentLayout) inflater.inflate(R.layout.floating_call_window, null);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.format = PixelFormat.TRANSLUCENT; // 设置为透明
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; // 在所有窗口之上显示。
        // Not focusable, so key input stays with the app underneath and touches outside the banner
        // pass through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Without permission the settings page is opened and the view stays detached; the views
        // are still looked up, and onDestroy checks getParent before removing.
        if (checkOverlayPermission()) {
            windowManager.addView(floatView, layoutParams);
        }
//开启震动
        startVibration();
        callerText = floatView.findViewById(R.id.tv_caller);
        titleLayout = floatView.findViewById(R.id.ll_title);
        answerButton = floatView.findViewById(R.id.iv_answer);
        answerBottomButton = floatView.findViewById(R.id.iv_answer_bottom);
        // Shared by the title, the large answer button and the collapsed one: it opens the call
        // activity when extras exist and in every case stops this service, which removes the
        // banner.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getExtras(FloatingWindowService.this) != null) {
                    launchCallActivity(FloatingWindowService.this, getExtras(FloatingWindowService.this));
                } else {
                    ToastUtils.show("获取待接听数据失败");
                }
                stopSelf();
            }
        };
        titleLayout.setOnClickListener(clickListener);
        answerButton.setOnClickListener(clickListener);
        answerBottomButton.setOnClickListener(clickListener);

        floatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    // downY is the point ParentLayout stored on the down event. Example: downY 150
                    // and raw Y 30 give moveY -120, below -100, so the banner shrinks; downward
                    // drags never shrink it.
                    float moveY = event.getRawY() - getFloatView(FloatingWindowService.this).downY;
                    String msg = "onTouch: " + getFloatView(FloatingWindowService.this).downY + "---" + moveY;
                    if (moveY < -100) {
                        shrink(FloatingWindowService.this);
                    }
                }

                return true;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        recordId = 0;
        // Removed only if attached, which it is not when overlay permission was missing.
        if (floatView != null && floatView.getParent() != null) {
            windowManager.removeView(floatView);
        }
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancelVibration();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            try {
                // Two extras layouts are read: a serialized PushRtcEntity under "mob_push_data",
                // or separate keys. callType comes only from the separate keys, so with a push
                // entity it keeps its earlier value, and that value picks the branch that resets
                // channel or intercom state below.
                extras = intent.getExtras();
                if (extras != null) {
                    PushRtcEntity rtcEntity = (PushRtcEntity) extras.getSerializable("mob_push_data");
                    if (rtcEntity != null) {
                        // An empty id gives 0; a non-numeric one throws NumberFormatException,
                        // which the outer catch logs, skipping the timer and caller text for this
                        // start.
                        recordId = Integer.valueOf(TextUtils.isEmpty(rtcEntity.getRecordId()) ? "0" : rtcEntity.getRecordId());
                        userName = TextUtils.isEmpty(rtcEntity.getCallName()) ? "" : rtcEntity.getCallName();
                        residentName = TextUtils.isEmpty(rtcEntity.getResidentialName()) ? "" : rtcEntity.getResidentialName();
                        deviceType = TextUtils.isEmpty(rtcEntity.getDeviceType()) ? "" : rtcEntity.getDeviceType();

                    } else {
                        recordId = extras.getInt("record_id");
                        userName = extras.getString("user_name", "");
                        residentName = extras.getString("resident_name", "");
                        callType = extras.getString("call_type", "");
                        deviceType = extras.getString("device_type", "");
                    }
                    baseTimer = extras.getLong("base_timer", 0);
                    // 0 means no start time was passed, so the call is timed from now; a
                    // carried-over value keeps the original start.
                    if (baseTimer == 0) {
                        baseTimer = SystemClock.elapsedRealtime();
                    }

                    //清除
                    UserPrefs.getInstance().setCallInfo(getApplicationContext(), "");
                    UserPrefs.getInstance().setCallStatus(getApplicationContext(), 0);
                    // Only the state of the matching call kind is reset: channel state for
                    // "channel", intercom state for any other type, including an empty one.
                    if ("channel".equals(callType)) {
                        if (UserPrefs.getInstance().getChannelCallState(getApplicationContext()) != 0) {
                            UserPrefs.getInstance().setChannelCallState(getApplicationContext(), 0);
                        }

                    } else {
                        if (UserPrefs.getInstance().getIntercomCallState(getApplicationContext()) != 0) {
                            UserPrefs.getInstance().setIntercomCallState(getApplicationContext(), 0);
                        }
                    }

                    CallAlertUtils.cancelAlert();
                    // A repeat start carrying the same base_timer keeps the elapsed count instead
                    // of restarting it.
                    startTimer();

                    if (callerText != null) {
                        callerText.setText(userName + "(" + residentName + ")");
                    }

                    if (extras.getInt("base_min", 0) == 1) {
                        shrinkWindow();
                    }
                }

                String msg = "onStartCommand: " + recordId + "==" + SystemClock.elapsedRealtime() + "==" + baseTimer + " mDeviceType:" + deviceType;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The service is not restarted after its process is killed, since a restart would carry no
        // call data and no timer would run.
        return START_NOT_STICKY;
    }

    /**
     * Three cases end the call and stop the service: type 13000 whose content equals the current
     * record id as text, content "answer_dropped", or content parsed as an RtcResponseEntity whose
     * method code is "hangUp" or "104". Content that is not valid JSON throws inside the try and
     * is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object event) {
        if (event instanceof EventBusEntity) {
            EventBusEntity eventBusEntity = (EventBusEntity) event;
            if (eventBusEntity != null) {
                if (eventBusEntity.getType() == 13000) {
                    String msg = "receiveMessage: 收到平台挂断信号" + eventBusEntity.getContent();
                    // Example: recordId 42 matches content "42"; any other id falls through to the
                    // checks below.
                    if (eventBusEntity.getContent().equals(String.valueOf(recordId))) {
                        ToastUtils.show("当前通话已结束！");
                        endCall();
                        stopSelf();
                        return;
                    }
                }
                if ("answer_dropped".equals(eventBusEntity.getContent())) {
                    ToastUtils.show("网络异常，当前通话已结束！");
                    endCall();
                    stopSelf();
                    return;
                }
                try {
                    RtcResponseEntity rtcResponseEntity = JSON.parseObject(TextUtils.isEmpty(eventBusEntity.getContent()) ? "" : eventBusEntity.getContent(), RtcResponseEntity.class);
                    if (rtcResponseEntity == null) {
                        return;
                    }
                    String msg = "receiveMessage: " + eventBusEntity.getContent();
                    String methodCode = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? "" : rtcResponseEntity.getMethodCode();
                    String recordMsg = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg();
                    if ("hangUp".equals(methodCode) || "104".equals(methodCode)) {
                        ToastUtils.show(TextUtils.isEmpty(recordMsg) ? "对方已挂断通话" : recordMsg);
                        endCall();
                        stopSelf();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Uses the system display density, so 70 dp becomes 210 px at density 3.0; Math.round picks
     * the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Marks every call state as ended (-1), clears the current call id, stops the ringtone, asks
     * CallManager to refresh its topics and posts "rtc_door_close_timer" on EventBus. It does not
     * stop the service; the timer and receiveMessage follow it with stopSelf. The posted String is
     * not an EventBusEntity, so receiveMessage ignores it.
     */
    public final void endCall() {
        UserPrefs.getInstance().setChannelCallState(getApplicationContext(), -1);
        UserPrefs.getInstance().setIntercomCallState(getApplicationContext(), -1);
        UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
        UserPrefs.getInstance().setCurrentCallId(BaseApplication.getInstance().getApplicationContext(), "");
        BSGNewMqttService.stopRingtone();
        UserPrefs.getInstance().setRtcStatus(getApplicationContext(), -1);
        CallManager.Companion.getInstance().setNeedsTopicUpdate(true);
        EventBus.getDefault().post("rtc_door_close_timer");
    }


    /**
     * Returns true below Android 6 or when overlays are allowed; otherwise opens this package's
     * overlay settings, needing FLAG_ACTIVITY_NEW_TASK because a service has no activity task, and
     * returns false so the banner is not shown.
     */
    public final boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 仅在Android 6.0及更高版本中需要
            if (!Settings.canDrawOverlays(this)) {
                // 如果没有权限，引导用户到设置界面请求权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return false;
            }
        }
        return true;
    }


    /**
     * Only on Android 8 and later: creates the channel and makes the service foreground with
     * notification id 1, the id onDestroy cancels.
     */
    public final void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id", "服务通知",
                    NotificationManager.IMPORTANCE_LOW);  // 设置通知优先级
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, "channel_id")
                    .setContentTitle("服务运行中")
                    .setContentText("正在进行呼叫提醒......")
                    .setSmallIcon(R.mipmap.ic_property_launcher)
                    .build();
            startForeground(1, notification);  // 调用startForeground方法使服务成为前台服务
        }
    }

    /**
     * 打开通话界面，一秒后再确认通话界面是否已启动
     */
    public void launchCallActivity(Context context, Bundle extras) {
        // Writes into the same Bundle kept in extras, so the activity and the later CallCheckTask
        // both see the call start time.
        extras.putLong("base_timer", baseTimer);
        Intent intent = new Intent(context, RtcCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        context.startActivity(intent);

        Thread thread = new Thread(new CallLaunchTask(this, context, extras));
        thread.start();
    }

    /**
     * Static accessors let the anonymous listener and timer code reach instance state through an
     * explicit service reference.
     */
    public static Bundle getExtras(FloatingWindowService floatingWindowService) {
        return floatingWindowService.extras;
    }

    public static ParentLayout getFloatView(FloatingWindowService floatingWindowService) {
        return floatingWindowService.floatView;
    }

    public static void shrink(FloatingWindowService floatingWindowService) {
        floatingWindowService.shrinkWindow();
    }

    public static long getBaseTimer(FloatingWindowService floatingWindowService) {
        return floatingWindowService.baseTimer;
    }

    public static String getServiceTag(FloatingWindowService floatingWindowService) {
        return floatingWindowService.tag;
    }

    public static void endCallInstance(FloatingWindowService floatingWindowService) {
        floatingWindowService.endCall();
    }
}
