/*
 * Injection contract for ChannelVoiceActivity: its Builder takes the AppComponent and an
 * AppOpenDoorCallbackView, and the built component's inject fills that activity.
 */
package app.injection;

import app.mvp.contract2.AppOpenDoorCallbackView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.ChannelVoiceActivity;

/**
 * 对讲机语音
 */
public interface ChannelVoiceComponent {
    void inject(ChannelVoiceActivity activity);

    interface Builder {
        ChannelVoiceComponent.Builder appComponent(AppComponent appComponent);

        ChannelVoiceComponent.Builder module(AppOpenDoorCallbackView module);

        ChannelVoiceComponent build();
    }
}
