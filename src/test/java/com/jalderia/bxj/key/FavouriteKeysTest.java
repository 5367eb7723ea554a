/*
 * Drives the favourite-key settings screen against the in-process estate server as a user would:
 * open it for residential 1 and position 1, tick device 104, drag it to the top and save. The test
 * then checks the saved comma-joined id list in common_settings. A second, fresh screen must read
 * that order back, which shows the save and the reload work together.
 */
package com.jalderia.bxj.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.key.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jalderia.bxj.key.mvp.ui.adapter.OftenKeySettingAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Job: set and reorder favourite keys; the key list then comes back in that order. */
public class FavouriteKeysTest extends KeyTestBase {

    @Test
    public void ticksAKeyMovesItFirstAndSaves() {
        Intent intent = new Intent(app, OftenKeySettingActivity.class)
                .putExtra("residential_id", 1).putExtra("position_id", 1);
        OftenKeySettingActivity screen = Robolectric.buildActivity(OftenKeySettingActivity.class, intent).setup().get();
        // The list fills from a server call answered off the main thread, so the test polls until
        // all 23 devices are in before reading any row.
        await(() -> screen.deviceList.size() == 23);
        // the seeded favourites (东门 first) come first and ticked
        assertEquals(101, screen.deviceList.get(0).getDeviceId());
        assertTrue(screen.deviceList.get(0).isChecked());

        RecyclerView list = screen.rcvKeyList;
        // Finds device 104's row by its id, because the seeded favourites come first and push it
        // to some later index.
        int west = 0;
        while (screen.deviceList.get(west).getDeviceId() != 104) {
            west++;
        }
        assertFalse(screen.deviceList.get(west).isChecked());
        clickRow(list, west);
        assertTrue(screen.deviceList.get(west).isChecked());
        // Each onItemMove swaps a row with the one above it, as a drag would; starting from index
        // west, for example 5, it takes five moves to reach index 0.
        for (int i = west; i > 0; i--) {
            ((OftenKeySettingAdapter) list.getAdapter()).onItemMove(row(list, i), row(list, i - 1));
        }
        assertEquals(104, screen.deviceList.get(0).getDeviceId());

        tap(screen, R.id.tv_save);
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The prefix is the new order: 104 moved first, then the earlier favourites 101 and 102,
        // which keep their relative order.
        assertTrue(Db.table("common_settings").get(0).get("comkeys").getAsString().startsWith("104,101,102,"));
        assertTrue(screen.isFinishing());

        // A second screen built from the same intent shows the order came from the server, with
        // 104 first and 101 behind it still ticked.
        OftenKeySettingActivity again = Robolectric.buildActivity(OftenKeySettingActivity.class, intent).setup().get();
        await(() -> again.deviceList.size() == 23);
        assertEquals(104, again.deviceList.get(0).getDeviceId());
        assertEquals(101, again.deviceList.get(1).getDeviceId());
        assertTrue(again.deviceList.get(1).isChecked());
    }
}
