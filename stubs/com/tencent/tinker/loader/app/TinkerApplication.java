// Stand-in for Tencent Tinker's com.tencent.tinker.loader.app.TinkerApplication (not served by any
// registry): a plain Application keeping the constructor the patch template calls; it loads no patch.
package com.tencent.tinker.loader.app;

import android.app.Application;

public abstract class TinkerApplication extends Application {
    protected final int tinkerFlags;
    protected final String delegateClassName;
    protected final String loaderClassName;
    protected final boolean tinkerLoadVerifyFlag;

    /**
     * This stub only stores these values. Tinker's TinkerApplication instantiates
     * delegateClassName as its ApplicationLike and forwards lifecycle calls to it.
     */
    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName, boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }
}
