package app.injection;

import app.mvp.contract2.AppOpenDoorView;

import c.c.b.g.a.a_2;

import com.jalderia.bxj.base.mvp.ui.activity.ChannelRtcFullScreenActivity;

/**
 * 对讲机视频全屏
 */
public interface ChannelRtcFullScreenComponent {
    void inject(ChannelRtcFullScreenActivity activity);

    interface Builder {
        Builder appComponent(a_2 appComponent);

        Builder module(AppOpenDoorView view);

        ChannelRtcFullScreenComponent build();
    }
}
