/*
 * Main screen activity that hosts a three-tab ViewPager and turns push payloads into presenter
 * calls, page switches and MQTT publishes. Push data arrives by three routes: the launch intent
 * extra, the MobPush receiver field, and a local broadcast receiver; the MobPush receiver re-posts
 * parsed payloads as typed EventBusEntity objects that receiveMessage dispatches on. Startup runs
 * from initViews: register the broadcast receiver, then setupView (push init, permission checks,
 * tabs, pager), then the launch intent. onResume resets call-related preferences and restarts the
 * MQTT service when it is not running, while logout and onDestroy undo the push registration, the
 * broadcast receiver and the timer.
 */
package com.jalderia.bxj.app.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.injection.ActivityComponentFactory;
import app.mvp.contract.MainView;
import app.notification.NotificationHelper;
import app.notification.ServiceNoticeHelper;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.AppVersionUtils;
import app.util.DateUtils;
import app.util.LocalBroadcastManager;
import app.util.PermissionUtils;
import app.util.StatusBarColorHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.app.mvp.presenter.MainCommonPresenter;
import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.ui.adapter.MainFragmentAdapter;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.PushLadderControlEntity;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.bxj.base.entity.ScanCodeResultEntity;
import com.jalderia.common.entity.WorkOrderInfoPushData;
import com.jalderia.common.module.mvp.ui.activity.ladder.PushCallLadderActivity;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.google.android.material.tabs.TabLayout;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.bugly.beta.Beta;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
@Route(path = "/app/mvp/ui/activity/MainCommonActivity")
public class MainCommonActivity extends BaseActivity<MainCommonPresenter> implements MainView, ViewPager.OnPageChangeListener {
    /**
     * Holds the subscription of the 100 ms startup timer so that disposeTimer can cancel it from
     * onDestroy or from the timer's own completion and error callbacks.
     */
    public Disposable timerDisposable;
    @BindView(4162)
    public TabLayout tabLayout;
    @BindView(4628)
    public ViewPager viewPager;
    /**
     * Assigned in setupViewPager; it stays null until setupView has run from initViews.
     */
    public PagerAdapter pagerAdapter;
    // 定义tab的标题
    public final int[] tabTitles = {2131624069, 2131624067, 2131624070};
    // 定义tab的图标
    public final int[] tabIcons = {2131165876, 2131165877, 2131165878};
    @BindView(4088)
    public SeekBar sbDown;
    @BindView(4331)
    public TextView tvDown;
    /**
     * The user's phone number from preferences, or "" when none is stored; set in initViews and
     * passed to the presenter with each scan result of type 1201.
     */
    public String savedCode = "";
    /**
     * Created and registered in registerMessageReceiver and unregistered in onDestroy through the
     * same LocalBroadcastManager instance.
     */
    public MessageReceiver messageReceiver;

    /**
     * Back press resets the stored play-voice status to -1, releases the MQTT service's media
     * player and hides the persistent service notice.
     */
    @Override
    public void onActionBackPressed() {
        UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        BSGMqttService.releaseMediaPlayer();
        ServiceNoticeHelper.hideServiceNotice(this);
    }

