/*
 * Implemented by DaggerSipRtcChatVideoComponent; its Builder needs the AppComponent and a
 * SipRtcChatVideoView, and each inject builds a new presenter for SipRtcChatVideoActivity.
 */
package app.injection;

import app.mvp.contract2.SipRtcChatVideoView;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.SipRtcChatVideoActivity;
import com.jess.arms.di.component.AppComponent;

/** Injection of SipRtcChatVideoActivity. */
public interface SipRtcChatVideoComponent {
    void inject(SipRtcChatVideoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SipRtcChatVideoView view);

        SipRtcChatVideoComponent build();
    }
}
