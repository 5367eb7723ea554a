/*
 * Worker-thread task started right after the call activity is launched: it waits one second, then
 * posts a CallCheckTask to the main looper; an interrupted wait is logged and the check is posted
 * at once.
 */
package com.jalderia.bxj.base.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 通话界面启动线程
 */
public class CallLaunchTask implements Runnable {
    public final Context context;
    public final Bundle bundle;

    public CallLaunchTask(FloatingWindowService floatingWindowService, Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void run() {//再次判断是否启动通话界面
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CallCheckTask(this));
    }
}
