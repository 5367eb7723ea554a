/*
 * Exercises the alarm screens against the in-process server. The first test covers the message
 * centre's unread count per type, the event list for type 2, and tapping an alarm, which marks it
 * read on the server and opens its detail. A freshly started centre then shows the lowered count.
 * The second test deletes alarms straight from the server table, calls onRefresh, and checks that
 * the list shrinks to what the server still holds, down to empty.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalderia.bxj.home.mvp.ui.activity.message.MessageCenterActivity;
import com.jalderia.bxj.home.mvp.ui.activity.message.MessageCenterDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.message.MessageEventListActivity;

import org.junit.Test;

/** Job: security alarms — the centre's unread counts, the list of one type, marking one read, its detail. */
public class AlarmsTest extends MessagesTestBase {

    @Test
    public void countsListReadOneAndDetail() {
        MessageCenterActivity centre = start(MessageCenterActivity.class);
        // At least two entries are awaited because positions 0 and 1 are both read next.
        waitFor("counts", () -> centre.messageList.size() >= 2);
        assertEquals("设备异常", centre.messageList.get(0).getMessageName());
        assertEquals(1, centre.messageList.get(0).getMessageCount());
        assertEquals(2, centre.messageList.get(1).getMessageCount());

        // Row 1 is the entry whose count was 2, and the list it opens carries message_type 2.
        clickRow(centre.rcvList, 1);
        Intent toList = nextStarted(MessageEventListActivity.class);
        assertEquals(2, toList.getIntExtra("message_type", 0));

        MessageEventListActivity events = start(MessageEventListActivity.class, toList);
        waitFor("event alarms", () -> events.rows.size() == 3);
        assertEquals("2026-12-13", events.rows.get(0).getYearMonthDay());
        assertEquals(3, events.rows.get(0).getId());

        clickRow(events.rcvList, 0);
        // Row 0 is alarm id 3, and its read status is checked on the server. The detail is awaited
        // rather than taken at once because it starts after a server answer.
        waitFor("marked read on the server", () -> num("alarms", 3, "status") == 1);
        MessageCenterDetailActivity detail = start(MessageCenterDetailActivity.class, awaitStarted(MessageCenterDetailActivity.class));
        assertEquals("地库通道（地库球机）", detail.tvDeviceName.getText().toString());
        assertEquals("预警类型：区域入侵", detail.tvWarningType.getText().toString());
        assertEquals("设备SN：SN-DK-003", detail.tvDeviceSn.getText().toString());

        MessageCenterActivity again = start(MessageCenterActivity.class);
        // A new centre is started so that the counts are fetched again: type 2 had 2 unread, minus
        // the one just read, gives 1.
        waitFor("count after reading", () -> again.messageList.size() >= 2 && again.messageList.get(1).getMessageCount() == 1);
    }

    @Test
    public void refreshShowsOnlyTheAlarmsTheServerStillHas() {
        MessageEventListActivity events = start(MessageEventListActivity.class,
                new Intent(app, MessageEventListActivity.class).putExtra("message_type", 2));
        waitFor("event alarms", () -> events.rows.size() == 3);

        server.Db.table("alarms").removeIf(a -> a.get("id").getAsInt() == 5);   // the 12-11 alarm is gone
        events.onRefresh();
        // Also waits for the refresh indicator to stop, so the next refresh does not begin while
        // this one is still marked as running.
        waitFor("two left", () -> events.rows.size() == 2 && !events.mSwipeRefreshLayout.isRefreshing());

        server.Db.table("alarms").removeIf(a -> a.get("eventType").getAsInt() == 2);
        events.onRefresh();
        waitFor("none left", () -> events.rows.isEmpty());
    }
}
