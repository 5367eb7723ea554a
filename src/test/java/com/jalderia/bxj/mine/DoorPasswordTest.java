/*
 * Drives the door-password screen, opened from the Mine tab, against the in-process server. It
 * waits for the two seeded passwords, opens the edit dialog on the first row and submits it twice.
 * A mismatched confirmation must leave record 1 in the server store unchanged. A matching one must
 * update both the on-screen list and record 1, and leave record 2 alone.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jalderia.bxj.mine.mvp.ui.activity.DoorPasswordActivity;
import com.jalderia.bxj.mine.mvp.ui.dialog.UpdatePassWordDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Db;

/** Job: door passwords (Mine tab → 门禁密码): list them, change one to six new digits. */
public class DoorPasswordTest extends MineTestBase {

    @Test
    public void listsAndChangesOneRefusingAMismatch() {
        DoorPasswordActivity screen = Robolectric.buildActivity(DoorPasswordActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_door_password)).setup().get();
        // The list fills from a server answer on another thread, so waitFor runs the main looper
        // until both rows arrive.
        waitFor("door passwords", () -> screen.dataList.size() == 2);
        assertEquals("135790", screen.dataList.get(0).getPassword());

        row(screen.rcvList, 0).itemView.findViewById(R.id.tv_edit_bg).performClick();
        idle();
        // The row click shows the dialog through the main looper. idle runs that work first,
        // otherwise getLatestDialog could return null or an earlier dialog.
        UpdatePassWordDialog dialog = (UpdatePassWordDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_password)).setText("112233");
        ((EditText) dialog.findViewById(R.id.et_input_confirm_password)).setText("112234");
        dialog.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("两次输入的密码不一致！", lastToast());
        // Reads the server store directly, so a refusal that showed the toast but still sent the
        // change would fail here.
        assertEquals("135790", Db.find("doorPasswords", "id", 1).get("password").getAsString());

        ((EditText) dialog.findViewById(R.id.et_input_confirm_password)).setText("112233");
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor("changed", () -> "112233".equals(screen.dataList.get(0).getPassword()));
        assertEquals("112233", Db.find("doorPasswords", "id", 1).get("password").getAsString());
        // Record 2 is checked to show that the change touched only the tapped row.
        assertEquals("246810", Db.find("doorPasswords", "id", 2).get("password").getAsString());
        assertEquals("修改密码成功", lastToast());
    }
}
