// Stand-in for MobTech MobSDK (com.mob:MobSDK, not served by any registry): init and privacy grant only.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context sContext;
    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        // The callback is never called here, unlike MobSDK, which reports the submission outcome
        // to it.
        sPolicyGranted = granted;
    }
}
