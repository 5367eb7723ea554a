package com.jalderia.bxj.base.call;

import static com.jalderia.bxj.base.call.CallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.bxj.base.service.BSGMqttService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import doorstation.DoorStation;
import server.CallRoutes;

/** A door-station call published to the broker rings RtcCallActivity; rejecting publishes the hang-up. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest extends CallTest {

    @Test
    public void doorCallRingsAndRejectHangsUp() throws Exception {
        DoorStation door = doorStation(brokerUri, "DS-0101");
        try {
            int record = door.call(ownerId(), "访客张三");

            // the MQTT service rings and the lock-screen receiver opens the call screen
            Intent ring = awaitStarted(RtcCallActivity.class, 10000);
            assertEquals(record, ring.getIntExtra("record_id", 0));
            assertEquals("device", ring.getStringExtra("call_type"));
            RtcCallActivity screen = open(RtcCallActivity.class, ring).get();
            assertEquals("访客-访客张三", screen.tvLocation.getText().toString());
            assertTrue(BSGMqttService.mediaPlayer != null && BSGMqttService.mediaPlayer.isPlaying());

            screen.findViewById(R.id.iv_answer_dropped).performClick();
            waitFor("hang-up at the door station", () -> "104".equals(door.lastCode()), 10000);
            assertEquals(CallRoutes.ENDED, CallRoutes.record(record).get("status").getAsInt());
            waitFor("call screen closed", screen::isFinishing, 5000);
        } finally {
            door.close();
        }
    }
}
