/*
 * Covers the complaint screens. The first test checks the pending tab, switches to the second tab
 * for in-progress complaints, and opens one complaint's reply thread. An empty reply is refused
 * with a toast and nothing is stored; a filled reply is stored under the signed-in staff member's
 * name, and the detail then closes. The second test answers the only pending complaint, then
 * pauses and resumes the same list screen, which must reload and show the empty-state view.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.complaintadvice.ComplaintAdviceActivity;
import com.jalderia.bxj.home.mvp.ui.activity.complaintadvice.ComplaintAdviceDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Db;

/** Job: complaints — lists by state, a complaint's thread, a reply (an empty one is refused). */
public class ComplaintsTest extends MessagesTestBase {

    @Test
    public void listsByStateShowsTheThreadAndReplies() {
        ComplaintAdviceActivity screen = start(ComplaintAdviceActivity.class);
        waitFor("pending", () -> screen.complaintList.size() == 1);
        assertEquals("楼下夜间装修噪音很大。", screen.complaintList.get(0).getComplaintDescription());

        ((ViewGroup) screen.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // handlerStatus is checked along with the list, so the single row left over from the
        // pending tab is not taken as the second tab's result.
        waitFor("in progress", () -> screen.handlerStatus == 2 && screen.complaintList.size() == 1
                && screen.complaintList.get(0).getId() == 2);

        clickRow(screen.rvComplaintAdviceList, 0);
        Intent intent = nextStarted(ComplaintAdviceDetailActivity.class);
        assertEquals(2, intent.getIntExtra("complaint_advice_id", 0));
        ComplaintAdviceDetailActivity detail = start(ComplaintAdviceDetailActivity.class, intent);
        waitFor("thread", () -> detail.replyList.size() == 1);
        assertEquals("建议小区增设快递柜。", detail.tvContent.getText().toString());

        tap(detail, R.id.tv_confirm_submit);
        assertEquals("请输入回复内容！", lastToast());
        // The refusal happens without a server call: the toast is read right after the tap, and
        // complaint 2 still has only its one seeded message.
        assertEquals(1, Db.where("complaintMessages", "complaintId", 2).size());

        detail.etDescriptionDetail.setText("快递柜下月安装。");
        tap(detail, R.id.tv_confirm_submit);
        waitFor("reply stored", () -> Db.where("complaintMessages", "complaintId", 2).size() == 2);
        waitFor("detail closed", detail::isFinishing);
        // Index 1 is the new reply, stored after the seeded message, and it carries the signed-in
        // staff member's name.
        assertEquals("张经理", Db.where("complaintMessages", "complaintId", 2).get(1).get("complaintUserName").getAsString());
    }

    @Test
    public void pendingListEmptiesOnceItsLastComplaintIsAnswered() {
        // The controller is kept so that this same screen can be paused and resumed below.
        ActivityController<ComplaintAdviceActivity> controller = Robolectric.buildActivity(ComplaintAdviceActivity.class).setup();
        ComplaintAdviceActivity screen = controller.get();
        waitFor("pending", () -> screen.complaintList.size() == 1);
        clickRow(screen.rvComplaintAdviceList, 0);
        ComplaintAdviceDetailActivity detail = start(ComplaintAdviceDetailActivity.class, nextStarted(ComplaintAdviceDetailActivity.class));
        waitFor("thread", () -> detail.tvContent.getText().length() > 0);
        detail.etDescriptionDetail.setText("已联系楼下住户。");
        tap(detail, R.id.tv_confirm_submit);
        waitFor("detail closed", detail::isFinishing);

        // Pausing and resuming the same screen makes it fetch the pending list again, and the
        // complaint just answered is no longer in it.
        controller.pause().resume();
        waitFor("pending emptied", () -> screen.complaintList.isEmpty());
        assertEquals(android.view.View.VISIBLE, screen.rlNotData.getVisibility());
    }
}
