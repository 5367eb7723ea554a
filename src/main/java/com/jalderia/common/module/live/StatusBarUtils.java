/*
 * Shows or hides the status bar by changing the window's fullscreen flag.
 */
package com.jalderia.common.module.live;

import android.app.Activity;
import android.view.WindowManager;

/** The status bar of a full-screen player. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Adds FLAG_FULLSCREEN to hide the status bar and clears it to show the bar again; other
     * window flags are untouched.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
