/*
 * Subclasses get a log tag named after their runtime class and must implement initService, which
 * runs right after the platform's onCreate.
 */
package com.jalderia.common.base;

import android.app.Service;

/**
 * A Service with a log tag (its class name) that runs initService() once it is created.
 */
public abstract class BaseService extends Service {
    public final String tag = getClass().getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        initService();
    }

    public abstract void initService();
}
