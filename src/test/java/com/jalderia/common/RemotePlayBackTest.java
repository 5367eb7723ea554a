/*
 * Starts the multi-window player with a JSON list of PlayBean channels under PLAY_BEAN_LIST. The
 * cloud-playback button is simulated by passing onClick a bare View carrying that button's id.
 * With one channel, the player must start RemotePlayBackActivity for that channel's device id.
 * That screen must show its cloud title and a no-recordings line naming the channel. With an empty
 * list, the player must ask for a channel with a toast.
 */
package com.jalderia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.live.bean.PlayBean;
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jalderia.common.module.mvp.ui.activity.live.play.RemotePlayBackActivity;
import com.jovision.jvplayer.Jni;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Collections;

import testutil.AppTest;

/** Job: from the multi-window player, open a channel's cloud recordings (RemotePlayBackActivity). */
@Config(application = BaseApplication.class)
public class RemotePlayBackTest extends AppTest {
    static {
        // Runs once when the class loads, before any test builds the player.
        ARouter.openDebug();
    }

    @Test
    public void cloudPlaybackOpensForThePlayingChannel() {
        login();
        Jni.javPlayerRelease();
        // The device id and channel name given here are the values the playback intent and the
        // info line are checked against.
        Intent play = new Intent(app, JVMultiPlayActivity.class).putExtra("select_no", 0).putExtra("PLAY_BEAN_LIST",
                new Gson().toJson(Collections.singletonList(new PlayBean(1, "CAM-E01", 1, "东门", 1, 2, null, 1))));
        JVMultiPlayActivity player = Robolectric.buildActivity(JVMultiPlayActivity.class, play).setup().get();
        waitFor("channel playing", () -> player.getPlayItems().size() == 1);

        // The handler only reads the id, so a View built just to carry it reaches the
        // cloud-playback branch without laying out the real button.
        player.onClick(new View(player) {{ setId(R.id.btn_land_playback_cloud); }});
        Intent next = nextStarted();
        // Other starts may be queued before the playback one, so intents are drained until one
        // names RemotePlayBackActivity. A null left at the end means none did.
        while (next != null && !RemotePlayBackActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = nextStarted();
        }
        assertNotNull(next);
        assertEquals("CAM-E01", next.getStringExtra("device_id"));
        // start builds the screen through setup, so a non-null mPresenter shows the screen created
        // its presenter while being set up.
        RemotePlayBackActivity playback = start(RemotePlayBackActivity.class, next);
        assertNotNull(playback.mPresenter);
        assertEquals("云端录像", ((TextView) playback.findViewById(R.id.tv_play_back_title)).getText().toString());
        // The info line joins the channel name, the channel label and the no-recordings note.
        assertEquals("东门 通道1：暂无录像", ((TextView) playback.findViewById(R.id.tv_play_back_info)).getText().toString());
    }

    @Test
    public void cloudPlaybackWithNoChannelAsksForOne() {
        login();
        Intent play = new Intent(app, JVMultiPlayActivity.class).putExtra("select_no", 0).putExtra("PLAY_BEAN_LIST", "[]");
        JVMultiPlayActivity player = Robolectric.buildActivity(JVMultiPlayActivity.class, play).setup().get();

        player.onClick(new View(player) {{ setId(R.id.btn_land_playback_cloud); }});
        // Read straight after onClick with no idle, so the toast must be shown within the click
        // call itself.
        assertEquals("请先添加通道", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
