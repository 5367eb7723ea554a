/*
 * Service that keeps being restarted until a shared static flag says stop; it offers no binding,
 * so onBind returns null.
 */
package com.jalderia.common.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The kept-alive background service; it stops itself once shouldStopService is set. */
public class TraceServiceImpl extends Service {
    public static boolean shouldStopService;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The flag is read only when a start command arrives, so setting it alone stops nothing
        // until the next start.
        if (shouldStopService) {
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