    /**
     * 销毁定时器
     */
    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 退出登录
     */
    public final void logout() {
        // Resetting the MobSDK status to -1 makes the next initMobPush call re-initialise the SDK
        // and re-register the push receiver instead of skipping it.
        UserPrefs.getInstance().clearSaveUserData(this);//删除登录数据
        UserPrefs.getInstance().setMobSdkStatus(getApplicationContext(), -1);//删除mob配置
        UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);//删除播报缓存
        UserPrefs.getInstance().setToken(getApplicationContext(), "");
        mPresenter.logout(this);
        if (mobPushReceiver != null) {
            MobPush.removePushReceiver(mobPushReceiver);
        }
    }


    /**
     * 获取推送的相关信息
     */
    public final void handlePushIntent() {
        // Launch-intent push handling: the payload under "mob_push_data" goes to the presenter
        // with notify id 0; a missing intent, missing extras or empty string does nothing.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String mobPushData = bundle.getString("mob_push_data");
                if (!TextUtils.isEmpty(mobPushData)) {
                    //通过推送进入
                    mPresenter.handlePushMessage(this, mobPushData, 0);
                }
            }
        }
    }

    /**
     * Order matters: tabs are built by addTabViews before setupViewPager attaches the pager
     * listener that selects tabs by index. The service notice is shown once, because the
     * white-list flag is set to true right after it.
     */
    public final void setupView() {
        //mob 推送初始化
        initMobPush();
        // 检查版本更新
        Beta.checkUpgrade(false, false);
        // 检查通知权限
        showNotificationPermissionDialog();
        //判断是否在白名单内
        if (!UserPrefs.getInstance().isWhiteList(this)) {
            ServiceNoticeHelper.showServiceNotice(this, "轨迹跟踪服务的持续运行");
            UserPrefs.getInstance().setWhiteList(this, true);
        }
        startCountdown();
        // 检查悬浮窗权限
        if (!PermissionUtils.hasOverlayPermission(this)) {
            requestOverlayPermission();
        }
        // 状态栏字体设置为深色
        StatusBarHelper.getInstance().setLightStatusBar(getWindow(), true);
        StatusBarColorHelper.setStatusBarColor(this, ContextCompat.getColor(this, 2131034276));
        // 添加自定义 TabLayout ，更改 Tab 样式
        addTabViews(tabLayout, getLayoutInflater(), tabTitles, tabIcons);
        setupViewPager();
    }


    /**
     * Re-registers the push receiver only when the stored status is not 1, removing any previous
     * registration first so the same receiver is not added twice. Status 1 is written
     * unconditionally afterwards, so a second call in the same session skips registration until
     * logout resets the status to -1.
     */
    public void initMobPush() {
        Log.v(TAG, "==MobPushReceiver==initMobPush==" + UserPrefs.getInstance().getMobSdkStatus(getApplicationContext()));
        if (UserPrefs.getInstance().getMobSdkStatus(getApplicationContext()) != 1) {
            if (mobPushReceiver != null) {
                MobPush.removePushReceiver(mobPushReceiver);
            }
            MobSDK.init(getApplicationContext());
            Log.v(TAG, "==MobPushReceiver==注册==");
            MobPush.addPushReceiver(mobPushReceiver);
            // Reports policy consent as granted to the SDK right after init and receiver
            // registration.
            MobSDK.submitPolicyGrantResult(true, null);
        }
        UserPrefs.getInstance().setMobSdkStatus(getApplicationContext(), 1);
        Log.v(TAG, "==MobPushReceiver==end==" + UserPrefs.getInstance().getMobSdkStatus(getApplicationContext()));
    }

    /*
     *
     * 设置ViewPager相关信息
     *
     * */
    public final void setupViewPager() {
        // The adapter is created from the support fragment manager; the tab count built by
        // addTabViews comes from the tab arrays, not from this adapter.
        pagerAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // 当滑动界面时，Tab 也跟着滑动
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tab-to-pager sync: selecting a tab jumps the pager without animation. The listener is
        // added after addTabViews, so the automatic selection of the first tab when tabs are added
        // does not reach onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.v("==", "onTabSelected" + tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition(), false);
                if (tab.getPosition() == 0) {
                    EventBus.getDefault().post(new EventBusEntity(102));
                } else if (tab.getPosition() == 1) {
                    // Tabs 1 and 2 both request jurisdiction data for the stored uid; the
                    // presenter's answer comes back through showJurisdiction, which posts it on
                    // EventBus as type 12000.
                    mPresenter.fetchJurisdiction(new GetJurisdictionByUidRequest(UserPrefs.getInstance().getUid(getApplicationContext())));
                    EventBus.getDefault().post(new EventBusEntity(100));
                } else if (tab.getPosition() == 2) {
                    mPresenter.fetchJurisdiction(new GetJurisdictionByUidRequest(UserPrefs.getInstance().getUid(getApplicationContext())));
                    EventBus.getDefault().post(new EventBusEntity(105));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    Log.v("==", "onTabUnselected" + tab.getPosition());
                }
                // Checked on every tab switch, so the notification dialog reappears each time
                // while notifications stay disabled.
                showNotificationPermissionDialog();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.v("==", "onTabReselected");
            }
        });
    }

    // 延迟 100 毫秒后申请所需权限
    public final void startCountdown() {
        // Defers the storage and phone-state permission request by 100 ms on the main thread.
        // Timer emits one value then completes, so onNext requests permissions and onComplete
        // disposes the subscription.
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onNext(Long value) {
                Log.i(TAG, "onSubscribe==onNext=倒计时结束" + value + "==");
                requestStoragePermissions();
            }

            @Override
            public void onComplete() {
                Log.i(TAG, "onComplete倒计时结束");
                disposeTimer();
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError" + e.getMessage());
                disposeTimer();
            }

            @Override
            public void onSubscribe(Disposable d) {
                Log.i(TAG, "onSubscribe");
                // Stored as soon as the subscription starts, so onDestroy can cancel the request
                // if the activity goes away within the 100 ms.
                timerDisposable = d;
            }
        });


    }

    /**
     * Listens only on the app-local broadcast bus for the custom-message action; MessageReceiver
     * checks the action again before reading extras.
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.jalderia.bxj.base.mvp.ui.activity.MESSAGE_RECEIVED_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * Result of the overlay settings screen (request code 1001) is not handled here; the overlay
     * check is repeated on the next setupView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 请求悬浮窗权限
     */
    public final void requestOverlayPermission() {
        // From API 26 the settings intent carries no package URI; on API 23 to 25 it targets this
        // package with "package:" plus the package name. Below API 23 no screen is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, 1001);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * 检查通知权限
     */
    public final void showNotificationPermissionDialog() {
        if (!NotificationHelper.isNotificationAllowed(this)) {
            // Dialog is built only when notifications are disabled. Its listener dismisses it on
            // either button and opens the notification settings only when confirm is true.
            CommomDialog dialog = new CommomDialog(this, 2131690008, "请您打开该应用的‘允许通知’权限，并打开‘锁屏’相关按钮，否则手机锁屏状态下，无法显示音视频消息的通知！", false, false, new CommomDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog, boolean confirm) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (confirm) {
                        // 跳转到通知权限设置页面
                        NotificationHelper.openNotificationSettings(MainCommonActivity.this);
                    }
                }
            });
            dialog.setTitle("");
            dialog.show();
        }
    }

    @Override
    public void onCallStatus(boolean showStatus, String extra) {
        showCallStatus(showStatus, extra);
    }

    /*
     * 添加自定义 TabLayout ，更改 Tab 样式
     *
     * */
    public final void addTabViews(TabLayout tabLayout, LayoutInflater inflater, int[] tabTitles, int[] tabIcons) {
        // Loops over the icon array and indexes the title array with the same i, so tabTitles must
        // be at least as long as tabIcons. Each tab gets its own inflated custom view with a title
        // and an icon.
        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(2131427502, null);
            tab.setCustomView(view);
            TextView tv_tab_title = view.findViewById(2131232123);
            tv_tab_title.setText(tabTitles[i]);
            ImageView iv_tab_icon = view.findViewById(2131231034);
            iv_tab_icon.setImageResource(tabIcons[i]);
            tabLayout.addTab(tab);
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 2131427396;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.v(TAG, "====onConfigurationChanged===");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("MainCommonActivity", "==onDestroy==");
        disposeTimer();
        UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        // Unregisters the receiver added in registerMessageReceiver; this requires initViews to
        // have run, since messageReceiver is null before that.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the pending call-request data and resets the call-state flags to -1. The MobPush
        // receiver treats a value of 0 for the device-call and monitoring-channel flags as a
        // reason to drop incoming call pushes, so after each resume those pushes pass those checks
        // until other code sets a flag to 0.
        UserPrefs.getInstance().setApplyCallData(getApplicationContext(), "");  //申请数据
        UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        UserPrefs.getInstance().setWaitAnswerStatus(getApplicationContext(), -1);
        UserPrefs.getInstance().setMonitoringVideoCallChannel(getApplicationContext(), -1);
        UserPrefs.getInstance().setChannelCallApp(getApplicationContext(), -1);
        UserPrefs.getInstance().setDeviceCallApp(getApplicationContext(), -1);
        Log.v(TAG, "MainActivity====onResume===" + AppVersionUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName()));
        // Starts the MQTT service again only when the running-service check reports it is not
        // running, so resuming does not start a second one.
        if (!AppVersionUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())) {
            startService(new Intent(this, BSGMqttService.class));
        }
        //更新车位数据
        updateParkingData();
        //获取推送注册ID
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String s) {
                System.out.println(Thread.currentThread().getId() + " RegistrationId:" + s);
                Log.v(TAG, "=RegistrationId:=" + s);
            }
        });
    }

    /**
     * EventBus dispatcher on the main thread. Branches are tested in order and the first match
     * wins, so type checks take precedence over the WorkOrderInfoPushData check: an entity of type
     * 100 carrying a work order only switches pages. Any exception is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object event) {
        try {
            if (event != null) {
                if (event instanceof ScanCodeResultEntity) {
                    // Scan results other than type 1201 are ignored.
                    if (((ScanCodeResultEntity) event).getType() == 1201) {
                        mPresenter.handleScanResult(this, ((ScanCodeResultEntity) event), savedCode);
                    }
                } else if (event instanceof EventBusEntity) {
                    EventBusEntity eventBusEntity = (EventBusEntity) event;
                    if (eventBusEntity != null) {
                        Log.v(TAG, "==TYPE==" + eventBusEntity.getType());
                        // Types 100 and 101 switch to page 1. Type 100 is also what onTabSelected
                        // posts for tab 1 and what showMessage posts.
                        if (eventBusEntity.getType() == 100 || eventBusEntity.getType() == 101) {
                            if (viewPager != null) {
                                viewPager.setCurrentItem(1);
                            }
                        } else if (eventBusEntity.getType() == 105) {
                            if (viewPager != null) {
                                viewPager.setCurrentItem(3);
                            }
                        } else if (eventBusEntity.getType() == 1005) {
                            // Types 1005, 1006 and 10007 forward their content string to the MQTT
                            // service: 1005 as a hang-up, the other two as an audio/video record.
                            BSGMqttService.publishHangUpCall(eventBusEntity.getContent(), true);

                        } else if (eventBusEntity.getType() == 1006) {
                            BSGMqttService.publishAvRecord(eventBusEntity.getContent());

                        } else if (eventBusEntity.getType() == 10007) {
                            BSGMqttService.publishAvRecord(eventBusEntity.getContent());
                        } else if (eventBusEntity.getType() == 426) {
                            // Type 426 shows a token-expired toast before logging out; type 10000
                            // logs out without a toast.
                            ToastUtils.show("token已失效，请重新登录");
                            logout();
                        } else if (eventBusEntity.getType() == 10000) {
                            mPresenter.logout(this);
                            logout();
                        } else if (eventBusEntity.getType() == 4000) {
                        } else if (eventBusEntity.getObject() instanceof WorkOrderInfoPushData) {
                            //工单详情
                            MobPush.clearLocalNotifications();
                            WorkOrderInfoPushData workOrderInfoPushData = (WorkOrderInfoPushData) eventBusEntity.getObject();
                            mPresenter.openWorkOrderDetail(workOrderInfoPushData);
                        } else if (eventBusEntity.getType() == 2100) {
                            if (eventBusEntity.getObject() != null) {
                                if (eventBusEntity.getObject() instanceof Bundle) {
                                }
                            }
                        } else if (eventBusEntity.getType() == 10013 || eventBusEntity.getType() == 11000) {
                        } else if (eventBusEntity.getType() == 9000) {
                            // Types 9000 and 18000 pass their content with notify id 0; type 12000
                            // passes the notify id the entity carries, which the MobPush receiver
                            // fills in.
                            mPresenter.handlePushMessage(this, eventBusEntity.getContent(), 0);
                        } else if (eventBusEntity.getType() == 18000) {
                            //工单推送
                            mPresenter.handlePushMessage(this, eventBusEntity.getContent(), 0);
                        } else if (eventBusEntity.getType() == 12000) {
                            mPresenter.handlePushMessage(this, eventBusEntity.getContent(), eventBusEntity.getMobNotifyId());

                        }
                    }
                }
                Log.v(TAG, "====receiveMessage===" + event);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * Besides parsing the message, this always posts type 100 and moves the pager to page 1, even
     * when the message is empty.
     */
    @Override
    public void showMessage(String message) {
        EventBus.getDefault().post(new EventBusEntity(100));
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
        if (!TextUtils.isEmpty(message)) {
            PushLadderControlEntity pushLadderControlEntity = JSON.parseObject(message, PushLadderControlEntity.class);
            if (pushLadderControlEntity != null) {
                // A missing currentTime falls back to the current time, giving an age of 0
                // minutes, so the call screen opens.
                long pushTimeMinute = Long.valueOf(TextUtils.isEmpty(pushLadderControlEntity.getCurrentTime()) ? String.valueOf(System.currentTimeMillis()) : pushLadderControlEntity.getCurrentTime());
                // Age in whole minutes, truncated by integer division: a push 200,000 ms old gives
                // 3 and still opens the call screen; one 240,000 ms old gives 4 and only shows the
                // expiry toast.
                long resultTime = (System.currentTimeMillis() - pushTimeMinute) / (60 * 1000);
                if (resultTime > 3) {
                    ToastUtils.show("超过3分钟，呼梯已失效");
                } else {
                    Intent intent = new Intent(MainCommonActivity.this, PushCallLadderActivity.class);
                    // 需要跳转到下一个界面用bundle
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("push_call_ladder_data", pushLadderControlEntity);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                Log.v(TAG, "==pushLadderControlEntity==" + pushLadderControlEntity.getOwnerId() + "=accessLayer=" + pushLadderControlEntity.getAccessLayer() + "==pushTimeMinute=" + pushTimeMinute + "==resultTime==" + resultTime);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from the app component with this activity as the view,
        // then injects this activity.
        ActivityComponentFactory.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Empty phone values are stored as "", so savedCode is never null.
        savedCode = TextUtils.isEmpty(UserPrefs.getInstance().getUserPhone(this)) ? "" : UserPrefs.getInstance().getUserPhone(this);
        // These window flags let the screen turn on and show this activity over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON // 保持屏幕常亮
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // 允许在锁屏界面上显示 Activity
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON // 显示时点亮屏幕
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD); // 使锁屏界面自动消失，常与 `FLAG_SHOW_WHEN_LOCKED` 一起使用
        //注册广播 接收mob发送透传的自定义消息需要注册
        registerMessageReceiver();
        // setupView runs before the launch intent is handled, so the pager already has its adapter
        // and the push receiver is registered when the presenter processes that payload.
        setupView();
        handlePushIntent();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 更新车位数据
     */
    public final void updateParkingData() {
        Log.v(TAG, "updateParkingData====updateParkingData===");
    }

    /**
     * 接收自定义消息广播
     */
    public class MessageReceiver extends BroadcastReceiver {

        /**
         * Reacts only to the custom-message action. A non-empty "message" extra moves the pager to
         * page 1 and calls updateParkingData, which currently only logs; exceptions are swallowed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("com.jalderia.bxj.base.mvp.ui.activity.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    StringBuilder showMsg = new StringBuilder();
                    String message = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    showMsg.append("message : " + message + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    if (!TextUtils.isEmpty(message)) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(1);
                        }
                        updateParkingData();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 申请读写存储和手机状态权限
     */

    public final void requestStoragePermissions() {
        // Requests all three permissions together, with request code 100, when the presenter
        // reports any one of them denied; when none is denied, onPermissionsGranted runs directly.
        if (mPresenter.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE) || mPresenter.isPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE) || mPresenter.isPermissionDenied(Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 100);
        } else {
            onPermissionsGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, WRITE_EXTERNAL_STORAGE, is checked, so a denial of the other two
        // still reaches onPermissionsGranted.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted();
        }
    }

    public void onPermissionsGranted() {

    }

    /**
     * Created with the activity, so it is non-null when initMobPush registers it and when logout
     * removes it. Its payloads reach the rest of the activity only through EventBus posts.
     */
    public MobPushReceiver mobPushReceiver = new MobPushReceiver() {

        @Override
        public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
            String temp = "onCustomMessageReceive:" + message.toString();
            Log.v(TAG, temp);

        }

        @Override
        public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
            // The no-argument Handler binds to the Looper of the thread delivering the callback,
            // and the parsing runs in a later message on that Looper.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        String temp = "Message Receive:" + message.toString();
                        Log.v(TAG, temp);
                        String pushData = "";
                        String workOrderInfo = "";
                        int notifyId = 0;
                        if (message != null) {
                            // An empty notify id becomes "0", giving 0; a non-numeric id throws
                            // NumberFormatException, which the outer catch prints.
                            notifyId = Integer.valueOf(TextUtils.isEmpty(message.getMobNotifyId()) ? "0" : message.getMobNotifyId());
                            UserPrefs.getInstance().setMobNotifyId(getApplicationContext(), notifyId);
                            HashMap<String, String> extrasMap = message.getExtrasMap();
                            // Scans every extra and keeps the values of "pushData" and
                            // "workOrderInfo"; a key missing from the map leaves its value as "".
                            if (extrasMap != null && extrasMap.entrySet() != null) {
                                Iterator<Map.Entry<String, String>> item = extrasMap.entrySet().iterator();
                                while (item.hasNext()) {
                                    Map.Entry<String, String> entry = item.next();
                                    if (entry != null) {
                                        String EntryKey = entry.getKey();
                                        String EntryVal = entry.getValue();
                                        if ("pushData".equals(entry.getKey())) {
                                            pushData = String.valueOf(entry.getValue());
                                        }
                                        if ("workOrderInfo".equals(entry.getKey())) {
                                            workOrderInfo = String.valueOf(entry.getValue());
                                        }
                                        Log.v(TAG, entry.getKey() + "  " + entry.getValue());
                                    }
                                }
                            }
                        }
                        Log.v(TAG, "pushData==" + pushData);
                        Log.v(TAG, "workOrderInfo==" + workOrderInfo);
                        // A work-order push needs both a non-empty workOrderInfo and a pushData
                        // containing "recipientIds"; its notification is removed and it is
                        // reposted as type 18000 with the raw JSON.
                        if (!TextUtils.isEmpty(workOrderInfo) && pushData.contains("recipientIds")) {
                            WorkOrderInfoPushData pushWorkOrderData = JSON.parseObject(workOrderInfo, WorkOrderInfoPushData.class);
                            Log.v(TAG, "pushData==pushRtcEntity=" + pushWorkOrderData + "==rid==" + pushWorkOrderData.getRecipientIds());
                            //消除通知并发送eventbus
                            MobPush.removeLocalNotification(notifyId);
                            EventBus.getDefault().post(new EventBusEntity(18000, workOrderInfo));
                        }
                        // The checks below are separate from the work-order check above, so one
                        // message can produce both a type 18000 post and a pushData post. The
                        // "currentLayer" test comes first and wins over the "recordId"/"receiveId"
                        // test.
                        if (!TextUtils.isEmpty(pushData)) {
                            if (pushData.contains("currentLayer")) {
                                //取消当前的通知
                                MobPush.removeLocalNotification(notifyId);
                                //收到mob后发送eventbus
                                EventBus.getDefault().post(new EventBusEntity(9000, pushData));
                            } else if (pushData.contains("recordId") && pushData.contains("receiveId")) {
                                // Compares against the id stored from this message above, so a
                                // message whose notify id parsed to 0 only removes its
                                // notification.
                                if (UserPrefs.getInstance().getMobNotifyId(getApplicationContext()) == 0) {
                                    MobPush.removeLocalNotification(notifyId);
                                    Log.v(TAG, "==删除通知==");
                                } else {
                                    // Preference gates for a call push: device-call flag 0 or
                                    // monitoring-channel flag 0 drops it; otherwise a channel-call
                                    // flag other than 0 lets it through. After onResume all three
                                    // are -1, so the push is parsed.
                                    if (UserPrefs.getInstance().getDeviceCallApp(getApplicationContext()) == 0) {
                                        return;
                                    } else {
                                        if (UserPrefs.getInstance().getMonitoringVideoCallChannel(getApplicationContext()) == 0) {
                                            return;
                                        }
                                        if (UserPrefs.getInstance().getChannelCallApp(getApplicationContext()) != 0) {
                                            PushRtcEntity pushRtcEntity = null;
                                            try {
                                                pushRtcEntity = JSON.parseObject(pushData, PushRtcEntity.class);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Posted as type 12000 with the notify id only when
                                            // the JSON parses and both callId and recordId are
                                            // non-empty; a parse failure leaves the entity null
                                            // and nothing is posted.
                                            if (pushRtcEntity != null && !TextUtils.isEmpty(pushRtcEntity.getCallId()) && !TextUtils.isEmpty(pushRtcEntity.getRecordId())) {
                                                EventBus.getDefault().post(new EventBusEntity(12000, pushData, notifyId));
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAliasCallback(Context context, String s, int i, int i1) {
            Log.v(TAG, "onAliasCallback:" + s + "  " + i + "  " + i1);
        }

        @Override
        public void onTagsCallback(Context context, String[] strings, int i, int i1) {
            Log.v(TAG, "onTagsCallback:" + i + "  " + i1);
        }

        @Override
        public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String temp = "Click Message:" + message.toString();
                    Log.v(TAG, temp);
                }
            });
        }
    };

    @Override
    public void showOpenDoor(PropertyOpenDoorResponse propertyOpenDoorResponse) {
        // Code 0 counts as success; an empty server message falls back to a fixed success or
        // failure text.
        if (propertyOpenDoorResponse.getCode() == 0) {
            ToastUtils.show(TextUtils.isEmpty(propertyOpenDoorResponse.getMessage()) ? "开门成功！" : propertyOpenDoorResponse.getMessage());
        } else {
            ToastUtils.show(TextUtils.isEmpty(propertyOpenDoorResponse.getMessage()) ? "开门失败！" : propertyOpenDoorResponse.getMessage());
        }

    }

    @Override
    public void showJurisdiction(GetJurisdictionByUidResponse.Data data) {
        // Passes the jurisdiction data on as the object of a type 12000 event.
        EventBus.getDefault().post(new EventBusEntity(12000, data));
    }
}
