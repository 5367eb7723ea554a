/*
 * Injection contract for ApplicationExpireActivity. Its Builder takes the AppComponent and the
 * view, then build() returns the component, whose inject fills the activity.
 */
package app.core.base.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.module.mvp.ui.activity.ApplicationExpireActivity;

import unnamed.ApplicationExpireView;

/**
 * 应用到期提醒
 */
public interface ActivityComponent {
    void inject(ApplicationExpireActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ApplicationExpireView view);

        ActivityComponent build();
    }
}
