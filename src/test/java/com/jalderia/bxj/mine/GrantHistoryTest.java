/*
 * Exercises both tabs of the grant history screen. The takeaway tab loads first with one grant,
 * and tapping ll_visitor reloads dataList with two visitor grants. The edit button on a row acts
 * according to visitsStatus. On the grant with status 1 it shows a ConfirmDialog whose right
 * button cancels the grant, which the server stores as status 6. On the grant with status 2 it
 * starts the grant screen, passing the row as a parcelable extra. That screen is identified by its
 * class-name string.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.dialog.ConfirmDialog;

import com.jalderia.bxj.mine.mvp.ui.activity.AuthorizationHistoryActivity;
import com.jalderia.common.entity.QueryMyInviteResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Db;

/** Job: grant history (Mine tab → 授权记录): takeaway and visitor grants, cancel one, issue an ended one again. */
public class GrantHistoryTest extends MineTestBase {

    @Test
    public void listsBothKindsCancelsAndReissues() {
        AuthorizationHistoryActivity screen = Robolectric.buildActivity(AuthorizationHistoryActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_authorization_history)).setup().get();
        waitFor("takeaway grants", () -> screen.dataList.size() == 1);
        assertEquals("358201", screen.dataList.get(0).getLicenceCode());

        tap(screen, R.id.ll_visitor);
        // Requiring id 103 at the top, not just two rows, ties the list to the visitor answer.
        waitFor("visitor grants", () -> screen.dataList.size() == 2 && screen.dataList.get(0).getId() == 103);
        assertEquals(2, screen.dataList.get(0).getVisitsStatus()); // ended: offered again
        assertEquals(1, screen.dataList.get(1).getVisitsStatus()); // in force: can be cancelled

        // cancel the grant in force
        row(screen.rvAuthorizationList, 1).itemView.findViewById(R.id.tv_edit).performClick();
        // idle lets the dialog show before getLatestDialog reads it.
        idle();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.rightButton.performClick();
        // The row status and the server record are checked separately, because the list refresh
        // and the stored change are separate results.
        waitFor("cancelled", () -> screen.dataList.size() == 2 && screen.dataList.get(1).getVisitsStatus() == 6);
        assertEquals(6, Db.find("visitor_grants", "id", 102).get("visitsStatus").getAsInt());

        // issue the ended grant again: the grant screen opens with it
        row(screen.rvAuthorizationList, 0).itemView.findViewById(R.id.tv_edit).performClick();
        idle();
        // The reissue is a plain start, so nextStarted returns its intent after the idle.
        Intent reissue = nextStarted();
        assertEquals("com.jalderia.bxj.key.mvp.ui.activity.authorization.RenterAndVisitorActivity", reissue.getComponent().getClassName());
        QueryMyInviteResponse.DataList item = reissue.getParcelableExtra("history_item");
        assertNotNull(item);
        assertEquals(103, item.getId());
        // A reissued visitor grant must carry authorization_type 2, while the courier entry in
        // HelpTest expects 3.
        assertEquals(2, reissue.getIntExtra("authorization_type", 0));
    }
}
