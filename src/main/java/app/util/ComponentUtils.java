/*
 * Static helpers around the application object. One hands an Intent to the shared AppManager to
 * start an activity. The other returns the dependency-injection component that the application
 * context supplies, after checking that the context is usable.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import app.base.ComponentProvider;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * 组件全局工具帮助类
 *
 */

public class ComponentUtils {

    /**
     * 通过AppManager处理Intent
     *
     * @param intent
     */
    public static void dispatchIntent(Intent intent) {
        AppManager.getInstance().startActivity(intent);
    }

    /**
     * 获取组件
     *
     * @param context
     * @return
     */
    public static AppComponent getComponent(Context context) {
        CheckUtils.checkNotNull(context, "%s cannot be null", new Object[]{Context.class.getName()});
        // The application context, not the passed context, must implement ComponentProvider. This
        // is checked before the cast on the next line, which depends on it.
        CheckUtils.checkArgument(context.getApplicationContext() instanceof ComponentProvider, "%s must be implements %s", new Object[]{context.getApplicationContext().getClass().getName(), ComponentProvider.class.getName()});
        return ((ComponentProvider) context.getApplicationContext()).getAppComponent();
    }
}
