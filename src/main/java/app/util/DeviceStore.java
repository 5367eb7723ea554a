/*
 * Persists ints, strings and Java-serialized objects in the SharedPreferences file "config", and
 * picks a cache directory on external or internal storage. Each accessor opens that file lazily
 * into the static prefs field on its first call, so any Context passed after that is ignored.
 * Objects are stored as Base64 text of their ObjectOutputStream bytes and read back by reversing
 * both steps; saveString and loadString delegate to putString2 and getString.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/*
 * 封装保存设备相关数据
 */
public class DeviceStore {
    public static SharedPreferences prefs;

    public static void putInt2(Context context, String name, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
        }
        prefs.edit().putInt(name, value).apply();
    }

    public static void putString2(Context context, String name, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
        }
        prefs.edit().putString(name, value).apply();
    }

    public static int getInt(Context context, String name) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
        }
        // Returns -1 when the key is absent, so a missing key cannot be told apart from a stored
        // -1.
        return prefs.getInt(name, -1);
    }

    public static String getString(Context context, String name) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
        }
        return prefs.getString(name, null);
    }

    /**
     * 保存任意一个可以序列化的对象
     *
     * @param object  序列化对象
     */
    public static <T> boolean saveObject(Context context, String key, T object) {
        Log.v("==saveDeviceData==", "===" + object);
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            // Objects that are not Serializable throw NotSerializableException here; it is caught
            // below and false is returned.
            oos.writeObject(object);
            String objectValue = new String(Base64.encode(baos
                    .toByteArray(), Base64.DEFAULT));
            // apply writes to disk asynchronously, so true means the value is in memory and
            // queued, not yet on disk.
            prefs.edit().putString(key, objectValue).apply();
            Log.v("==saveDeviceData==", "=save==" + object);
            return true;
        } catch (Exception e) {
            Log.v("==saveDeviceData==", "==ex=" + e.toString());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取指定key值的序列化对象
     */
    public static <T> T loadObject(Context context, String key) {
        Log.v("==getDeviceData==", "===" + key);
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
        }
        String productBase64 = prefs.getString(key, null);
        // A missing key returns null before any decoding is tried.
        if (productBase64 == null) {
            return null;
        }
        byte[] base64Bytes = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        T product = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The cast is unchecked; because of erasure, a wrong type surfaces as
            // ClassCastException where the caller assigns the result. Decode or deserialization
            // errors are printed and null is returned.
            product = (T) ois.readObject();
            Log.v("==getDeviceData==", "===" + product);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.v("==getDeviceData==", "=Exception==" + ex.toString());
        }

        return product;
    }

    public static String getSdcardRoot(Context context) {
        // A fixed path under /mnt/sdcard named after the package; getCacheDir falls back to it.
        return "/mnt/sdcard/" + context.getPackageName();
    }

    public static File getCacheDir(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null even when storage is mounted; in that case the
            // fixed sdcard path is created and returned.
            File file = context.getExternalCacheDir();
            if (file == null) {
                file = new File(getSdcardRoot(context));
                ensureDirExists(file);
            }
            return file;
        } else {
            return context.getCacheDir();
        }
    }

    public static File ensureDirExists(File dir) {
        if (!dir.exists()) {
            // The mkdirs result is ignored, so the same File comes back whether or not the
            // directory was created.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 保存字符串数据
     */
    public static void saveString(Context context, String key, String obj) {
        putString2(context, key, obj);
    }

    public static String loadString(Context context, String key) {
        return getString(context, key);
    }
}
