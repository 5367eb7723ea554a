/*
 * Feeds MobPush notification messages into the app with MobPush.deliver and checks what the main
 * screen does with each. A lift call push opens PushCallLadderActivity unless it is too old, a
 * door-station call opens RtcCallActivity while the server holds its record, and a work order push
 * opens the work order detail with its time left. mainScreen() must run first in each test: it
 * signs in, starts MainCommonActivity and drains that screen's own starts, so nextStarted()
 * afterwards shows only what the push caused. push() builds the extras the app reads: "pushData"
 * always, and "workOrderInfo" only when given.
 */
package com.jalderia.bxj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.module.mvp.ui.activity.ladder.PushCallLadderActivity;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import org.junit.Test;

import java.util.HashMap;

import server.Db;
import testutil.AppTest;

/** Jobs: what MobPush delivers to the main screen (lift call, door-station call, work order). */
public class PushTest extends AppTest {
    static {
        // ARouter skips its version check (the manifest names no versionName) when debugging
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }


    /**
     * Each test passes its own notification id (7 to 11), so no two messages share one.
     */
    private void push(int id, String pushData, String workOrderInfo) {
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        message.setMobNotifyId(String.valueOf(id));
        HashMap<String, String> extras = new HashMap<>();
        extras.put("pushData", pushData);
        if (workOrderInfo != null) {
            extras.put("workOrderInfo", workOrderInfo);
        }
        message.setExtrasMap(extras);
        MobPush.deliver(app, message);
        // Two idle passes, so work posted while handling the delivery also runs before the test
        // checks anything.
        idle();
        idle();
    }

    private void mainScreen() {
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        // the main screen asks for its permissions a moment after it starts
        waitFor("the permission request", () -> shadowOf(main).getLastRequestedPermission() != null);
        while (nextStarted() != null) {
            // the main screen's own starts (services) are not part of these jobs
        }
    }

    /**
     * A lift call from floor 1 to floor 2 on panel LIFT-101 for building 1 and owner 1. The push
     * time goes in as a millisecond string, which the app compares with the current time.
     */
    private static String ladder(long pushedAt) {
        return "{\"currentLayer\":\"1\",\"accessLayer\":\"2\",\"buildingId\":1,\"controlPanelCode\":\"LIFT-101\",\"ownerId\":1,"
                + "\"currentTime\":\"" + pushedAt + "\"}";
    }

    @Test
    public void liftCallPushOpensTheCallScreenAndAnOldOneIsRefused() {
        mainScreen();
        // Sent 61 minutes ago, far past the age the refusal toast names, so only the toast appears
        // and no screen opens.
        push(7, ladder(System.currentTimeMillis() - 61 * 60 * 1000L), null);
        // the main screen also turns to the key tab, whose own toasts may follow
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("超过3分钟，呼梯已失效"));
        assertNull(nextStarted());

