/*
 * Declares the injection contract for RtcChatVideoActivity, implemented by
 * DaggerActivityComponent; its Builder's activityModule takes the MessageView and appComponent
 * takes the AppComponent, then build returns the component.
 */
package app.injection;

import app.mvp.contract2.MessageView;

import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jess.arms.di.component.AppComponent;

/** Injection of the door-station video call screen (RtcChatVideoActivity). */
public interface ActivityComponent {
    void inject(RtcChatVideoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activityModule(MessageView view);

        ActivityComponent build();
    }
}
