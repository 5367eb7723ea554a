/*
 * Drives the camera list screen and the multi-window player with Robolectric, seeding server
 * tables through server.Db and reading them back. A test either builds VideoMonitoringActivity
 * from a plain intent, waits for its three camera rows, and taps into a row's child channels with
 * openChannel, or it starts JVMultiPlayActivity directly through play() from a JSON list of
 * PlayBean. Activities that the screens start are found by draining the application's
 * started-activity queue in awaitStarted, and the test then builds them by hand. A channel picked
 * for the player travels back through the player's for-result intent: the list is built from that
 * intent, and its result is delivered to the player with receiveResult.
 */
package com.jalderia.bxj.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalderia.bxj.key.mvp.ui.activity.video.VideoMonitoringActivity;
import com.jalderia.common.base.event.MsgEvent;
import com.jalderia.common.entity.live.bean.PlayBean;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jovision.jvplayer.Jni;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.util.UserPrefs;

/** Job: list and search the cameras, open one in the multi-window player, add another to a window. */
public class VideoMonitoringTest extends KeyTestBase {

    /**
     * Seeds a third channel on recorder NVR-P01 and narrows the list to that recorder by search
     * text. It opens the new channel, then switches the player to four windows and fills the
     * second window from the list, opened for a result.
     */
    @Test
    public void searchesOpensAChannelAndAddsAnotherToTheFourWindowPlayer() {
        // Runs before anything plays, because later checks expect Jni.PLAYERS to hold exactly 1
        // and then 2 entries.
        Jni.javPlayerRelease();
        com.google.gson.JsonObject third = new com.google.gson.JsonObject();
        third.addProperty("deviceCode", "NVR-P01");
        third.addProperty("channelId", 3);
        third.addProperty("channelName", "停车场岗亭");
        third.addProperty("channelState", 1);
        // Inserted before the list screen is built. The player later has to show this row's
        // channelName as the nickname and its deviceCode as the device serial.
        server.Db.insert("video_channels", third);
        // Every test that builds VideoMonitoringActivity grants these two permissions ahead of
        // setup().
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        VideoMonitoringActivity list = Robolectric.buildActivity(VideoMonitoringActivity.class,
                new Intent(app, VideoMonitoringActivity.class)).setup().get();
        RecyclerView cameras = list.findViewById(R.id.rv_video_monitoring);
        // Three rows appear unfiltered and one remains after the search text 停车场, so row 0 of the
        // filtered list is the recorder that owns the seeded channel.
        await(() -> cameras.getAdapter().getItemCount() == 3);
        list.<android.widget.EditText>findViewById(R.id.et_search).setText("停车场");
        await(() -> cameras.getAdapter().getItemCount() == 1);

        // expand the recorder: its channels come from the server; tap the third one
        openChannel(cameras, 0, 2);
        // The list only requests the start, because Robolectric never launches a started activity
        // itself, so the player is built from the captured intent.
        Intent play = awaitStarted(JVMultiPlayActivity.class);
        JVMultiPlayActivity player = Robolectric.buildActivity(JVMultiPlayActivity.class, play).setup().get();
        // Both counts must reach 1: one play item for the tapped channel and one entry in
        // Jni.PLAYERS.
        await(() -> player.getPlayItems().size() == 1 && Jni.PLAYERS.size() == 1);
        // Both values come from the seeded video_channels row, which shows that the channel's data
        // reached the player through the intent extras.
        assertEquals("停车场岗亭", player.getPlayItems().get(0).getChannel().getNickName());
        assertEquals("NVR-P01", player.getPlayItems().get(0).getChannel().getDevice().getSn());

        // four windows: the second one is the "add" window
        tap(player, com.jalderia.common.module.R.id.btn_portrait_multi_screen);
        // Position 1 of the span grid gives four windows, as the span-count check of 4 shows.
        // runLooper lets the posted layout change run before the check.
        player.mSpanGrid.performItemClick(null, 1, 1);
        runLooper();
        assertEquals(4, player.getSpanCount());
        // Window 1 of group 0 is the empty slot that the iv_add click fills later. The test
        // expects type -2 there.
        assertEquals(-2, player.getWindowGroups().get(0).get(1).getType());
        // Calls onClick with a bare View carrying the iv_add id, so no layout lookup or visibility
        // is involved.
        player.onClick(new android.view.View(player) {{ setId(com.jalderia.common.module.R.id.iv_add); }});
        // The add request goes out for a result with request code 8226 and the add_video_device
        // flag. The list built next receives this intent as its own.
        ShadowActivity.IntentForResult add = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(8226, add.requestCode);
        assertTrue(add.intent.getBooleanExtra("add_video_device", false));

        // This is a second list instance built from add.intent. Picking a channel here is expected
        // to set RESULT_OK on this activity rather than start another player.
        VideoMonitoringActivity pick = Robolectric.buildActivity(VideoMonitoringActivity.class, add.intent).setup().get();
        RecyclerView all = pick.findViewById(R.id.rv_video_monitoring);
        await(() -> all.getAdapter().getItemCount() == 3);
        // Without search text all three rows show, and row 0, channel 0 is expected to be 东门.
        openChannel(all, 0, 0);
        await(() -> shadowOf(pick).getResultCode() == Activity.RESULT_OK);
        // Robolectric does not route results between activities, so the pick's result intent is
        // handed to the player by hand, keyed by the original request intent.
        shadowOf(player).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        runLooper();
        // A second item and a second native player must appear. Item 1 must then occupy window 1
        // of group 0, the slot that was empty.
        await(() -> player.getPlayItems().size() == 2 && Jni.PLAYERS.size() == 2);
        assertEquals("东门", player.getPlayItems().get(1).getChannel().getNickName());
        assertEquals(player.getPlayItems().get(1), player.getWindowGroups().get(0).get(1));
    }