        // A push stamped now is within the limit and opens the call screen.
        push(8, ladder(System.currentTimeMillis()), null);
        Intent opened = nextStarted();
        assertEquals(PushCallLadderActivity.class.getName(), opened.getComponent().getClassName());
        PushCallLadderActivity screen = start(PushCallLadderActivity.class, opened);
        // The screen lays out its floors after it starts, so the test waits for all three rows.
        // Tapping child 1 is recorded as toFloor "2", while fromFloor "1" comes from the push's
        // currentLayer.
        waitFor("floors", () -> screen.llFloors.getChildCount() == 3);
        screen.llFloors.getChildAt(1).performClick();
        waitFor("lift call", () -> !Db.table("lift_calls").isEmpty());
        JsonObject call = Db.table("lift_calls").get(0);
        assertEquals("2", call.get("toFloor").getAsString());
        assertEquals("1", call.get("fromFloor").getAsString());
        assertEquals("remote", call.get("mode").getAsString());
    }

    @Test
    public void callPushOpensTheCallScreenWhileTheServerHoldsTheRecord() {
        mainScreen();
        // Inserted before the push, so the server holds record 41 with status 1 when the app looks
        // it up by the pushed recordId "41".
        JsonObject record = new JsonObject();
        record.addProperty("id", 41);
        record.addProperty("callId", "DS-0101");
        record.addProperty("channel", "room-41");
        record.addProperty("callName", "1栋1单元门口机");
        record.addProperty("status", 1);
        Db.insert("av_records", record);
        push(9, "{\"recordId\":\"41\",\"receiveId\":\"1\",\"callId\":\"DS-0101\",\"callType\":\"device\"}", null);
        // Drains started intents until RtcCallActivity appears; any other start is dropped.
        waitFor("call screen", () -> {
            Intent i = nextStarted();
            return i != null && RtcCallActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void workOrderPushOpensTheWorkOrder() {
        mainScreen();
        String order = "{\"id\":3,\"configId\":1,\"recipientIds\":\"1\",\"recipientNames\":\"张经理\",\"describes\":\"2栋电梯异响\","
                + "\"expectHour\":2,\"sendTime\":\"2026-12-14 09:00:00\",\"typeName\":\"维修\",\"status\":1,\"sender\":\"2\",\"senderName\":\"李主管\"}";
        // The work order travels in workOrderInfo; pushData only names the recipient.
        push(10, "{\"recipientIds\":\"1\"}", order);
        waitFor("work order", () -> {
            Intent i = nextStarted();
            if (i == null || !i.getComponent().getClassName().endsWith(".WorkOrderDetailActivity")) {
                return false;
            }
            // The assertions inside the lambda fail at once if the detail screen receives a
            // different order, rather than waiting out the timeout.
            WorkOrderListBean bean = i.getParcelableExtra("workorder_list_item");
            assertNotNull(bean);
            assertEquals(3, bean.getId());
            assertEquals("2栋电梯异响", bean.getDescribes());
            return true;
        });
    }

    @Test
    public void pushedWorkOrderShowsTheTimeLeft() throws Exception {
        mainScreen();
        // sent one hour before a second boundary just ahead, due in two hours; the screen opens at that boundary
        long at = (System.currentTimeMillis() / 1000 + 2) * 1000;
        String sent = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(at - 3600_000));
        String order = "{\"id\":3,\"configId\":1,\"recipientIds\":\"1\",\"recipientNames\":\"张经理\",\"describes\":\"2栋电梯异响\","
                + "\"expectHour\":2,\"sendTime\":\"" + sent + "\",\"typeName\":\"维修\",\"status\":1,\"sender\":\"2\",\"senderName\":\"李主管\"}";
        push(11, "{\"recipientIds\":\"1\"}", order);
        // A one-slot array so the lambda can hand the intent out.
        Intent[] opened = new Intent[1];
        waitFor("work order", () -> (opened[0] = nextStarted()) != null
                && opened[0].getComponent().getClassName().endsWith(".WorkOrderDetailActivity"));
        // Sleeps until at, or not at all if the wait above already ran past it.
        Thread.sleep(Math.max(0, at - System.currentTimeMillis()));
        com.jalderia.bxj.mine.mvp.ui.activity.workorder.WorkOrderDetailActivity detail =
                start(com.jalderia.bxj.mine.mvp.ui.activity.workorder.WorkOrderDetailActivity.class, opened[0]);
        idle();
        // a slow start only takes seconds off the hour; the fault's count is above an hour
        String left = detail.tvHandlerTime.getText().toString();
        // The last eight characters are taken as HH:MM:SS. For example, "01:00:00" gives 1*3600 +
        // 0 + 0 = 3600. The range 3540 to 3600 allows up to a minute of delay after at.
        String[] hms = left.substring(left.length() - 8).split(":");
        int seconds = Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
        assertTrue(left, seconds > 3540 && seconds <= 3600);
    }
}
