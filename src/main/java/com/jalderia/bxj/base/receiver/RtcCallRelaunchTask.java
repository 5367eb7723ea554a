/*
 * Runs on the main thread after DelayedRouteTask's one-second wait. It starts the call screen
 * again through LockScreenMsgReceiver.launch, with the same context and bundle, when the activity
 * is not reported running.
 */
package com.jalderia.bxj.base.receiver;

import android.content.Context;

import app.util.AppVersionUtils;
import app.common.util.ActivityUtils;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;

/**
 * 在主线程检查通话界面是否在运行。
 */
public class RtcCallRelaunchTask implements Runnable {

    private final DelayedRouteTask task;

    public RtcCallRelaunchTask(DelayedRouteTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        /**
         *  若通话界面未在运行则重新启动，否则不进行任何操作
         */
        boolean needRestart = !ActivityUtils.isActivityRunning(task.context, AppVersionUtils.getPackageName(task.context), RtcCallActivity.class.getName());
        if (needRestart) {
            // Reuses the original bundle, so the relaunched activity gets the same extras as the
            // first launch.
            LockScreenMsgReceiver.launch(task.context, task.bundle);
        }
    }
}
