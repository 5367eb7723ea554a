/*
 * Reads and writes booleans and Java-serialized objects in the app's default SharedPreferences,
 * which is a different file from DeviceStore's "config" store.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class SpHelper {
    public static SharedPreferences getDefaultPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = getDefaultPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply is asynchronous: getBoolean2 sees the value at once, but it reaches disk later.
        editor.apply();
    }

    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        SharedPreferences prefs = getDefaultPrefs(context);
        return prefs.getBoolean(key, defaultValue);
    }

    public static boolean getBooleanOrFalse(Context context, String key) {
        // A missing key reads as false.
        return getBoolean2(context, key, false);
    }

    public static void putObject(Context context, String key, Object object) {
        SharedPreferences prefs = getDefaultPrefs(context);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            // NotSerializableException is an IOException, so a non-serializable object is caught
            // below and nothing is stored.
            oos.writeObject(object);
            String objectValue = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, objectValue);
            // commit writes synchronously, unlike the apply calls elsewhere, so it blocks the
            // calling thread until the disk write finishes.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }

        }

    }
}
