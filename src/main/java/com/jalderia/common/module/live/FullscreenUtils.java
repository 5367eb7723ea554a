/*
 * Detects whether the device has a soft navigation bar and hides or shows it through the decor
 * view's system UI flags.
 */
package com.jalderia.common.module.live;

import android.app.Activity;
import android.view.View;

/** The system navigation bar of a full-screen player. */
public final class FullscreenUtils {
    private FullscreenUtils() {
    }

    public static boolean hasNavigationBar(Activity activity) {
        // getIdentifier returns 0 when the framework has no such resource, and this code then
        // reports that there is no navigation bar.
        int id = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && activity.getResources().getBoolean(id);
    }

    public static boolean isNavigationBarVisible(Activity activity) {
        // Reads only the hide-navigation bit, so other system UI flags do not affect the result.
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }

    public static void setNavigationBarVisible(Activity activity, boolean visible) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Clears or sets just the hide-navigation bit and keeps every other flag already on the
        // decor view.
        decor.setSystemUiVisibility(visible ? flags & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : flags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
