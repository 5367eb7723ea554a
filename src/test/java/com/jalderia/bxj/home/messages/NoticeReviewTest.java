/*
 * Drives the notice review screens against the test server. The list opens the detail through the
 * intent it starts, and the detail's agree and disagree actions go through dialogs. Each review
 * test then waits until both the stored broadcast row and the detail screen show the decision. The
 * refresh test stops the server before the screen opens, then checks that the pull-to-refresh
 * spinner starts turning and is switched off once the request fails.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.information.InformationDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.information.InformationManagementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ConfirmDialog;
import server.Server;

/** Job: review notices from others — approve one; refuse one with a reason. */
public class NoticeReviewTest extends MessagesTestBase {

    @Test
    public void approvesAPendingNotice() {
        InformationManagementActivity list = start(InformationManagementActivity.class);
        // The list fills asynchronously, so the test waits for the row with id 1 before it reads
        // the count of 2 and the first row's status of -1.
        waitFor("notices", () -> list.broadcastRows.stream().anyMatch(r -> r.getId() == 1));
        assertEquals("2", list.tvTotalPendingCount.getText().toString());
        assertEquals(-1, list.broadcastRows.get(0).getStatus());

        clickRow(list.mRecyclerView, 0);
        // The row click only records the started intent; the detail is built from that same
        // intent, so it carries the id that the list chose.
        Intent intent = nextStarted(InformationDetailActivity.class);
        int id = intent.getIntExtra("id", 0);
        InformationDetailActivity detail = start(InformationDetailActivity.class, intent);
        waitFor("detail", () -> detail.tvBroadcastContent.getText().length() > 0);

        tap(detail, R.id.tv_broadcast_agree);
        // Agreeing asks for confirmation first; the right-hand button confirms, and idle lets the
        // queued click handling run before the test polls the server row for status 1.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.rightButton.performClick();
        idle();
        waitFor("approved", () -> num("broadcasts", id, "status") == 1);
        waitFor("shown approved", () -> detail.ivBroadcastStatus.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refreshWithNoServerStopsSpinning() {
        Server.stop(); // before the screen opens, so no earlier answer is still on its way
        InformationManagementActivity list = start(InformationManagementActivity.class);
        list.onRefresh();
        idle();
        // The spinner is checked right after the refresh call, so the later wait proves it was
        // switched off, not that it was never on.
        assertTrue(list.swipeRefreshLayout.isRefreshing());
        waitFor("spinner stopped", () -> !list.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void refusesANoticeWithAReason() {
        InformationDetailActivity detail = start(InformationDetailActivity.class,
                new Intent(app, InformationDetailActivity.class).putExtra("id", 1));
        waitFor("detail", () -> detail.tvBroadcastContent.getText().length() > 0);
        assertEquals("停水停电", detail.tvBroadcastTypeName.getText().toString());

        tap(detail, R.id.tv_broadcast_disagree);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_txt)).setText("请注明恢复供水时间");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        waitFor("refused", () -> num("broadcasts", 1, "status") == 2);
        waitFor("reason stored", () -> "请注明恢复供水时间".equals(str("broadcasts", 1, "remarks")));
        waitFor("reason shown", () -> "请注明恢复供水时间".equals(detail.tvBroadcastDisagreeReason.getText().toString()));
    }
}
