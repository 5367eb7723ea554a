/*
 * Starts the app through TinkerApplication, naming the delegate and loader classes as strings so
 * Tinker loads them itself.
 */
package com.jalderia.bxj.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(7,
                "com.jalderia.bxj.app.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }
}
