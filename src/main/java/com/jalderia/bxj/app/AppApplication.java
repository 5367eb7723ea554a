/*
 * Sets up the process at start. attachBaseContext enables multidex and installs Tinker through
 * Bugly Beta before onCreate runs. onCreate then starts the daemon service, opens the database,
 * sets the Bugly upgrade and hot-fix fields and listeners, calls Bugly.init, runs the shared
 * initializer and registers a lifecycle listener that keeps startedActivityCount. The upgrade
 * listener waits 1.5 seconds, then checks which activities are in the stack and a stored prompt
 * flag to decide whether to open UpgradeActivity through launchUpgradeActivity and
 * startUpgradeActivity.
 */
package com.jalderia.bxj.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import app.cache.DbManager;
import app.util.ActivityStackUtils;
import app.util.AppVersionUtils;
import app.util.UserPrefs;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.base.mvp.ui.activity.upgrade.UpgradeActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.keepalive.DaemonUtils;
import com.jalderia.common.daemon.TraceServiceImpl;
import com.jalderia.common.init.AppInitializer;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.util.Locale;

public class AppApplication extends BaseApplication {
    /**
     * Count of activities started and not yet stopped, kept by the lifecycle callbacks registered
     * in onCreate.
     */
    public int startedActivityCount = 0;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        // Runs at attach time, so Tinker is installed before onCreate and before initHotfix sets
        // the patch flags.
        Beta.installTinker();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化并启动守护服务
        DaemonUtils.init(this, TraceServiceImpl.class, 1000*60*6);
        // Clears the static stop flag before the service is started on the next line; the value
        // passed to init above is 1000*60*6 = 360000.
        TraceServiceImpl.shouldStopService = false;
        DaemonUtils.startService(TraceServiceImpl.class);

        /**
         * 初始化数据库
         */
        DbManager.getInstance().init(this);

        /**
         * 热修复-升级
         */
        initUpgrade();
        // Both init methods run before Bugly.init, so every Beta field and listener is already set
        // when Bugly starts and, with autoInit, begins its upgrade check.
        initHotfix();
        // The last argument false turns off Bugly debug mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // 关闭 ButterKnife 调试日志
        ButterKnife.setDebug(false);

        //初始化app
        AppInitializer.init(this);

        MultiDex.install(this);

