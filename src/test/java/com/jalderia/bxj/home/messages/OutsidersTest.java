/*
 * Exercises the outsider screens. On the query screen, the kind tabs and the time popup reload the
 * record list. The examine detail screen opens an application by record_id and lets the reviewer
 * approve it or refuse it with a reason. Every detail test goes through open, which always passes
 * visits_status 4 and waits for the applicant's name before returning, so no assertion reads an
 * empty form. Results are checked on the server's visitorApplies rows and on the last toast.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.ForeignPersonnelQueryActivity;
import com.jalderia.bxj.home.mvp.ui.activity.foreignpersonnel.ForeignPersonnelExamineDetailActivity;
import com.jalderia.common.resources.dialog.CommomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job: outsiders — traffic records by kind and time; approve or refuse a visitor application. */
public class OutsidersTest extends MessagesTestBase {

    @Test
    public void trafficRecordsByKindAndTime() {
        ForeignPersonnelQueryActivity screen = start(ForeignPersonnelQueryActivity.class);
        // The screen starts on its first kind with the weekly range and one record. Each tap below
        // changes trafficType or dateTimeId, then waits for the reloaded count.
        waitFor("couriers this week", () -> screen.records.size() == 1);
        assertEquals("快递员", screen.records.get(0).getVisitorsUserName());

        tap(screen, R.id.rl_visitors);
        waitFor("visitors this week", () -> screen.trafficType == 2 && screen.records.size() == 2);

        tap(screen, R.id.ll_time_filtrate);
        // Row 0 of the time popup narrows visitors from two records to one and sets dateTimeId to
        // 1.
        clickRow(screen.popupRecyclerView, 0);                 // 今天
        waitFor("visitors today", () -> screen.dateTimeId == 1 && screen.records.size() == 1);
        assertEquals("陈晨", screen.records.get(0).getVisitorsUserName());

        tap(screen, R.id.rl_illegal_personnel);
        waitFor("intruders", () -> screen.trafficType == 3 && screen.records.size() == 1);
        assertEquals("北侧围墙", screen.records.get(0).getDevicePosition());
    }

    /**
     * Opens the given application with visits_status fixed at 4. The wait on the name field makes
     * a loaded form a precondition for every caller.
     */
    private ForeignPersonnelExamineDetailActivity open(int id) {
        Intent intent = new Intent(app, ForeignPersonnelExamineDetailActivity.class).putExtra("record_id", id).putExtra("visits_status", 4);
        ForeignPersonnelExamineDetailActivity screen = start(ForeignPersonnelExamineDetailActivity.class, intent);
        waitFor("application", () -> screen.tv_foreign_name.getText().length() > 0);
        return screen;
    }

    @Test
    public void approvesAVisitorApplication() {
        ForeignPersonnelExamineDetailActivity screen = open(3);
        assertEquals("钱多多", screen.tv_foreign_name.getText().toString());
        tap(screen, R.id.tv_agree_apply);
        ((CommomDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        idle();
        waitFor("approved", () -> num("visitorApplies", 3, "visitsStatus") == 1);
        waitFor("toast", () -> "审核成功！".equals(lastToast()));
    }

    @Test
    public void refusesAVisitorApplicationWithAReason() {
        ForeignPersonnelExamineDetailActivity screen = open(1);
        tap(screen, R.id.tv_refuse_apply);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason must only toast and leave the dialog usable, because the
        // same dialog is filled in and confirmed again below.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("请输入拒绝理由", lastToast());
        ((EditText) dialog.findViewById(R.id.et_input_txt)).setText("业主未确认到访");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        // A refusal is expected to store visitsStatus 5 and the reason as refuseCause, and to show
        // the same success toast as an approval.
        waitFor("refused", () -> num("visitorApplies", 1, "visitsStatus") == 5);
        waitFor("reason stored", () -> "业主未确认到访".equals(str("visitorApplies", 1, "refuseCause")));
        waitFor("toast", () -> "审核成功！".equals(lastToast()));
    }

    @Test
    public void showsTheLoadedStatusOfAnApplication() {
        // opened as pending (visits_status 4) but application 2 is already in effect
        ForeignPersonnelExamineDetailActivity screen = open(2);
        // The status text and the hidden button row come from the loaded application, not from the
        // visits_status 4 in the intent.
        assertEquals("生效中", screen.tv_foreign_examine_status.getText().toString());
        assertEquals(android.view.View.GONE, screen.ll_apply_bt.getVisibility());
    }
}
