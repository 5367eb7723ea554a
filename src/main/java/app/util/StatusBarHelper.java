/*
 * Controls the status bar look of a window or activity. The instance methods, which are four names
 * for one call, toggle only the light-status flag that gives dark icons. The static apply lets
 * content lay out under a tinted transparent bar and can pad one view down by the bar's height.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** Status bar text colour: light mode = dark icons on a light bar. */
public final class StatusBarHelper {
    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    private StatusBarHelper() {
    }

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    public void setLightStatusBar(Window window, boolean light) {
        // The light-status flag exists only from Android 6.0. Below that, or with no window,
        // nothing changes.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Read-modify-write, so only the light bit flips and the other UI flags stay as they were.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public void setLightMode(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    public void setStatusBar(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    public void setStatusBarLightMode(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    /** Lays the activity out under a transparent status bar; the view (if any) keeps its place. */
    public static void apply(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        // This replaces all visibility flags, which clears any light-status flag set earlier. Call
        // setLightStatusBar after apply if dark icons are wanted.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // alpha runs from 0, fully transparent, to 255, opaque black.
        window.setStatusBarColor(android.graphics.Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null) {
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The bar height comes from the system dimen. If it cannot be found, the offset is 0.
            int offset = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            // The offset is added to the current top padding, so each call pushes the view down
            // again.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + offset,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}
