/*
 * Three tests of the video monitoring screens, each reaching the channel list by route path. One
 * opens a channel's detail, taps door A and then restart, and checks door_openings and
 * video_status on the server along with each toast. One checks that the play hint text switches
 * between live and paused. One picks a residential that has no channels from the popup and expects
 * the empty-state view in place of the list.
 */
package com.jalderia.bxj.home.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoActivity;
import com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo.MonitoringVideoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Job: list the residential's video channels, open one, open its door A and restart it. */
public class MonitoringVideoTest extends DeviceTestBase {

    @Test
    public void opensDoorAAndRestartsAChannel() {
        MonitoringVideoActivity screen = open("/home/mvp/ui/activity/monitoringvideo/MonitoringVideoActivity", MonitoringVideoActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_video_list);
        // The residential shown first has one seeded channel, so row 0 can only be read once that
        // single row has arrived.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("东门人行通道", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_device_name)).getText().toString());

        tap(row(list, 0).itemView);
        Intent open = shadowOf(screen).getNextStartedActivity();
        MonitoringVideoDetailActivity detail = Robolectric.buildActivity(MonitoringVideoDetailActivity.class, open).setup().get();

        tap(detail.findViewById(R.id.tv_one_key_open_a));
        await(() -> Db.table("door_openings").size() == 1);
        assertEquals("GATE-01", Db.table("door_openings").get(0).get("deviceCode").getAsString());
        // direction 1 is the value stored for a door A tap, alongside the channel's device code.
        assertEquals(1, Db.table("door_openings").get(0).get("direction").getAsInt());
        await(() -> "A门开门成功".equals(ShadowToast.getTextOfLatestToast()));

        tap(detail.findViewById(R.id.tv_restart_device));
        // The restart counter lives on the channel's video_status row, found by device code; the
        // wait polls until the server has raised it to 1.
        await(() -> Db.find("video_status", "deviceCode", "GATE-01").get("restarts").getAsInt() == 1);
        await(() -> "设备重启中".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSmallButtonPausesWhatThePlayButtonStarted() {
        MonitoringVideoActivity screen = open("/home/mvp/ui/activity/monitoringvideo/MonitoringVideoActivity", MonitoringVideoActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_video_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).itemView);
        MonitoringVideoDetailActivity detail = Robolectric.buildActivity(MonitoringVideoDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        tap(detail.findViewById(R.id.iv_play_video));
        // Read right after the tap's looper turn with no wait, so the hint text is set on the main
        // thread without any server round trip.
        assertEquals("视频直播中", detail.tvPlayHintName.getText().toString());
        tap(detail.findViewById(R.id.iv_small_play));
        assertEquals("视频暂停中", detail.tvPlayHintName.getText().toString());
        assertFalse(detail.mVideoView.isPlaying());
    }

    @Test
    public void aResidentialWithoutChannelsShowsTheEmptyState() {
        MonitoringVideoActivity screen = open("/home/mvp/ui/activity/monitoringvideo/MonitoringVideoActivity", MonitoringVideoActivity.class);
        // Both lists must be filled before the search below, because it indexes residentialList,
        // which comes from the server.
        await(() -> screen.residentialList.size() == 3 && screen.videoList.size() == 1);
        // Searches from index 1 for the residential named 示例苑. Its index is then used as the popup
        // row position, which matches only while the popup lists the same entries in the same
        // order as residentialList.
        int other = 1;
        while (!"示例苑".equals(screen.residentialList.get(other).getResidentialName())) {
            other++;
        }
        tap(screen.findViewById(R.id.tv_all_resident));
        pick(screen.popupWindow, R.id.rv_data_list, other);
        await(() -> screen.rlNotData.getVisibility() == View.VISIBLE);
        // The list is hidden while the empty-state view shows, so the two are checked together.
        assertEquals(View.GONE, screen.rvVideoList.getVisibility());
    }
}
