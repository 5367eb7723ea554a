/*
 * Turns Android permission strings into short names for a prompt. The known names are the
 * microphone, storage and camera.
 */
package com.jalderia.common.module.live;

import android.content.Context;

/** Readable names of the permissions the player asks for. */
public final class PermissionNameUtils {
    private static final PermissionNameUtils INSTANCE = new PermissionNameUtils();

    public static PermissionNameUtils getInstance() {
        return INSTANCE;
    }

    public String getPermissionName(Context context, String permission) {
        if ("android.permission.RECORD_AUDIO".equals(permission)) {
            return "麦克风";
        } else if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)) {
            return "存储";
        } else if ("android.permission.CAMERA".equals(permission)) {
            return "相机";
        }
        // An unknown permission comes back unchanged as its full Android name.
        return permission;
    }

    /**
     * Joins the names in array order; an empty array gives an empty string.
     */
    public String getPermissionNames(Context context, String[] permissions) {
        StringBuilder b = new StringBuilder();
        for (String p : permissions) {
            // Adds the separator only between names, so the result has none at the start or end.
            if (b.length() > 0) {
                b.append("、");
            }
            b.append(getPermissionName(context, p));
        }
        return b.toString();
    }
}
