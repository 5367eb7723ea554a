/*
 * Receives the custom lock-screen broadcast. When its extras carry method code 121, it starts
 * RtcCallActivity as a new task and starts a thread running DelayedRouteTask. A second later, that
 * task has RtcCallRelaunchTask start the activity again if it is not reported running.
 */
package com.jalderia.bxj.base.receiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;

/**
 * 锁屏消息接收者
 */
public class LockScreenMsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("LockScreenMsgReceiver","onReceive:收到了锁屏消息 ");
        if (intent.getAction().equals("com.jalderia.LockScreenMsgReceiver")) {
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            Log.v("LockScreenMsgReceiver","text: " + (km.inKeyguardRestrictedInputMode() ? "锁屏了" : "屏幕亮着的") + Thread.currentThread().getName());
            // A non-numeric method_code makes Integer.valueOf throw NumberFormatException inside
            // startCallScreen; this catch prints it, and the broadcast ends without a launch.
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    startCallScreen(context, bundle);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startCallScreen(Context context, Bundle bundle) {
        Log.v("LockScreenMsgReceiver","=准备进入通话界面=");
        String extraMethodCode = bundle.getString("method_code", "");
        // A missing or empty method_code becomes 0. For example, "121" gives 121 and launches,
        // while "5" gives 5 and returns without doing anything.
        int methodCode = TextUtils.isEmpty(extraMethodCode)? 0 : Integer.valueOf(extraMethodCode);

        if (methodCode == 121) {
            Log.v("LockScreenMsgReceiver","=跳转通话界面=");
            launch(context, bundle);
            /**
             * 1秒后检查通话界面是否在运行，未运行则重新启动。
             */
            Thread thread = new Thread(new DelayedRouteTask(this, context, bundle));

            thread.start();
        }
    }

    /**
     * 打开通话界面
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RtcCallActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the context passed in here is not an
        // Activity, such as the receiver's context or the one held by DelayedRouteTask.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
