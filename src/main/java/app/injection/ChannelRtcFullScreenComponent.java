/*
 * Injection contract for ChannelRtcFullScreenActivity: its Builder needs the AppComponent and an
 * AppOpenDoorView before build, and inject then fills the activity.
 */
package app.injection;

import app.mvp.contract2.AppOpenDoorView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.activity.ChannelRtcFullScreenActivity;

/**
 * 对讲机视频全屏
 */
public interface ChannelRtcFullScreenComponent {
    void inject(ChannelRtcFullScreenActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(AppOpenDoorView view);

        ChannelRtcFullScreenComponent build();
    }
}
