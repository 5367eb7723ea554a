/*
 * Opens the staff inbox with the visitor_query extra and waits for all five seeded messages. It
 * then taps each one in turn: every tap marks that message read on the server and starts the
 * screen it concerns. These are a visitor application, a resident audit, a renovation form with
 * its apply_id, a work order with its record_id, and a plain message detail. The second test taps
 * read-all and waits first for every server row, then for every loaded record, to show isRead 1.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.ApplicationFormDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.foreignpersonnel.ForeignPersonnelExamineDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.message.MineMessageDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.message.MineMessageListActivity;

import org.junit.Test;

import server.Db;

/** Job: the staff inbox — list, read one, read all; each message opens the approval it is about. */
public class InboxTest extends MessagesTestBase {

    private MineMessageListActivity openInbox() {
        // Every inbox in these tests is opened with visitor_query set, and with it the visitor
        // approval message comes first.
        Intent intent = new Intent(app, MineMessageListActivity.class).putExtra("visitor_query", true);
        MineMessageListActivity inbox = start(MineMessageListActivity.class, intent);
        // Both tests index rows 0 to 4, so all five must have loaded before either one goes on.
        waitFor("messages", () -> inbox.records.size() == 5);
        return inbox;
    }

    @Test
    public void eachMessageOpensItsApprovalAndIsMarkedRead() {
        MineMessageListActivity inbox = openInbox();
        assertEquals("访客审批", inbox.records.get(0).getTitle());

        clickRow(inbox.rcvList, 0);
        // Row 0 is message id 2 and row 1 is message id 1, so the list is not in id order.
        waitFor("visitor message read", () -> num("propertyMessages", 2, "isRead") == 1);
        // The approval screen is awaited because it starts after the mark-read answer, and its
        // fields are then polled because they also load from the server.
        ForeignPersonnelExamineDetailActivity visitor = start(ForeignPersonnelExamineDetailActivity.class, awaitStarted(ForeignPersonnelExamineDetailActivity.class));
        waitFor("visitor application", () -> "陈晨".equals(visitor.tv_foreign_name.getText().toString()));
        assertEquals("待审核", visitor.tv_foreign_examine_status.getText().toString());

        clickRow(inbox.rcvList, 1);
        waitFor("read", () -> num("propertyMessages", 1, "isRead") == 1);
        ResidentAuditDetailActivity audit = start(ResidentAuditDetailActivity.class, awaitStarted(ResidentAuditDetailActivity.class));
        waitFor("resident application", () -> "王小明".equals(audit.tvNameValue.getText().toString()));

        clickRow(inbox.rcvList, 2);
        Intent renovation = awaitStarted(ApplicationFormDetailActivity.class);
        assertEquals(1, renovation.getIntExtra("apply_id", 0));

        clickRow(inbox.rcvList, 3);
        // The work order screen belongs to another module's package, hence the fully qualified
        // name.
        Intent workOrder = awaitStarted(com.jalderia.bxj.mine.mvp.ui.activity.workorder.WorkOrderDetailActivity.class);
        assertEquals(201, workOrder.getIntExtra("record_id", 0));

        clickRow(inbox.rcvList, 4);
        MineMessageDetailActivity plain = start(MineMessageDetailActivity.class, awaitStarted(MineMessageDetailActivity.class));
        assertEquals("本周六上午9点至11点系统维护。", plain.tvMessageContent.getText().toString());
    }

    @Test
    public void readAllMarksEveryMessage() {
        MineMessageListActivity inbox = openInbox();
        tap(inbox, com.jalderia.bxj.home.R.id.tv_set_read);
        // The server table is checked first and the list second, because the list only reloads
        // after the server has answered.
        waitFor("all read", () -> Db.table("propertyMessages").stream().allMatch(m -> m.get("isRead").getAsInt() == 1));
        waitFor("list reloaded", () -> inbox.records.stream().allMatch(r -> r.getIsRead() == 1));
    }
}
