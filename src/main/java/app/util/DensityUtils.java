/*
 * Static converters from dp and sp to whole pixels using the display metrics of a given Resources
 * or Context, plus screen width and height in pixels. The Context and alias overloads all funnel
 * into dpToPx(Resources, float).
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** dp/sp to pixels and the screen size (the tree's ScreenUtils too). */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Resources resources, float dp) {
        // The cast truncates toward zero. Example: 16dp at density 2.75 is 44.0, giving 44; 10.5dp
        // at density 1.5 is 15.75, giving 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int dp2px(Resources resources, float dp) {
        return dpToPx(resources, dp);
    }

    public static int dipToPx(Resources resources, float dp) {
        return dpToPx(resources, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPx(context.getResources(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context.getResources(), dp);
    }

    /** With the system's display metrics. */
    public static int dp2px(float dp) {
        // Resources.getSystem carries the system's metrics, not the app's configuration, so the
        // result can differ from an activity's.
        return dpToPx(Resources.getSystem(), dp);
    }

    public static int spToPx(Context context, float sp) {
        // sp also scales with the user's font scale. Example: 14sp at density 2 with font scale
        // 1.3 is 36.4, giving 36.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        // Full width according to the system resources, not the app's own window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        // Uses the context's current metrics, which follow its orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
