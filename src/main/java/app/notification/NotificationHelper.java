/*
 * Posts an audio/video message notification that opens RtcCallActivity, and on Android O and later
 * also starts a repeating toast reminder until a call screen stops it. showNotification stores the
 * NotificationManager in a static field, which cancelNotifications and clear later use; startTimer
 * and stopTimer share the static Timer and TimerTask, and prepare is the call screen's hook into
 * stopTimer. The remaining methods test whether the app may post notifications through hidden
 * platform methods reached by reflection, and open a matching system settings screen.
 */
package app.notification;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import app.util.ToastUtils;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.common.base.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationHelper {

    /**
     * Set by every showNotification call and read by cancelNotifications; it stays null until a
     * notification has been shown in this process.
     */
    public static NotificationManager notificationManager;

    public static NotificationManager fallbackManager;

    /**
     * Both are replaced together by startTimer and cleared together by stopTimer, because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    public static Timer notificationTimer;
    public static TimerTask notificationTask;


    public static void showNotification(Context mContext, Bundle mBundle) {
        // The bundle travels as extras to RtcCallActivity; NEW_TASK is needed because mContext
        // need not be an Activity, and CLEAR_TASK drops any existing task stack before the call
        // screen opens.
        Intent yes = new Intent(mContext, RtcCallActivity.class);
        yes.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        yes.putExtras(mBundle);
        notificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel that already exists with this id does not reset its light or
            // vibration settings, so later edits to them here do not reach users who already have
            // the channel.
            NotificationChannel channel = new NotificationChannel("bsg_property_channel_id", "博享家物业版", NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("博享家物业版音视频消息");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The pattern alternates wait and vibrate times in milliseconds, beginning with a 100
            // ms wait, then 200 ms of vibration, and so on.
            long[] pattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
            channel.setVibrationPattern(pattern);
            // The reminder timer starts only on this branch, so devices below O get no repeating
            // toast.
            startTimer();
            Log.i("==noti==",channel.toString());
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(mContext)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setChannelId("bsg_property_channel_id")
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setTicker("博享家物业版")
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle("博享家物业版音视频消息")
                    .setContentText("您有一条新的音视频消息，请注意查收")
                    .setContentIntent(PendingIntent.getActivity(mContext, 0, yes, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setSmallIcon(R.mipmap.ic_launcher_property)
                    .build();

        } else {
            // Before O there are no channels, so the channel id is not used there; this branch
            // adds a big picture, and setOngoing keeps the notification from being swiped away.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentTitle("博享家物业版音视频消息")
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setTicker("博享家物业版")
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_banner_one)))
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(PendingIntent.getActivity(mContext, 0, yes, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setContentText("您有一条新的音视频消息，请注意查收")
                    .setSmallIcon(R.mipmap.ic_launcher_property)
                    .setOngoing(true)
                    .setChannelId("bsg_property_channel_id");
            notification = builder.build();
        }

        // The fixed id makes a new notification replace the previous one instead of stacking;
        // request code 0 with FLAG_UPDATE_CURRENT likewise updates the one PendingIntent with the
        // newest bundle extras.
        notificationManager.notify(111123, notification);
    }


    /**
     * cancelAll removes every notification this app posted through the manager, not just id
     * 111123; nothing happens if showNotification has not run yet.
     */
    public static void cancelNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * stopTimer runs first and nulls both fields, so the two null checks always create a fresh
     * Timer and TimerTask; reusing the cancelled ones would make scheduleAtFixedRate throw
     * IllegalStateException. Calling startTimer twice therefore leaves one running reminder, not
     * two.
     */
    public static void startTimer() {
        stopTimer();
        if (notificationTimer == null) {
            notificationTimer = new Timer();
        }

        if (notificationTask == null) {
            notificationTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's background thread, so the toast is
                    // posted to the main looper to show on the UI thread.
                    new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("请下拉通知栏，查看示例公司消息，进入音视频通话", 17);
                        }
                    });
                }
            };
        }
        // 等待时间
        int time = 0;
        // 循环间隔时间 毫秒
        int period = 2 * 1000;
        // The first toast fires at once (delay 0), then one every 2000 ms until stopTimer cancels
        // the timer.
        notificationTimer.scheduleAtFixedRate(notificationTask, time, period);
    }

    /** A call screen opened: the reminder toasts stop. */
    public static void prepare() {
        stopTimer();
    }

    /** A call screen is done with its notifications: they are removed. */
    public static void clear() {
        cancelNotifications();
    }

    /**
     * Calling it with nothing running only logs; the timer's thread ends after cancel.
     */
    public static void stopTimer() {
        Log.i("notification", "==stopTimer==");
        if (notificationTimer != null) {
            notificationTimer.cancel();
            notificationTimer = null;
        }
        if (notificationTask != null) {
            notificationTask.cancel();
            notificationTask = null;
        }
    }

    /**
     * Reaches the hidden service behind NotificationManager through reflection and asks it about
     * this package and uid; any failure, such as a missing method or blocked access, is logged and
     * read as false, so false can mean either disabled or unknown.
     */
    public static boolean checkNotificationsEnabled(Context context) {
        try {
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Method sService = manager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object iNotificationManager = sService.invoke(manager);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            Method method = iNotificationManager.getClass().getDeclaredMethod(
                    "areNotificationsEnabledForPackage", String.class,
                    int.class);
            method.setAccessible(true);
            return (boolean) method.invoke(iNotificationManager, pkg, uid);
        } catch (Exception e) {
            Log.v("Permission", "" + e);
            return false;
        }
    }

    /**
     * Chooses the check by API level: 26 and up uses the notification-service reflection, older
     * levels the AppOps one.
     */
    public static boolean isNotificationAllowed(Context context) {
        boolean hasAllowed = false;
        if (Build.VERSION.SDK_INT >= 26) {
            hasAllowed = NotificationHelper.checkNotificationsEnabled(context);
        } else {
            hasAllowed = NotificationHelper.isOpNotificationAllowed(context);
        }
        return hasAllowed;
    }

    public static boolean isOpNotificationAllowed(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean result = false;
        Class<?> appOpsClass = null;
        try {
            // OP_POST_NOTIFICATION is a static field, so the argument passed to get is ignored;
            // its int code goes to checkOpNoThrow with the app's uid and package, and only
            // MODE_ALLOWED counts as allowed.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(
                    "checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotification = appOpsClass
                    .getDeclaredField("OP_POST_NOTIFICATION");
            int value = (int) opPostNotification.get(Integer.class);
            result = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid,
                    pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            // Each listed reflection failure is logged and leaves result false; other runtime
            // exceptions, such as a ClassCastException from the int casts, are not caught here.
            Log.v("Permission", "" + e);
        } catch (NoSuchMethodException e) {
            Log.v("Permission", "" + e);
        } catch (NoSuchFieldException e) {
            Log.v("Permission", "" + e);
        } catch (InvocationTargetException e) {
            Log.v("Permission", "" + e);
        } catch (IllegalAccessException e) {
            Log.v("Permission", "" + e);
        }

        return result;
    }

    public static void openNotificationSettings(AppCompatActivity context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            // The checks run in order, so the API 19 branch is taken only on exactly 19, and 20 or
            // levels below 19 fall to general settings. Both the provider extra keys and the
            // app_package/app_uid keys are added so either reading of the intent finds the
            // package.
            if (Build.VERSION.SDK_INT >= 21) {
                // android API 21 以上 弹出通知栏权限
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                context.startActivity(intent);

            } else if (Build.VERSION.SDK_INT == 19) {
                // android API 19 弹出通知栏权限
                Intent mIntent = new Intent();
                mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                mIntent.addCategory(Intent.CATEGORY_DEFAULT);
                // Uses the application instance's package name rather than the pkg computed above.
                mIntent.setData(Uri.parse("package:"
                        + BaseApplication.getInstance().getPackageName()));
                context.startActivity(mIntent);
            } else {
                context.startActivity(new Intent("android.settings.SETTINGS"));
            }
        } catch (Exception e) {
            // Any exception, such as no activity handling the intent, falls back to general
            // settings; this second start sits outside the try, so if it fails too the exception
            // reaches the caller.
            context.startActivity(new Intent("android.settings.SETTINGS"));
            Log.v("Permission", "" + e);
        }
    }
    /**
     * Cancels through fallbackManager only when that field has been set; otherwise it does
     * nothing.
     */
    public static void cancelFallbackNotifications() {
        if (fallbackManager != null) {
            fallbackManager.cancelAll();
        }
    }
}
