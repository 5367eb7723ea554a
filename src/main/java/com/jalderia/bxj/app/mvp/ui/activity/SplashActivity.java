/*
 * Launch screen that waits 150 ms, loads sounds and starts background services, then sends a user
 * with no stored phone to login and anyone else to a screen picked from push data. The timer's
 * tick calls enterApp on the main thread. For a signed-in user, enterApp passes the launch Intent
 * to handlePushIntent, which parses MobPush extras into a JSONArray. handlePushArray reduces that
 * array to one payload string, and navigateWithPushData opens work-order detail, a live call
 * screen or the home screen. The only instance state is the timer's Disposable, and onNewIntent
 * reruns the push routing for a new Intent.
 */
package com.jalderia.bxj.app.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.integration.AppManager;
import com.jalderia.common.base.constance.Constants;
import com.jalderia.common.keepalive.DaemonUtils;
import app.util.AppVersionUtils;
import app.util.ChannelUtils;
import app.util.DateUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.app.R;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.daemon.TraceServiceImpl;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.common.entity.WorkOrderInfoPushData;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.service_receiver.service.PlayerMusicService;
import com.jalderia.common.service_receiver.service.aidlclient.LocalService;
import com.jalderia.common.service_receiver.service.aidlserver.RemoteService;
import com.mob.pushsdk.MobPushUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Handle for the startup timer, set in onSubscribe and disposed by disposeCountdown; null
     * until the timer subscribes.
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        //开启倒计时
        startCountdown();
    }
    /**
     * Lets content draw beneath the status bar. On API 21+ it sets layout flags plus a transparent
     * status bar color; on older versions it ORs FLAG_TRANSLUCENT_STATUS into the window's
     * existing flags.
     */
    public final void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();

            // 设置状态栏为透明色，内容延伸到状态栏下方
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // The bitwise OR keeps whatever flags the window already had instead of replacing
            // them.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    /**
     * 加载声音
     */
    public final void loadSounds() {
        // The pool and map live in static Constants fields, and loading happens only while both
        // are still null, so later launches reuse the sounds already loaded rather than creating a
        // second pool.
        if (Constants.soundPool == null && Constants.soundMap == null) {
            // At most 10 streams play at once on the music stream; the last argument is the
            // sample-rate quality, passed as 0.
            Constants.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            Constants.soundMap = new HashMap<>();
            // Each key maps to the sound ID returned by load; loading is asynchronous, so a sound
            // may not be playable the instant this method returns.
            Constants.soundMap.put("sk_success", Constants.soundPool.load(this, R.raw.sk_success, 1));
            Constants.soundMap.put("home", Constants.soundPool.load(this, R.raw.msg_home, 1));
            Constants.soundMap.put("rtc_chat", Constants.soundPool.load(this, R.raw.rtc_chat, 1));
        }
    }
    /*
     * 开启倒计时器
     */
    public void startCountdown() {
        // Emits a single tick after 150 ms, delivered on the main thread by observeOn. onNext
        // calls enterApp, and onComplete, which follows that single tick, disposes the
        // subscription.
        Observable.timer(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("SplashActivity", "onSubscribe");
                // Kept so onDestroy can cancel the timer if the activity is destroyed before the
                // 150 ms pass, which keeps enterApp from running afterwards.
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                Log.i("SplashActivity", "onSubscribe==onNext=" + "倒计时结束" + aLong + "==");
                enterApp();
            }

            @Override
            public void onError(Throwable e) {
                //异常处理
                Log.i("SplashActivity", "onError" + e.getMessage());
                disposeCountdown();
            }

            @Override
            public void onComplete() {
                Log.i("SplashActivity", "onComplete" + "倒计时结束");
                disposeCountdown();
            }
        });
    }

    /**
     * 启动app
     */
    public void enterApp() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //加载声音
                initSounds(SplashActivity.this);
                TraceServiceImpl.shouldStopService = false;
                DaemonUtils.startService(TraceServiceImpl.class);

                Intent intent = new Intent(SplashActivity.this, LocalService.class);
                startService(intent);
                Intent intent2 = new Intent(SplashActivity.this, RemoteService.class);
                startService(intent2);

                //启动音乐播放后台服务
                Intent intent3 = new Intent(SplashActivity.this, PlayerMusicService.class);
                startService(intent3);

                //登录页-登录-首页
                if (!UserPrefs.getInstance().hasUserPhone(SplashActivity.this)) {
                    //1 启动到登录
                    Intent intent4 = new Intent(SplashActivity.this, LoginActivity.class);
                    // Without a stored phone number the user goes to login, and the push extras on
                    // the Intent are not looked at.
                    startActivity(intent4);
                }else{
                    //2.启动后台服务
                    if (!AppVersionUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())) {
                        // Started only when no running service with this class name is found, so a
                        // relaunch does not deliver a second start command to it.
                        Intent intent4 = new Intent(SplashActivity.this, BSGMqttService.class);
                        startService(intent4);
                    }
                    //3.处理跳转的Intent
                    handlePushIntent(getIntent());
                }
                //关闭当前页面
                finish();
            }
        });
    }

    /*
     * 销毁倒计时
     */
    public void disposeCountdown() {
        // The checks let onComplete, onError and onDestroy all call this; a null handle before
        // subscription is ignored, and an already disposed one is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /*
     * 初始化声音播放
     */
    public static void initSounds(SplashActivity splashActivity) {
        // Static entry point that only delegates to loadSounds on the given activity.
        splashActivity.loadSounds();
    }

    /**
     * Picks the MobPush parser by device brand: OPPO and realme use the scheme-plugin parser,
     * every other brand the main-plugin parser. A null Intent skips parsing and routes with no
     * push data.
     */
    public void handlePushIntent(Intent intent) {
        if (intent != null) {
            JSONArray jsonArray;
            if ("OPPO".equals(ChannelUtils.getBrand()) || "realme".equals(ChannelUtils.getBrand())) {
                jsonArray = MobPushUtils.parseSchemePluginPushIntent(intent);
            } else {
                jsonArray = MobPushUtils.parseMainPluginPushIntent(intent);
            }
            handlePushArray(jsonArray);
        } else {
            navigateWithPushData(null);
        }
    }

    /**
     * Reduces the parsed array to one payload string. Every path ends in exactly one
     * navigateWithPushData call, with null when the array is null or empty or when no element
     * matches.
     */
    public final void handlePushArray(JSONArray jsonArray) {
        Log.v("SplashActivity", "=jsonobject==" + jsonArray + "=length==" + (jsonArray == null ? 0 : jsonArray.length()));
        if (jsonArray == null) {
            //执行跳转homepage
            Log.v("SplashActivity", "==getMobPushData==jsonArray=null=");
            navigateWithPushData(null);
            return;
        }
        if (jsonArray.length() <= 0) {
            //执行跳转homepage
            Log.v("SplashActivity", "==getMobPushData==jsonArray.length=null=");
            navigateWithPushData(null);
            return;
        }

        String pushJson = jsonArray.toString();
        String mobPushJson = "";
        if (!TextUtils.isEmpty(pushJson)) {
            //[]
            if ("[]".equals(pushJson)) {
                Log.v("SplashActivity", "==getMobPushData==[]=");
                navigateWithPushData(null);
            } else {
                Log.v("SplashActivity", "==getMobPushData=jsonArray=" + jsonArray + "==length==" + jsonArray.length());
                // Classifies each element by substring tests on its JSON text, so a key name that
                // appears only inside a value also matches. The tests run in order: workOrderInfo,
                // then currentLayer, then the call pattern. A later match overwrites mobPushJson,
                // so the last match in the array is used. For example,
                // [{"currentLayer":1},{"workOrderInfo":"{...}"}] yields the inner workOrderInfo
                // string.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject != null) {
                            pushJson = jsonObject.toString();
                            Log.v("==getMobPushData==", "==" + pushJson);
                            if (!TextUtils.isEmpty(pushJson)) {
                                if (pushJson.contains("workOrderInfo")) {
                                    try {
                                        JSONObject workJsonobject = jsonObject;
                                        // Only the workOrderInfo value is forwarded, not the
                                        // surrounding object. If the key is absent, for example
                                        // when the word appeared only in a value, getString throws
                                        // and mobPushJson keeps its earlier value.
                                        String workOrderInfo = workJsonobject.getString("workOrderInfo");
                                        Log.v("==workOrderInfo==", "==" + workOrderInfo);
                                        mobPushJson = workOrderInfo;

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                } else if (pushJson.contains("currentLayer")) {
                                    mobPushJson = pushJson;

                                } else if (pushJson.contains("recordId") && pushJson.contains("receiveId") && !pushJson.contains("schemeLink")) {
                                    // A call payload needs recordId and receiveId and no
                                    // schemeLink. It is kept only if fastjson maps it to a
                                    // PushRtcEntity with non-empty callId and recordId; a parse
                                    // failure leaves the entity null, and the element is skipped.
                                    PushRtcEntity pushRtcEntity = null;
                                    try {
                                        pushRtcEntity = JSON.parseObject(pushJson, PushRtcEntity.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (pushRtcEntity != null) {
                                        if(!TextUtils.isEmpty(pushRtcEntity.getCallId()) && !TextUtils.isEmpty(pushRtcEntity.getRecordId())){
                                            mobPushJson = pushJson;
                                        }
                                    }

                                }
                            }
                        }
                    } catch (JSONException e) {
                        // An element that is not a JSON object throws in getJSONObject and is
                        // skipped; the loop goes on with the next element.
                        e.printStackTrace();
                    }
                }

                if (!TextUtils.isEmpty(mobPushJson)) {
                    navigateWithPushData(mobPushJson);
                } else {
                    navigateWithPushData(null);
                }
            }
        } else {
            Log.v("SplashActivity", "==getMobPushData==pushJson=");
            navigateWithPushData(null);
        }
    }

    /**
     * Does nothing unless a user phone is stored. A non-empty saved apply-call value replaces the
     * pushData argument. Payloads containing recipientIds open work-order detail through ARouter.
     * Anything else brings back an open RtcCallActivity, else an open RtcChatVideoActivity, else
     * starts MainCommonActivity with the payload.
     */
    public final void navigateWithPushData(String pushData) {
        Log.v("SplashActivity", "skip=pushData===" + pushData);
        //登录页-登录-首页
        if (!UserPrefs.getInstance().hasUserPhone(SplashActivity.this)) {
        } else {
            Intent intent = null;
            Intent intentHome = new Intent(SplashActivity.this, MainCommonActivity.class);
            Bundle bundleHome = new Bundle();
            // A non-empty stored value wins even over a real push payload passed in by
            // handlePushArray.
            if (!TextUtils.isEmpty(UserPrefs.getInstance().getApplyCallData(getApplicationContext()))) {
                pushData = UserPrefs.getInstance().getApplyCallData(getApplicationContext());
            }
            // Only the home Intent carries this extra; the call screens below are reopened without
            // it.
            bundleHome.putString("mob_push_data", pushData);
            intentHome.putExtras(bundleHome);

            if (!TextUtils.isEmpty(pushData) && pushData.contains("recipientIds")) {
                //工单推送，打开工单详情
                WorkOrderInfoPushData workOrderInfoPushData = JSON.parseObject(pushData, WorkOrderInfoPushData.class);
                // The push text is parsed with fastjson and converted by buildWorkOrderListBean,
                // then passed under workorder_list_item; the home screen is not started on this
                // path.
                ARouter.getInstance().build("/mine/mvp/ui/activity/workorder/WorkOrderDetailActivity")
                        .withParcelable("workorder_list_item", buildWorkOrderListBean(workOrderInfoPushData)).navigation();
            } else {
                //通话页面仍在时回到通话页面，否则进入首页
                if (AppManager.getInstance().hasActivity(RtcCallActivity.class)) {
                    // RtcCallActivity is checked first, so if both call screens are alive, the
                    // call screen is the one brought back.
                    intent = new Intent(SplashActivity.this, RtcCallActivity.class);
                } else if (AppManager.getInstance().hasActivity(RtcChatVideoActivity.class)) {
                    intent = new Intent(SplashActivity.this, RtcChatVideoActivity.class);
                } else {
                    startActivity(intentHome);
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending timer so that enterApp never fires after the activity is gone.
        disposeCountdown();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.v("SplashActivity", "===onNewIntent===");
        // Replacing the stored Intent first means getIntent, here and in any later reader, returns
        // the new push extras instead of those from the first launch.
        setIntent(intent);
        handlePushIntent(getIntent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only for request code 100 with at least one result, and it decides on the first
        // result alone. A cancelled request gives empty results and does nothing here.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enterApp();
            } else {
                //对话框样式
                CommomDialog permissionDialog = new CommomDialog(this, 2131690008,
                        "如果没开启麦克风，相机，存储权限，电话，将无法使用音视频功能和其他功能",
                        true, false, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Both buttons close the splash; confirm first opens the app's permission
                        // settings.
                        if (confirm) {
                            //打开权限设置
                            AppVersionUtils.goToPermissionSettings(SplashActivity.this);
                            SplashActivity.this.finish();
                        } else {
                            SplashActivity.this.finish();
                        }
                    }
                });
                permissionDialog.setTitle("没有权限");
                permissionDialog.setNegativeButton("退出App");
                permissionDialog.setPositiveButton("去授权");
                permissionDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("SplashActivity", "===onResume===");
    }

    /**
     * Copies the push fields into a list bean; a null argument yields an empty bean. Expiration
     * comes from DateUtils using expectHour converted by hoursToSeconds, the send time and the
     * current time. A null or empty send time is passed as "" to that calculation, while
     * setSendTime still stores the raw value.
     */
    public final WorkOrderListBean buildWorkOrderListBean(WorkOrderInfoPushData data) {
        WorkOrderListBean bean = new WorkOrderListBean();
        if (data != null) {
            String sendTime = TextUtils.isEmpty(data.getSendTime()) ? "" : data.getSendTime();
            String currentTime = DateUtils.getNowDateTime();
            long expectMillis = DateUtils.hoursToSeconds(data.getExpectHour());
            bean.setId(data.getId());
            bean.setConfigId(data.getConfigId());
            bean.setExpirationTime(DateUtils.calculateRemainingMillis(expectMillis, sendTime, currentTime));
            bean.setRecipientIds(data.getRecipientIds());
            bean.setRecipientNames(data.getRecipientNames());
            bean.setDescribeImages(data.getDescribeImages());
            bean.setDescribes(data.getDescribes());
            bean.setExpectHour(data.getExpectHour());
            bean.setSendTime(data.getSendTime());
            bean.setOrganizationName(data.getOrganizationName());
            bean.setOrganizationId(data.getOrganizationId());
            bean.setTypeName(data.getTypeName());
            bean.setStatus(data.getStatus());
            bean.setSenderName(data.getSenderName());
            bean.setSender(data.getSender());
            bean.setSenderType(data.getSenderType());
            bean.setRemarks(data.getRemarks());
        }
        return bean;
    }
}
