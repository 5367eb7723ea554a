/*
 * Stores the application context, a service class and an interval in static fields; startService
 * then uses the stored context to start whichever service class it is given.
 */
package com.jalderia.common.keepalive;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/** Keeps a background service going: init once with the app, then startService (restarted by the service itself). */
public final class DaemonUtils {
    public static Context sApp;
    public static Class<? extends Service> sServiceClass;
    /**
     * Defaults to 6 × 60 × 1000 = 360000; init leaves it unchanged when passed null.
     */
    public static int sWakeUpInterval = 6 * 60 * 1000;

    private DaemonUtils() {
    }

    public static void init(Context app, Class<? extends Service> serviceClass, Integer wakeUpInterval) {
        // The application context is kept rather than the given one, so this static field does not
        // hold on to an Activity.
        sApp = app.getApplicationContext();
        sServiceClass = serviceClass;
        if (wakeUpInterval != null) {
            sWakeUpInterval = wakeUpInterval;
        }
    }

    public static void startService(Class<? extends Service> serviceClass) {
        // Before init sApp is null and the call silently does nothing.
        if (sApp != null) {
            try {
                // Any RuntimeException is caught and dropped, so the caller gets no sign that the
                // service did not start.
                sApp.startService(new Intent(sApp, serviceClass));
            } catch (RuntimeException e) {
                // not allowed to start from the background
            }
        }
    }
}
