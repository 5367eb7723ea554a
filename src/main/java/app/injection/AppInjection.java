/*
 * Declares the injection contract for RtcCallActivity, implemented by DaggerAppInjection; its
 * Builder's activity method takes the RtcView and appComponent takes the AppComponent, then build
 * returns the component.
 */
package app.injection;

import app.mvp.contract2.RtcView;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jess.arms.di.component.AppComponent;

/** Injection of the incoming-call screen (RtcCallActivity). */
public interface AppInjection {
    void inject(RtcCallActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(RtcView view);

        AppInjection build();
    }
}
