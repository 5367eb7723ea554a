/*
 * Incoming-call alert helpers that share one stored application context. showCallAlert posts the
 * notification and starts vibration, and stopAlert, clearAlert and cancelAlert undo these later
 * through that same context. Called before any alert was shown, the undo methods do nothing.
 */
package com.jalderia.bxj.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;

/**
 * The incoming-call alert used when the call screen could not come to the front: a high-priority
 * notification whose tap (or full-screen intent) opens RtcCallActivity with the call's extras,
 * plus vibration until the call is answered or ends.
 */
public final class CallAlertUtils {
    public static final String CHANNEL_ID = "call_alert";
    public static final int NOTIFICATION_ID = 1201;
    private static final long[] PATTERN = {0, 800, 800};
    private static Context appContext;

    private CallAlertUtils() {}

    public static void showCallAlert(Context context, Bundle extras) {
        // The application context is stored rather than the caller's, so the later stop and clear
        // calls still reach the system services after that caller is gone.
        appContext = context.getApplicationContext();
        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every alert; creating a channel that already exists does not change its
            // importance.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "来电提醒", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(appContext, RtcCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) intent.putExtras(extras);
        // A fixed request code with FLAG_UPDATE_CURRENT reuses one pending intent, so a newer
        // call's extras replace those of the previous alert.
        PendingIntent pi = PendingIntent.getActivity(appContext, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The caller is the user_name extra, or empty text when there are no extras or no such
        // key.
        String caller = extras == null ? "" : extras.getString("user_name", "");
        Notification n = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_property_launcher)
                .setContentTitle("来电")
                .setContentText(caller)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setFullScreenIntent(pi, true)
                .build();
        // Posting under the fixed id replaces any alert still showing instead of adding a second
        // one.
        nm.notify(NOTIFICATION_ID, n);
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern: wait 0 ms, vibrate 800 ms, pause 800 ms. Repeat index 1 loops the 800/800 part
        // until cancel.
        if (vibrator != null) vibrator.vibrate(PATTERN, 1);
    }

    /** Stops the alert's vibration. */
    public static void stopAlert() {
        if (appContext == null) return;
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.cancel();
    }

    /** Removes the alert's notification. */
    public static void clearAlert() {
        if (appContext == null) return;
        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(NOTIFICATION_ID);
    }

    /** Stops and removes the alert. */
    public static void cancelAlert() {
        stopAlert();
        clearAlert();
    }
}