    /**
     * Window 0 holds CAM-E01 and window 1 holds NVR-P01, and each receives the same pan-tilt
     * command. Only the first command may reach ptz_commands, and the second must end in the
     * refusal toast.
     */
    @Test
    public void panTiltGoesToABallCameraAndIsRefusedForARecorder() {
        JVMultiPlayActivity player = play(
                new PlayBean(1, "CAM-E01", 1, "东门", 1, 2, null, 1),
                new PlayBean(1, "NVR-P01", 1, "停车场入口", 2, 2, null, 1));
        // play() sets select_no 0, so this command targets window 0, which is CAM-E01.
        player.sendPtzCommand(1, 120, 0, 0);
        await(() -> "云台操作中...".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("CAM-E01", server.Db.table("ptz_commands").get(0).get("deviceCode").getAsString());

        // The window is selected by setting the field rather than by a tap. The ptz_commands size
        // staying at 1 proves that this second command was never stored.
        player.mSelectedGlassNo = 1;
        player.sendPtzCommand(1, 120, 0, 0);
        await(() -> "设备不支持云台".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.Db.table("ptz_commands").size());
    }

    /**
     * A type 3 common_settings row for this user and residential 1 lists only NVR-P01 in comkeys.
     * All three cameras must still show, and the saved one, 停车场录像机, must come first.
     */
    @Test
    public void aSavedOrderLeadsAndCamerasMissingFromItStillShow() {
        com.google.gson.JsonObject saved = new com.google.gson.JsonObject();
        saved.addProperty("type", 3);
        saved.addProperty("residentialId", 1);
        // The user id is read from UserPrefs as a string and parsed, so propertyId matches the
        // user the app runs as.
        saved.addProperty("propertyId", Integer.parseInt(UserPrefs.getInstance().getUserId(app)));
        saved.addProperty("comkeys", "NVR-P01"); // saved before the other cameras were added
        server.Db.insert("common_settings", saved);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        VideoMonitoringActivity list = Robolectric.buildActivity(VideoMonitoringActivity.class,
                new Intent(app, VideoMonitoringActivity.class)).setup().get();
        RecyclerView cameras = list.findViewById(R.id.rv_video_monitoring);
        await(() -> cameras.getAdapter().getItemCount() == 3);
        assertEquals("停车场录像机", ((android.widget.TextView) row(cameras, 0).itemView.findViewById(R.id.tv_video_name)).getText().toString());
    }

    /**
     * Opens two NVR-P01 channels and tries to add 停车场入口 again from the pick list. The list must
     * show the duplicate toast and leave its result at RESULT_CANCELED.
     */
    @Test
    public void aRecorderChannelAlreadyPlayingIsNotAddedAgain() {
        Jni.javPlayerRelease();
        JVMultiPlayActivity player = play(
                new PlayBean(1, "NVR-P01", 2, "停车场出口", 2, 2, null, 1),
                new PlayBean(1, "NVR-P01", 1, "停车场入口", 2, 2, null, 1));
        player.onClick(new android.view.View(player) {{ setId(com.jalderia.common.module.R.id.iv_add); }});
        ShadowActivity.IntentForResult add = shadowOf(player).getNextStartedActivityForResult();

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        VideoMonitoringActivity pick = Robolectric.buildActivity(VideoMonitoringActivity.class, add.intent).setup().get();
        RecyclerView all = pick.findViewById(R.id.rv_video_monitoring);
        await(() -> all.getAdapter().getItemCount() == 3);
        openChannel(all, 1, 0); // the recorder's 停车场入口, already in a window
        await(() -> "该设备已存在，请勿重复添加！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pick).getResultCode());
    }

    /**
     * After switching to four windows and back to one, the span count is 1 and the share and
     * settings buttons must be VISIBLE again.
     */
    @Test
    public void shareAndSettingsComeBackWhenOneWindowIsPickedAgain() {
        JVMultiPlayActivity player = play(
                new PlayBean(1, "CAM-E01", 1, "东门", 1, 2, null, 1));
        await(() -> player.getPlayItems().size() == 1);
        // Grid position 1 and then position 0: four windows first, then one. Each choice is
        // followed by runLooper so that its change is applied.
        tap(player, com.jalderia.common.module.R.id.btn_portrait_multi_screen);
        player.mSpanGrid.performItemClick(null, 1, 1);
        runLooper();
        tap(player, com.jalderia.common.module.R.id.btn_portrait_multi_screen);
        player.mSpanGrid.performItemClick(null, 0, 0);
        runLooper();
        assertEquals(1, player.getSpanCount());
        assertEquals(android.view.View.VISIBLE, player.findViewById(com.jalderia.common.module.R.id.btn_portrait_share).getVisibility());
        assertEquals(android.view.View.VISIBLE, player.findViewById(com.jalderia.common.module.R.id.btn_portrait_settings).getVisibility());
    }

    /**
     * Selects the only window, which is the recorder NVR-P01, and expects item 3 of the
     * rv_function row to have a disabled iv_image.
     */
    @Test
    public void aSelectedRecorderWindowShowsPanTiltOff() {
        JVMultiPlayActivity player = play(
                new PlayBean(1, "NVR-P01", 1, "停车场入口", 2, 2, null, 1));
        await(() -> player.getPlayItems().size() == 1);
        player.findViewById(com.jalderia.common.module.R.id.layout_glass_play).performClick();
        // Advances the paused main looper by 600 ms, so any work that the click posted within that
        // time has run before the function row is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        RecyclerView functions = player.findViewById(com.jalderia.common.module.R.id.rv_function);
        assertTrue(!row(functions, 3).itemView.findViewById(com.jalderia.common.module.R.id.iv_image).isEnabled());
    }

    /**
     * Sends a MsgEvent with tag 3 and a favor JSON attachment straight to the portrait fragment's
     * handleEventBus. Its functionItems must still number four afterwards.
     */
    @Test
    public void aFavorMessageLeavesTheFourFunctionItemsAsTheyAre() {
        JVMultiPlayActivity player = play(
                new PlayBean(1, "CAM-E01", 1, "东门", 1, 2, null, 1));
        MsgEvent favor = new MsgEvent();
        favor.setMsgTag(3);
        favor.setAttachment("{\"type\":\"favor\",\"favor\":true}");
        player.mNavPortraitFragment.handleEventBus(favor);
        assertEquals(4, player.mNavPortraitFragment.functionItems.size());
    }

    /**
     * Expands the first two rows and then taps channel 0 of row 0. The started player's
     * PLAY_BEAN_LIST must carry row 0's CAM-E01, not the device of the row opened last.
     */
    @Test
    public void aChannelUnderTheFirstOfTwoOpenRowsPlaysThatRowsCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        VideoMonitoringActivity list = Robolectric.buildActivity(VideoMonitoringActivity.class,
                new Intent(app, VideoMonitoringActivity.class)).setup().get();
        RecyclerView cameras = list.findViewById(R.id.rv_video_monitoring);
        await(() -> cameras.getAdapter().getItemCount() == 3);
        for (int r = 0; r < 2; r++) { // open the gate camera, then the recorder
            // Copies r into an effectively final local, because the lambda below can capture only
            // such a variable.
            int at = r;
            row(cameras, at).itemView.findViewById(R.id.ll_item_video).performClick();
            // Each row's child list must have items before the next row is opened, so that both
            // rows are expanded at once.
            await(() -> ((RecyclerView) row(cameras, at).itemView.findViewById(R.id.rcv_video_child_list)).getAdapter().getItemCount() > 0);
        }
        RecyclerView first = row(cameras, 0).itemView.findViewById(R.id.rcv_video_child_list);
        row(first, 0).itemView.findViewById(R.id.ll_item_video).performClick();
        // The extra is a JSON array of PlayBean, the same form that play() writes with Gson.
        PlayBean[] played = new Gson().fromJson(awaitStarted(JVMultiPlayActivity.class).getStringExtra("PLAY_BEAN_LIST"), PlayBean[].class);
        assertEquals("CAM-E01", played[0].getDeviceId());
    }

    /** The multi-window player started with these channels, the first one selected. */
    JVMultiPlayActivity play(PlayBean... beans) {
        // Serialises the beans as PLAY_BEAN_LIST and selects window 0. setup() then runs the
        // activity through create, start and resume.
        Intent play = new Intent(app, JVMultiPlayActivity.class)
                .putExtra("PLAY_BEAN_LIST", new Gson().toJson(Arrays.asList(beans))).putExtra("select_no", 0);
        return Robolectric.buildActivity(JVMultiPlayActivity.class, play).setup().get();
    }

    /** Taps a camera row (its channels load and unfold), then one of its channels. */
    static void openChannel(RecyclerView cameras, int row, int channel) {
        row(cameras, row).itemView.findViewById(R.id.ll_item_video).performClick();
        // A one-element array lets the lambda store the child list it finds. The lookup repeats
        // inside the wait because the child RecyclerView and its adapter may be bound only after
        // the click.
        RecyclerView[] channels = new RecyclerView[1];
        await(() -> {
            channels[0] = row(cameras, row).itemView.findViewById(R.id.rcv_video_child_list);
            // Requires more than channel items, so that index channel exists before it is tapped.
            return channels[0].getAdapter() != null && channels[0].getAdapter().getItemCount() > channel;
        });
        row(channels[0], channel).itemView.findViewById(R.id.ll_item_video).performClick();
    }

    /**
     * Takes every intent started on the application so far off the queue and keeps the last one
     * whose component class is screen. Intents for other screens are consumed too, so a later
     * getNextStartedActivity will not see them. Returns once a match has been seen, in this call
     * or an earlier retry.
     */
    Intent awaitStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // Implicit intents have no component and are skipped.
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
