/*
 * Keeps the application Context in a static field for later lookup and passes the given Context on
 * to AppInitializer.init; getAppContext throws NullPointerException until init has run.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import com.jalderia.common.init.AppInitializer;

public class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        AppInitializer.init(context);
    }

    public static Context getAppContext() {
        if (appContext == null) {
            throw new NullPointerException("请先调用init()方法");
        }
        return appContext;
    }
}
