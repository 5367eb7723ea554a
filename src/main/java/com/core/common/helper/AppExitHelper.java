/*
 * Closes the app: first every activity the AppManager tracks, then the given one, skipping a null
 * activity.
 */
package com.core.common.helper;

import android.app.Activity;

import com.jess.arms.integration.AppManager;

/** Leaves the app: finishes every activity. */
public final class AppExitHelper {
    private AppExitHelper() {
    }

    public static void exit(Activity activity) {
        AppManager.getAppManager().killAll();
        if (activity != null) {
            activity.finish();
        }
    }
}
