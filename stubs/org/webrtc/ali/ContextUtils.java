// Stand-in for AliRTC org.webrtc.ali.ContextUtils: the process's application context.
package org.webrtc.ali;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // Before initialize, it asks ActivityThread by reflection, whereas WebRTC's version
        // returns null.
        if (applicationContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) applicationContext = (Context) app;
            } catch (Exception ignored) {
            }
        }
        return applicationContext;
    }
}
