/*
 * Stores the player's settings in the private SharedPreferences file "player". put chooses the
 * typed setter from the value's runtime type, and save is just an alias for it. Each key must be
 * read with the getter that matches the type it was stored with.
 */
package com.jalderia.common.module.live;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalderia.common.base.BaseApplication;

/** The player's own settings (SharedPreferences "player"): guide shown, last list, span, selection, times. */
public final class SpUtils {
    private SpUtils() {
    }

    /**
     * Looks up the preferences on every call; Android caches the file, so this is not a new read
     * each time.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("player", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else {
            // Any other type, such as a Double, is stored as its string form; a null value clears
            // the key.
            e.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background, but the change is visible to the getters right
        // away.
        e.apply();
    }

    public static void save(String key, Object value) {
        put(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    /**
     * Returns an empty string, not null, when the key is missing.
     */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }
}
