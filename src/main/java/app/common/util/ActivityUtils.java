/*
 * Every check goes through AppManager's record of this app's activities, comparing by class or by
 * full class name.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.integration.AppManager;

/** Whether an activity of this app is alive or in front, by class name. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The class's name if one of its activities is alive, else "". */
    public static String getActivityName(Class<?> activityClass, Context context) {
        return AppManager.getAppManager().activityClassIsLive(activityClass) ? activityClass.getName() : "";
    }

    /**
     * Resolves className with Class.forName. A name that does not load gives false instead of an
     * exception.
     */
    public static boolean isActivityRunning(Context context, String packageName, String className) {
        try {
            return AppManager.getAppManager().activityClassIsLive(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The resumed activity is of that class. */
    public static boolean isActivityOnTop(Context context, String packageName, String className) {
        Activity top = AppManager.getAppManager().getCurrentActivity();
        // Compares with getName, so a nested class must be given in its binary form with '$'. If
        // AppManager has no current activity, the result is false.
        return top != null && top.getClass().getName().equals(className);
    }
}
