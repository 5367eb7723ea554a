/*
 * Runs on the main thread after the launch delay and, if RtcCallActivity is not the top activity
 * of this app, shows the call alert with the same context and call bundle instead.
 */
package com.jalderia.bxj.base.service;

import android.content.Context;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;

import app.common.util.ActivityUtils;
import app.util.AppVersionUtils;

public class CallCheckTask implements Runnable {
    public final CallLaunchTask launchTask;

    public CallCheckTask(CallLaunchTask thisRef) {
        this.launchTask = thisRef;
    }

    @Override
    public void run() {
        Context context = this.launchTask.context;
        if (!ActivityUtils.isActivityOnTop(context, AppVersionUtils.getAppPackageName(context), RtcCallActivity.class.getName())) {
            CallAlertUtils.showCallAlert(this.launchTask.context, this.launchTask.bundle);
        }
    }
}
