package app.injection;

import app.mvp.contract2.AppOpenDoorCallbackView;

import c.c.b.g.a.a_2;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.ChannelVoiceActivity;

/**
 * 对讲机语音
 */
public interface ChannelVoiceComponent {
    void inject(ChannelVoiceActivity activity);

    interface Builder {
        ChannelVoiceComponent.Builder appComponent(a_2 appComponent);

        ChannelVoiceComponent.Builder module(AppOpenDoorCallbackView module);

        ChannelVoiceComponent build();
    }
}