        // 注册activity生命周期监听器，统计已启动的 Activity 数量
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {
                // Called on every activity start, including an activity coming back from the
                // background.
                incrementStartedActivityCount(AppApplication.this);
            }

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard keeps the count at zero or above.
                if (getStartedActivityCount(AppApplication.this) > 0) {
                    decrementStartedActivityCount(AppApplication.this);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });

    }

    public static int getStartedActivityCount(AppApplication application) {
        return application.startedActivityCount;
    }

    /**
     * Post-increment returns the count before it rises: from 2 it returns 2 and leaves 3.
     */
    public static int incrementStartedActivityCount(AppApplication application) {
        return application.startedActivityCount++;
    }

    /**
     * Post-decrement returns the old value: from 1 it returns 1 and leaves 0. Callers check for
     * zero first, as onActivityStopped does.
     */
    public static int decrementStartedActivityCount(AppApplication application) {
        return application.startedActivityCount--;
    }

    /**
     * Sets the Beta hot-fix flags and the patch listener. Patches download and apply
     * automatically, and the user is not prompted to restart. Because onCreate calls Bugly.init
     * after this method, these flags are in place when Bugly starts.
     */
    public final void initHotfix() {

        // Sets the StrictMode policies here, so they cover the code that runs after this point in
        // onCreate.
        initStrictMode();

        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;                               // 自动下载补丁
        Beta.canNotifyUserRestart = false;
        Beta.canAutoPatch = true;
        /**
         *
         * 补丁回调接口，可以监听补丁接收、下载、合成的回调
         */
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String patchFileUrl) {

                Log.i("==热更新补丁==", "=onPatchReceived=patchFileUrl=" + patchFileUrl);
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
                // The percent is savedLength*100/totalLength in long arithmetic. For example, 512
                // of 2048 bytes gives 25. A zero total gives 0 instead of dividing by zero.
                Log.i("==热更新补丁==", "=onDownloadReceived==savedLength==totalLength=" + String.format(Locale.getDefault(), "%s %d%%",
                        Beta.strNotificationDownloading,
                        (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
            }

            @Override
            public void onDownloadSuccess(String msg) {
                Log.i("==热更新补丁==", "=onDownloadSuccess=patchFilePath=" + msg);
            }

            @Override
            public void onDownloadFailure(String msg) {
                Log.i("==热更新补丁==", "=onDownloadFailure=patchFilePath=" + msg);
            }

            @Override
            public void onApplySuccess(String msg) {
                Log.i("==热更新补丁==", "=onApplySuccess=patchFilePath=" + msg);
            }

            @Override
            public void onApplyFailure(String msg) {
                Log.i("==热更新补丁==", "=onApplyFailure=patchFilePath=" + msg);
            }

            @Override
            public void onPatchRollback() {
                Log.i("==热更新补丁==", "=onPatchRollback==");
            }
        };
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        Log.e("init time--->", cost + "ms");
    }

    /**
     * Sets up Bugly full-app upgrades: an automatic check one second after init, notification
     * icons, a download folder, and the strategy and state listeners. All of these must be set
     * before Bugly.init reads them.
     */
    public final void initUpgrade() {

        /**
         * true表示初始化时自动检查升级
         */
        Beta.autoInit = true;
        /**
         * true表示初始化时自动检查更新
         */
        Beta.autoCheckUpgrade = true;
        Beta.canShowUpgradeActs.add(MainCommonActivity.class);      // 只在 MainCommonActivity 上显示升级弹窗
        /**
         * true表示显示通知栏
         */
        Beta.enableNotification = true;
        /**
         * 设置自动检查升级的延时时间
         */
        Beta.initDelay = 1 * 1000;
        /**
         * 升级通知使用的图标
         */
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.defaultBannerId = R.mipmap.ic_launcher;
        /**
         * 升级包存放目录
         */
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;

        //Wifi情况下,自动下载apk
        Beta.autoDownloadOnWifi = true;
        /**
         * 升级策略回调
         */
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int i, UpgradeInfo info, boolean b, boolean b1) {
                // These effectively final copies let the Runnable below read the values. b is
                // logged as isManual and b1 as isSilence.
                boolean finalB = b;
                boolean finalB1 = b1;
                UpgradeInfo upgradeInfo = info;
                // A null info means no upgrade strategy was returned, and then only the log in the
                // else branch runs.
                if (info != null) {
                    //有更新
                    Log.e("bugly", "需要更新" + ",存在更新策略" + "=isManual=" + finalB + "=isSilence==" + finalB1
                            + "==strategy=updateType="+upgradeInfo.updateType+"=upgradeType=="+upgradeInfo.upgradeType+"==publishType=="+upgradeInfo.publishType);
                    // The Handler binds to the Looper of the thread running onUpgrade, and the
                    // launch decision is deferred by 1500 ms.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            // When the offered versionCode equals the installed one, the prompt
                            // flag is stored as 100. Any exception from the lookup or the write is
                            // printed, and the launch checks below still run.
                            try {
                                // 策略版本与当前版本相同时记录升级提示状态
                                if (upgradeInfo.versionCode == AppVersionUtils.getVersionCode(getApplicationContext())) {
                                    UserPrefs.getInstance().setPropertyPromptUpgrade(getApplicationContext(), 100);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // If the about screen is in the stack, the upgrade screen opens
                            // regardless of upgrade type or stored flag.
                            if(ActivityStackUtils.isActivityInStack(getApplicationContext(), AppVersionUtils.getPackageName(getApplicationContext()),"com.jalderia.bxj.mine.mvp.ui.activity.about.AboutAppActivity")){
                                launchUpgradeActivity(AppApplication.this, upgradeInfo);
                            } else {
                                // Otherwise the screen opens only when MainCommonActivity is in
                                // the stack. If neither activity is present, nothing is shown.
                                if (ActivityStackUtils.isActivityInStack(getApplicationContext(), AppVersionUtils.getPackageName(getApplicationContext()), MainCommonActivity.class.getName())) {

                                    // upgradeType 2 opens the screen without reading the stored
                                    // flag.
                                    if (upgradeInfo.upgradeType == 2) {
                                        launchUpgradeActivity(AppApplication.this, upgradeInfo);
                                    } else {
                                        // For any other type, a stored flag of 200 suppresses the
                                        // prompt. A value of 100, as written above, or any other
                                        // value lets it open.
                                        if (200 != UserPrefs.getInstance().getPromptUpgrade(getApplicationContext())) {
                                            launchUpgradeActivity(AppApplication.this, upgradeInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }, 1500);
                } else {
                    Log.e("bugly", "不需要更新" + ",没有更新策略");
                }
            }
        };

        /**
         * 升级各阶段的状态监听器
         */
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean b) {
                //升级成功
                Log.i("==全量更新==", "=onUpgradeSuccess=" + b);
            }
            @Override
            public void onUpgradeFailed(boolean b) {
                //升级失败
                Log.i("==全量更新==", "=onUpgradeFailed=" + b);
            }
            @Override
            public void onUpgradeNoVersion(boolean b) {
                //没有可更新版本
                Log.i("==全量更新==", "=onUpgradeNoVersion=" + b);
            }
            @Override
            public void onUpgrading(boolean b) {

                Log.i("==全量更新==", "=onUpgrading=" + b);
            }
            @Override
            public void onDownloadCompleted(boolean b) {
                Log.i("==全量更新==", "=onDownloadCompleted=" + b);
            }
        };
    }

    /**
     * The main-thread policy permits every operation. The VM policy detects all its checks and
     * only logs violations, so a violation does not stop the app.
     */
    public void initStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    /**
     * Static bridge used from the Runnable in onUpgrade. It forwards to the instance method on the
     * given application.
     */
    public static void launchUpgradeActivity(AppApplication context, UpgradeInfo info) {
        context.startUpgradeActivity(info);
    }


    public final void startUpgradeActivity(UpgradeInfo upgradeInfo) {

        Intent launchIntent = new Intent(getApplicationContext(), UpgradeActivity.class);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 传递升级类型
        launchIntent.putExtra("upgrade_type", upgradeInfo.upgradeType);
        startActivity(launchIntent);
    }
}
