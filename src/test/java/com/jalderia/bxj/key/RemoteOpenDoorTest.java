/*
 * Opens the remote door list through the key tab's tenth door tile, then opens one door and tries
 * an offline one. Opening is a two-step flow: tapping a row shows a confirm dialog, and confirming
 * makes the server record a row in door_openings. The offline door ends at a tip dialog, and the
 * table keeps its single row.
 */
package com.jalderia.bxj.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalderia.bxj.app.AppApplication;
import com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment;
import com.jalderia.bxj.key.mvp.ui.activity.key.RemoteKeyOpenDoorActivity;
import com.jalderia.common.resources.dialog.CommomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.widget.dialog.TipDialog;
import server.Db;

/** Job: open a door remotely from all the keys (the key tab's "更多" door tile); an offline door shows its tip instead. */
@Config(application = AppApplication.class)
public class RemoteOpenDoorTest extends KeyTestBase {

    @Test
    public void opensAnOnlineDoorAndShowsTheTipForAnOfflineOne() {
        CloudKeyFragment keys = keyTab();
        // Position 9 is the tenth door tile, the "更多" one; the intent it starts is then used to
        // build the door screen directly.
        Intent intent = tapTile(keys.rcvDoorKey, 9, "更多");
        assertEquals(RemoteKeyOpenDoorActivity.class.getName(), intent.getComponent().getClassName());
        RemoteKeyOpenDoorActivity screen = Robolectric.buildActivity(RemoteKeyOpenDoorActivity.class, intent).setup().get();
        // Fourteen rows: lifts are left out, and a two-door hall adds two rows.
        await(() -> screen.remoteKeyList.size() == 14);
        // the lifts are left out; the two-door hall gives an A and a B row
        assertEquals("1栋A门", screen.remoteKeyList.get(2).getProductionName());
        assertEquals("1栋B门", screen.remoteKeyList.get(3).getProductionName());

        // Row 0 is 东门, whose opening the toast and the recorded device code GATE-E01 confirm
        // below.
        clickRow(screen.rv_remotekey_list, 0);
        CommomDialog confirm = (CommomDialog) ShadowDialog.getLatestDialog();
        assertEquals("请您确认是否开门？", confirm.content);
        confirm.confirmButton.performClick();
        await(() -> "东门已开门".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("GATE-E01", Db.table("door_openings").get(0).get("deviceCode").getAsString());
        // the opener is the signed-in staff member
        assertEquals("1", Db.table("door_openings").get(0).get("propertyId").getAsString());

        // Row 4 is the offline door. It shows a tip starting with 网络异常 and no confirm dialog, so
        // door_openings still has only the opening above.
        clickRow(screen.rv_remotekey_list, 4);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertTrue(((TipDialog) ShadowDialog.getLatestDialog()).message.startsWith("网络异常"));
        // The count stays at 1, which shows the offline tap never reached the server.
        assertEquals(1, Db.table("door_openings").size());
    }
}
