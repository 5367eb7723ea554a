/*
 * Implemented by RtcComponentFactory; its Builder needs the AppComponent and a
 * RtcChatVideoViewContract, and each inject builds a new presenter for NewRtcChatVideoActivity.
 */
package app.injection;

import app.mvp.contract2.RtcChatVideoViewContract;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.NewRtcChatVideoActivity;
import com.jess.arms.di.component.AppComponent;

/** Injection of NewRtcChatVideoActivity. */
public interface RtcActivityComponent {
    void inject(NewRtcChatVideoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RtcChatVideoViewContract view);

        RtcActivityComponent build();
    }
}
