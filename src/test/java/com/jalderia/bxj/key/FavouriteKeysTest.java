package com.jalderia.bxj.key;

import static org.junit.Assert.assertEquals;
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
        await(() -> screen.deviceList.size() == 5);
        // the seeded favourite (东门) comes first and ticked
        assertEquals(101, screen.deviceList.get(0).getDeviceId());
        assertTrue(screen.deviceList.get(0).isChecked());

        RecyclerView list = screen.rcvKeyList;
        int north = 1;
        assertEquals(102, screen.deviceList.get(north).getDeviceId());
        clickRow(list, north);
        assertTrue(screen.deviceList.get(north).isChecked());
        ((OftenKeySettingAdapter) list.getAdapter()).onItemMove(row(list, north), row(list, 0));
        assertEquals(102, screen.deviceList.get(0).getDeviceId());

        tap(screen, R.id.tv_save);
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("102,101", Db.table("common_settings").get(0).get("comkeys").getAsString());
        assertTrue(screen.isFinishing());

        OftenKeySettingActivity again = Robolectric.buildActivity(OftenKeySettingActivity.class, intent).setup().get();
        await(() -> again.deviceList.size() == 5);
        assertEquals(102, again.deviceList.get(0).getDeviceId());
        assertEquals(101, again.deviceList.get(1).getDeviceId());
        assertTrue(again.deviceList.get(1).isChecked());
    }
}
