/*
 * Sets an activity's status bar colour. A null activity is ignored, and setColor is the same call.
 */
package app.util;

import android.app.Activity;

/** Sets the status bar colour of an activity. */
public final class StatusBarColorHelper {
    private StatusBarColorHelper() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            // The value is an ARGB colour int, not a resource id.
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }
}
