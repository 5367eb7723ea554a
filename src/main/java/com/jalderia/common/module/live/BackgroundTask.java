/*
 * Runs a job on a worker thread, then reports to the main thread whether it was cancelled.
 * postDelay waits on the main looper, then starts a new thread that calls run. Cancelling only
 * sets a flag, so a posted task still starts and still calls onFinish.
 */
package com.jalderia.common.module.live;

import android.os.Handler;
import android.os.Looper;

/** Work run off the main thread, then onFinish on it; may also be posted to run after a delay. */
public abstract class BackgroundTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Volatile because cancel is called on one thread while run reads the flag on another.
     */
    public volatile boolean cancelled;

    public abstract void doInBackground();

    public void onFinish(boolean cancelled) {
    }

    @Override
    public void run() {
        if (!cancelled) {
            doInBackground();
        }
        // Copies the flag before posting, so onFinish sees the state at the end of the work even
        // if cancel is called afterwards.
        final boolean wasCancelled = cancelled;
        MAIN.post(() -> onFinish(wasCancelled));
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Ignores interrupt and always returns true, because it only sets the flag.
     */
    public boolean cancel(boolean interrupt) {
        cancelled = true;
        return true;
    }

    /** Runs the task (on a worker thread) after the delay. */
    public static void postDelay(BackgroundTask task, long delayMillis) {
        if (task != null) {
            // Every call starts a new thread, so posting the same task twice runs it twice.
            MAIN.postDelayed(() -> new Thread(task, "background-task").start(), delayMillis);
        }
    }

    /**
     * Does not take the task off the main looper; the delayed thread still starts, skips
     * doInBackground and calls onFinish(true).
     */
    public static void removeCallbacks(BackgroundTask task) {
        if (task != null) {
            task.cancel();
        }
    }
}
