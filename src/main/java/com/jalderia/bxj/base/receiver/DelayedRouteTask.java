/*
 * Waits one second on a worker thread, then posts an RtcCallRelaunchTask to the main looper, which
 * reads this task's context and bundle fields to decide whether to open the call screen again.
 */
package com.jalderia.bxj.base.receiver;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 延迟1秒后执行的任务。
 */
public class DelayedRouteTask implements Runnable {

    protected final Context context;
    protected final Bundle bundle;

    public DelayedRouteTask(LockScreenMsgReceiver receiver,Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        try {
            // If the thread is interrupted, the wait ends early, but the main-thread check below
            // is still posted.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        /**
         * 回到主线程检查通话界面。
         */
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new RtcCallRelaunchTask(this));
    }

}
