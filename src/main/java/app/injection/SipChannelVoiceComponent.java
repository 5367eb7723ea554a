/*
 * Implemented by DaggerSipChannelVoiceComponent; its Builder needs the AppComponent and a
 * SipChannelVoiceView, and each inject builds a new presenter for SipChannelVoiceActivity.
 */
package app.injection;

import app.mvp.contract2.SipChannelVoiceView;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.SipChannelVoiceActivity;
import com.jess.arms.di.component.AppComponent;

/** Injection of SipChannelVoiceActivity. */
public interface SipChannelVoiceComponent {
    void inject(SipChannelVoiceActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SipChannelVoiceView view);

        SipChannelVoiceComponent build();
    }
}
