/*
 * Lists what the multi-window player's dependency component provides: injecting an activity and a
 * builder that needs the app component and a view.
 */
package com.jalderia.common.module.live;

import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jess.arms.di.component.AppComponent;

/** Injects the multi-window player's presenter. */
public interface LiveComponent {
    void inject(JVMultiPlayActivity activity);

    /**
     * Both setters return the builder, so calls can be chained before build.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PlayView view);

        LiveComponent build();
    }
}
