/*
 * Drives a door-station video call end to end against the broker at brokerUri: the simulated door
 * station places a call, the ringing screen is answered, and the video screen joins the record's
 * channel, opens the door and hangs up. Each step waits on something seen from the other side,
 * such as messages the door station received, openings recorded by CallRoutes or the record's
 * status. The door is opened and the call hung up only after both sides are in the channel.
 */
package com.jalderia.bxj.base.call;

import static com.jalderia.bxj.base.call.CallTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcChatVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import doorstation.DoorStation;
import server.CallRoutes;

/** Answering a door call opens the video call, which joins the channel, opens the door and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class DoorVideoCallTest extends CallTest {

    @Test
    public void answerOpenDoorAndHangUp() throws Exception {
        DoorStation door = doorStation(brokerUri, "DS-0101");
        try {
            // record is the id of the server's call record; it is used later to look up the
            // channel and the final status.
            int record = door.call(ownerId(), "访客李四");
            RtcCallActivity ringing = open(RtcCallActivity.class, awaitStarted(RtcCallActivity.class, 10000)).get();

            grantCallPermissions();
            ringing.findViewById(R.id.iv_answer).performClick();
            Intent chat = awaitStarted(RtcChatVideoActivity.class, 10000);
            // Waits until the door station has received methodCode 102, which the label treats as
            // the answer, before the video screen is built.
            waitFor("answer at the door station", () -> door.received().stream()
                    .anyMatch(m -> "102".equals(m.get("methodCode").getAsString())), 5000);

            RtcChatVideoActivity call = open(RtcChatVideoActivity.class, chat).get();
            // joined: the app publishes 109 and the door station answers that it is in the channel
            waitFor("both in the channel", () -> "与访客进行通话中...".equals(call.tvClientName.getText().toString()), 10000);
            // The engine must join the same channel the server stored on the call record.
            assertEquals(CallRoutes.record(record).get("channel").getAsString(), call.engine.getChannel());

            call.findViewById(R.id.iv_open_door).performClick();
            waitFor("door opened", () -> CallRoutes.openings("DS-0101").size() == 1, 10000);

            call.findViewById(R.id.iv_answer_dropped).performClick();
            // The hang-up is confirmed on both sides: the door station's last code must be 104,
            // and the server record must be ENDED.
            waitFor("hang-up at the door station", () -> "104".equals(door.lastCode()), 10000);
            assertEquals(CallRoutes.ENDED, CallRoutes.record(record).get("status").getAsInt());
            waitFor("call screen closed", call::isFinishing, 5000);
        } finally {
            // Runs in finally so the door station is closed even when a wait or an assertion
            // fails.
            door.close();
        }
    }
}
