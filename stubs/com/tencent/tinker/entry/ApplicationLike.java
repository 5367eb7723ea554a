// Stand-in for Tencent Tinker's com.tencent.tinker.entry.ApplicationLike (not served by any registry):
// what Bugly's hot-patch glue (Beta.installTinker) refers to; no patch is ever loaded.
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Intent;

public abstract class ApplicationLike {
    private final Application application;

    /**
     * This stub drops everything but the application. Tinker's ApplicationLike keeps the flags,
     * start times and result intent for its getters.
     */
    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
