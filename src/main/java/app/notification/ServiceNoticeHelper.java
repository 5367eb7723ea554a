/*
 * Shows and removes a single ongoing status-bar notification announcing that a service is running.
 * showServiceNotice makes sure the channel exists and posts under the fixed NOTICE_ID.
 * hideServiceNotice cancels that same id. Because the id is fixed, showing twice replaces the
 * notice instead of adding a second one.
 */
package app.notification;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jalderia.bxj.app.R;

/** An ongoing status-bar notice that a background service keeps running. */
public final class ServiceNoticeHelper {
    public static final String CHANNEL_ID = "bsg_service_notice";
    /**
     * Shared by show and hide; cancel only finds the notice if both use this same id.
     */
    public static final int NOTICE_ID = 20001;

    private ServiceNoticeHelper() {
    }

    public static void showServiceNotice(Activity activity, String content) {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        // Channels exist only from Android 8.0. Creating a channel that already exists does not
        // add a second one, so doing it on every show is fine. IMPORTANCE_LOW posts the notice
        // without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "服务运行提示", NotificationManager.IMPORTANCE_LOW));
        }
        // The activity serves as the context for the builder, the app-name string and the icon
        // resource.
        nm.notify(NOTICE_ID, new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_property)
                .setContentTitle(activity.getString(R.string.app_name))
                .setContentText(content)
                .setOngoing(true)
                .build());
    }

    public static void hideServiceNotice(Activity activity) {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTICE_ID);
        }
    }
}
