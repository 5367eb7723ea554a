/*
 * Does no work when started and returns START_STICKY, so the system restarts it after killing it.
 * onBind returns null, so the service cannot be bound.
 */
package com.jalderia.common.service_receiver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Splash starts it: the keep-alive player service; it only stays started. */
public class PlayerMusicService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
