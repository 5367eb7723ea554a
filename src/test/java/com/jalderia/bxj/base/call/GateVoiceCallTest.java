/*
 * Checks a gate call, which rings with call_type channel and, once answered, opens the voice
 * screen instead of the video screen. The voice screen lists the gate's two cameras. Gates A and B
 * are opened from its buttons, then gate A again from the full-screen view of the first camera.
 * Every opening is counted through CallRoutes.openings for GATE-01, so each wait expects the count
 * to grow by exactly one. The final checks read each opening's direction in tap order.
 */
package com.jalderia.bxj.base.call;

import static com.jalderia.bxj.base.call.CallTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.ui.activity.ChannelRtcFullScreenActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.ChannelVoiceActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import doorstation.DoorStation;
import server.CallRoutes;

/** A gate call opens the voice call with the gate's cameras; gates A and B open, also from the full-screen camera. */
@RunWith(RobolectricTestRunner.class)
public class GateVoiceCallTest extends CallTest {

    @Test
    public void gateCallShowsCamerasAndOpensGates() throws Exception {
        DoorStation gate = doorStation(brokerUri, "GATE-01");
        try {
            gate.call(ownerId(), "东门访客");
            Intent ring = awaitStarted(RtcCallActivity.class, 10000);
            // A door call in IncomingCallTest is marked device; a gate call is marked channel, and
            // answering it leads to ChannelVoiceActivity.
            assertEquals("channel", ring.getStringExtra("call_type"));
            RtcCallActivity ringing = open(RtcCallActivity.class, ring).get();
            grantCallPermissions();
            ringing.findViewById(R.id.iv_answer).performClick();

            ChannelVoiceActivity call = open(ChannelVoiceActivity.class, awaitStarted(ChannelVoiceActivity.class, 10000)).get();
            RecyclerView cameras = call.findViewById(R.id.rv_video_list);
            // Two camera rows are expected, which also makes sure row 0, tapped below, exists.
            assertEquals(2, cameras.getAdapter().getItemCount());

            call.findViewById(R.id.iv_open_a_door).performClick();
            // The counts add up over the whole test: 1 after gate A, 2 after gate B, 3 after the
            // camera screen's button.
            waitFor("gate A opened", () -> CallRoutes.openings("GATE-01").size() == 1, 10000);
            call.findViewById(R.id.iv_open_b_door).performClick();
            waitFor("gate B opened", () -> CallRoutes.openings("GATE-01").size() == 2, 10000);

            row(cameras, 0).itemView.findViewById(R.id.ll_amplify).performClick();
            Intent full = awaitStarted(ChannelRtcFullScreenActivity.class, 5000);
            // The full-screen screen receives the first camera's stream address as play_url.
            assertEquals("rtmp://live.gate.example/gate01/cam-a", full.getStringExtra("play_url"));
            ChannelRtcFullScreenActivity camera = open(ChannelRtcFullScreenActivity.class, full).get();
            camera.findViewById(R.id.ll_open_a_door).performClick();
            waitFor("gate A opened from the camera", () -> CallRoutes.openings("GATE-01").size() == 3, 10000);

            List<JsonObject> openings = CallRoutes.openings("GATE-01");
            // Directions follow the tap order: gate A is 1, gate B is 2, and gate A from the
            // camera screen is 1 again.
            assertEquals(1, openings.get(0).get("direction").getAsInt());
            assertEquals(2, openings.get(1).get("direction").getAsInt());
            assertEquals(1, openings.get(2).get("direction").getAsInt());
        } finally {
            gate.close();
        }
    }
}
