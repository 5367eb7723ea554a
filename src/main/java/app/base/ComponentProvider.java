/*
 * Implemented by the application object; callers fetch the app-wide AppComponent through it.
 */
package app.base;

import com.jess.arms.di.component.AppComponent;

/** An application that hands out the app-wide component (BaseApplication). */
public interface ComponentProvider {
    AppComponent getAppComponent();
}
