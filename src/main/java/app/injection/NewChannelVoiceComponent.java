/*
 * Implemented by DaggerNewChannelVoiceComponent; its Builder needs the AppComponent and a
 * NewChannelVoiceViewContract, and each inject builds a new presenter for the activity.
 */
package app.injection;

import app.mvp.contract2.NewChannelVoiceViewContract;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.NewChannelVoiceActivity;
import com.jess.arms.di.component.AppComponent;

/** Injection of NewChannelVoiceActivity. */
public interface NewChannelVoiceComponent {
    void inject(NewChannelVoiceActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(NewChannelVoiceViewContract view);

        NewChannelVoiceComponent build();
    }
}
