/*
 * A single overlay-permission check that asks the system setting on every call, so a grant just
 * made in settings shows up at once.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** May draw over other apps. */
    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
