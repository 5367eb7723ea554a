/*
 * Exchanges real MQTT messages between a simulated door station and the app's MQTT service, which
 * CallTest starts, and checks the ringing, the call screen, the hang-up and what is left behind
 * afterwards. A door call is published with the signed-in owner's id; the service rings and starts
 * RtcCallActivity, and the tests catch that start with awaitStarted. The third case publishes
 * hang-ups itself and collects, through the onCallMessage subscriber, the content the app reposts
 * on the EventBus into posted.
 */
package com.jalderia.bxj.base.call;

import static com.jalderia.bxj.base.call.CallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.entity.EventBusEntity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import doorstation.DoorStation;
import server.CallRoutes;

/**
 * A door-station call published to the broker rings RtcCallActivity; rejecting publishes the hang-up.
 * A call screen that did not come up is started again, and nothing of the call is left once it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest extends CallTest {

    @Test
    public void doorCallRingsAndRejectHangsUp() throws Exception {
        // The try/finally closes the door station's broker connection even when an assertion
        // fails.
        DoorStation door = doorStation(brokerUri, "DS-0101");
        try {
            // call returns the server's call record id, which the app must carry into the ringing
            // intent.
            int record = door.call(ownerId(), "访客张三");

            // the MQTT service rings and the lock-screen receiver opens the call screen
            Intent ring = awaitStarted(RtcCallActivity.class, 10000);
            // getIntExtra falls back to 0, so a missing record_id fails this check unless the
            // record id is itself 0.
            assertEquals(record, ring.getIntExtra("record_id", 0));
            assertEquals("device", ring.getStringExtra("call_type"));
            // Robolectric only records the start intent, so the test builds the activity from it
            // to bring the screen up.
            RtcCallActivity screen = open(RtcCallActivity.class, ring).get();
            assertEquals("访客-访客张三", screen.tvLocation.getText().toString());
            // The ringtone player is a static field of the service, and it must be playing while
            // the screen rings.
            assertTrue(BSGMqttService.mediaPlayer != null && BSGMqttService.mediaPlayer.isPlaying());

            screen.findViewById(R.id.iv_answer_dropped).performClick();
            // The door station must get method code 104 as its last message, the same code the
            // third test publishes as a hang-up.
            waitFor("hang-up at the door station", () -> "104".equals(door.lastCode()), 10000);
            // Rejecting must also mark the server's call record ENDED, not only publish to the
            // broker.
            assertEquals(CallRoutes.ENDED, CallRoutes.record(record).get("status").getAsInt());
            waitFor("call screen closed", screen::isFinishing, 5000);
        } finally {
            door.close();
        }
    }

    @Test
    public void callScreenThatDidNotComeUpIsShownAgainAndLeavesNoAlert() throws Exception {
        DoorStation door = doorStation(brokerUri, "DS-0101");
        try {
            int record = door.call(ownerId(), "访客李四");
            // The first start intent is taken and never built, as if the screen never came up; the
            // service must start the screen again within five seconds.
            awaitStarted(RtcCallActivity.class, 10000); // the system does not bring this one up
            Intent again = awaitStarted(RtcCallActivity.class, 5000);
            // The repeated start must be for the same call record.
            assertEquals(record, again.getIntExtra("record_id", 0));

            // This time the door station hangs up, not the app.
            door.hangUp();
            // The test treats the service clearing its static lockScreenReceiver as the sign that
            // the hang-up has reached the app.
            waitFor("the hang-up at the app", () -> BSGMqttService.lockScreenReceiver == null, 10000);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Waits until no notification titled 来电 is left and the vibrator has stopped; the
            // assertions below then check the same state once more.
            waitFor("no call alert left", () -> shadowOf(nm).getAllNotifications().stream()
                    .noneMatch(n -> "来电".equals(n.extras.getString(Notification.EXTRA_TITLE)))
                    && !shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating(), 5000);
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                assertFalse("来电".equals(n.extras.getString(Notification.EXTRA_TITLE)));
            }
            assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        } finally {
            door.close();
        }
    }

    /** The platform's hang-ups reach the app's screens even when no call rang here. */
    @Test
    public void hangUpWithNoRingingCallIsPassedOn() throws Exception {
        // Hang-ups can arrive on two topics, a center topic and a property topic, each keyed by
        // the owner id.
        String center = "/smartCloud/center/" + ownerId() + "/msg", property = "/smartCloud/property/" + ownerId() + "/msg";
        // A device hang-up on the center topic, then a channel and a device hang-up on the
        // property topic; each must be reposted with the same JSON text.
        String[][] hangUps = {{center, "{\"methodCode\":\"104\",\"callType\":\"device\",\"userType\":\"device\"}"},
                {property, "{\"methodCode\":\"104\",\"callType\":\"channel\"}"},
                {property, "{\"methodCode\":\"104\",\"callType\":\"device\"}"}};
        // nanoTime keeps this client id apart from the other clients on the broker; MQTT brokers
        // drop an earlier session that uses the same client id.
        MqttClient platform = new MqttClient(brokerUri, "platform-" + System.nanoTime(), new MemoryPersistence());
        // Registering before anything is published ensures no repost is missed.
        EventBus.getDefault().register(this);
        try {
            platform.connect();
            for (String[] h : hangUps) {
                // QoS 0 and not retained, so the message reaches only clients already subscribed
                // and is not kept for later ones.
                platform.publish(h[0], h[1].getBytes(StandardCharsets.UTF_8), 0, false);
                // Each hang-up is awaited before the next one is sent, so a timeout names the
                // message that did not go through.
                waitFor("the hang-up passed on", () -> posted.contains(h[1]), 10000);
            }
        } finally {
            // Unregistering in finally keeps this test instance from collecting events posted
            // during later tests.
            EventBus.getDefault().unregister(this);
            platform.disconnect();
            platform.close();
        }
    }

    /**
     * Copy-on-write because EventBus may deliver on the MQTT thread while waitFor reads the list
     * on the test thread.
     */
    private final List<String> posted = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onCallMessage(EventBusEntity e) {
        // Keeps each event's content text for the waits above to match.
        posted.add(e.getContent());
    }
}
