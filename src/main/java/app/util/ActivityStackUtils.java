/*
 * Tells whether an activity of a given class is currently live by asking the arms AppManager. It
 * can take the class itself or its fully-qualified name.
 */
package app.util;

import android.content.Context;

import com.jess.arms.integration.AppManager;

/** Whether an activity of a class is alive in this app. */
public final class ActivityStackUtils {
    private ActivityStackUtils() {
    }

    public static boolean isActivityInStack(Class<?> activityClass, Context context) {
        return AppManager.getAppManager().activityClassIsLive(activityClass);
    }

    public static boolean isActivityInStack(Context context, String packageName, String className) {
        try {
            // The class is loaded by its full name. An unknown name counts as not in the stack
            // instead of throwing.
            return isActivityInStack(Class.forName(className), context);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isActive(Class<?> activityClass, Context context) {
        return isActivityInStack(activityClass, context);
    }
}
