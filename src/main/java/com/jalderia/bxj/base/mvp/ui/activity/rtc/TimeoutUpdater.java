/*
 * A Runnable carrying a minute count that does something only from one minute on.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

/**
 * Ringing-timeout tick of NewRtcChatVideoActivity, run on the UI thread with the whole minutes
 * rung so far: from the first full minute on, ringing stops and the call is hung up and reported.
 */
public class TimeoutUpdater implements Runnable {
    private final NewRtcChatVideoActivity activity;
    private final int minutes;

    public TimeoutUpdater(NewRtcChatVideoActivity activity, int minutes) {
        this.activity = activity;
        this.minutes = minutes;
    }

    @Override
    public void run() {
        // Example: minutes 0 returns at once. Minutes 1 goes on unless the screen is closing or a
        // hang-up is already pending, so the hang-up is never scheduled twice.
        if (minutes < 1 || activity.isFinishing() || activity.hangUpPending) {
            return;
        }
        activity.stopTimeOutTimer();
        activity.scheduleHangUp("连接超时！", true);
    }
}
