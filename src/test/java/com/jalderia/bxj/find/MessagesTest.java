/*
 * Exercises the find module's message screens against the test server's data. openType builds an
 * ARouter navigation and opens whatever Intent it started, so each test begins from a real route.
 * The tests cover the per-type list in newest-first order with pull to refresh, a message's detail
 * screen reached from that list, and the care-alert list, whose rows open the per-type screen for
 * their messages.
 */
package com.jalderia.bxj.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jalderia.bxj.base.entity.FindListEntity;
import com.jalderia.bxj.find.entity.MessageListEntity;
import com.jalderia.bxj.find.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.jalderia.bxj.find.mvp.ui.activity.message.MessageDetailActivity;
import com.jalderia.bxj.find.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.bxj.mine.MineTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.Db;

/** Find jobs: messages of one type (as FindPresenter opens them), one message's detail, the care-alert notices. */
public class MessagesTest extends MineTestBase {

    /**
     * Builds a non-emergency entity with the given type and title and routes to the per-type
     * screen with position_id 1. Under Robolectric the navigation only records the start, so the
     * activity is built from the Intent taken off nextStarted.
     */
    AccordingTypeShowMessageActivity openType(int type, String title) {
        FindListEntity entity = new FindListEntity();
        entity.setMsgType(type);
        entity.setMsgTypeTitle(title);
        entity.setIsEmergency(0);
        ARouter.getInstance().build("/find/mvp/ui/activity/message/AccordingTypeShowMessageActivity")
                .withParcelable("broadcast_data", entity).withInt("position_id", 1).navigation(app);
        return Robolectric.buildActivity(AccordingTypeShowMessageActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void messagesOfOneTypeNewestFirstWithPullToRefresh() {
        AccordingTypeShowMessageActivity screen = openType(1, "通知公告");
        assertEquals("通知公告", screen.tv_title_name.getText().toString());
        waitFor("notices", () -> screen.messageList.size() == 2);
        // Id 102 comes before 101 because the list is newest first.
        assertEquals(102, screen.messageList.get(0).getId());
        assertEquals(101, screen.messageList.get(1).getId());

        // pull to refresh: the same page is not appended again, a new notice comes first
        screen.onRefresh();
        // Refreshing unchanged data must keep two rows, so reloading the first page replaces the
        // list and does not append to it.
        waitFor("refreshed", () -> !screen.mSwipeRefreshLayout.isRefreshing());
        assertEquals(2, screen.messageList.size());
        JsonObject fresh = new JsonObject();
        fresh.addProperty("type", 1);
        fresh.addProperty("typeName", "通知公告");
        fresh.addProperty("title", "电梯年检");
        fresh.addProperty("content", "明日电梯年检。");
        fresh.addProperty("status", 1);
        fresh.addProperty("isEmergency", 2);
        fresh.addProperty("companyName", "示例物业");
        // createTime is the current time, so the inserted notice is newer than the seeded ones and
        // must come first.
        fresh.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Inserted straight into the server's table without going through the app, so only a
        // refresh can show it.
        Db.insert("broadcasts", fresh);
        screen.onRefresh();
        waitFor("new notice", () -> screen.messageList.size() == 3);
        assertEquals("明日电梯年检。", screen.messageList.get(0).getContent());

        // a tap opens its detail
        clickRow(screen.rcvMessage, 1);
        Intent detail = nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MessageListEntity item = detail.getParcelableExtra("broadcast_data");
        assertEquals(102, item.getId());
    }

    @Test
    public void oneMessageWithTitleDateContentAndPictures() {
        AccordingTypeShowMessageActivity list = openType(1, "通知公告");
        waitFor("notices", () -> list.messageList.size() == 2);
        clickRow(list.rcvMessage, 0);
        // In this unrefreshed list row 0 is id 102, the newest notice; the detail screen shows
        // that notice.
        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class, nextStarted()).setup().get();
        assertEquals("物业费缴纳提醒", screen.tvTitleName.getText().toString());
        waitFor("detail", () -> screen.imgList.size() == 2);
        // Picture addresses must come back as absolute http addresses, the same form the list
        // uses.
        assertTrue(screen.imgList.get(0).startsWith("http://")); // loadable, as the list's pictures
        assertEquals("示例物业", screen.tvMessageTitle.getText().toString());
        assertEquals("2027年度物业费即日起可在服务中心缴纳。", screen.tvMessageContent.getText().toString());
        assertNotNull(screen.tvDate.getText());
        assertEquals(View.VISIBLE, screen.rcvList.getVisibility());
        assertEquals(2, screen.rcvList.getAdapter().getItemCount());
    }

    @Test
    public void careAlertsEachOpeningItsMessages() {
        ARouter.getInstance().build("/find/mvp/ui/activity/message/MessageNoticeActivity").navigation(app);
        MessageNoticeActivity notices = Robolectric.buildActivity(MessageNoticeActivity.class, nextStarted()).setup().get();
        // Two care-alert records are expected; the first row's creator is also the creator of the
        // care messages opened from it.
        waitFor("care alerts", () -> notices.concernRecords.size() == 2);
        assertEquals("王奶奶", notices.concernRecords.get(0).getCreateUserName());

        clickRow(notices.rlMessageNoticeList, 0);
        // The tapped row starts the per-type screen, titled for care messages and listing type 3
        // messages.
        AccordingTypeShowMessageActivity care = Robolectric.buildActivity(AccordingTypeShowMessageActivity.class, nextStarted()).setup().get();
        assertEquals("我的关爱", care.tv_title_name.getText().toString());
        waitFor("care messages", () -> care.messageList.size() == 2);
        assertEquals(3, care.messageList.get(0).getType());
        assertEquals("王奶奶", care.messageList.get(0).getCreateUserName());
    }
}
