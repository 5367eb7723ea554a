/*
 * Checks that MainCommonActivity rings only for a call the server still holds. Two call records
 * are created directly in CallRoutes. The first is set ENDED before its push is posted on
 * EventBus, and must produce a toast and no RtcCallActivity start. The second stays live and must
 * start the call screen with its id. Started Intents are drained from the shared queue with
 * nextStarted, so whatever the main screen opened at startup is cleared first.
 */
package com.jalderia.bxj.base.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.common.entity.EventBusEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import app.util.UserPrefs;
import server.CallRoutes;

/** A pushed call rings only while the server still holds it (checkRecordId). */
public class StaleCallTest extends testutil.AppTest {

    @Test
    public void callTheServerNoLongerHoldsDoesNotRing() {
        login();
        start(MainCommonActivity.class);
        // Empties the queue so that startedCallScreen later sees only the starts caused by the
        // pushes.
        while (nextStarted() != null) { } // what the main screen itself opened

        JsonObject gone = CallRoutes.newCall("DS-0101", "访客王五");
        CallRoutes.setStatus(gone.get("id").getAsInt(), CallRoutes.ENDED, "visitor left");
        EventBus.getDefault().post(new EventBusEntity(12000, push(gone), 1));
        waitFor("the server's answer", () -> "通话已失效！".equals(lastToast()));
        // startedCallScreen drains everything started so far and returns null when none of it is
        // the call screen.
        assertNull(startedCallScreen());

        JsonObject live = CallRoutes.newCall("DS-0101", "访客赵六");
        EventBus.getDefault().post(new EventBusEntity(12000, push(live), 2));
        // The condition keeps the first call screen found in lastStarted, because
        // startedCallScreen consumes the queue and a later poll would not see that Intent again.
        waitFor("the call screen", () -> lastStarted != null || (lastStarted = startedCallScreen()) != null);
        assertEquals(live.get("id").getAsInt(), lastStarted.getIntExtra("record_id", 0));
    }

    private Intent lastStarted;

    /**
     * Takes Intents off the queue until one targets RtcCallActivity, dropping the others; returns
     * null once the queue is empty.
     */
    private Intent startedCallScreen() {
        Intent i;
        while ((i = nextStarted()) != null) {
            if (i.getComponent() != null && RtcCallActivity.class.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** The platform's push for a call record (the fields MainCommonActivity reads). */
    private String push(JsonObject record) {
        JsonObject p = new JsonObject();
        // recordId and receiveId are sent as strings even though the record id is an int;
        // receiveId is the signed-in owner's id from UserPrefs.
        p.addProperty("recordId", String.valueOf(record.get("id").getAsInt()));
        p.addProperty("callId", record.get("callId").getAsString());
        p.addProperty("callName", record.get("callName").getAsString());
        p.addProperty("callType", record.get("callType").getAsString());
        p.addProperty("receiveId", String.valueOf(UserPrefs.getInstance().getOwnerId(app)));
        return p.toString();
    }
}
