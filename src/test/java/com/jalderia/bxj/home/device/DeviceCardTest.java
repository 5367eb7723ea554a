/*
 * Drives the device list into one device's detail card, checks the card's fields as loaded from
 * the in-process server, then taps reboot and checks the server's device_reboots table and the
 * toast. A second card is built directly for an offline device, and tapping reboot there must
 * leave the table at one row. That last check depends on the first half having already stored
 * exactly one reboot.
 */
package com.jalderia.bxj.home.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageActivity;
import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Job: open a device's card from the list and reboot it; an offline device is not rebooted. */
public class DeviceCardTest extends DeviceTestBase {

    @Test
    public void opensTheCardAndReboots() {
        DeviceManageActivity list = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_device);
        // The list loads from the server asynchronously, so row 0 is read only after the adapter
        // reports all ten devices; reading earlier would see an empty or partial list.
        await(() -> rows.getAdapter().getItemCount() == 10);
        tap(row(rows, 0).itemView);
        // Tapping a row does not show the card itself: the intent the list started is taken here
        // and replayed into a built activity below, which is how its extras reach the card.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("DOOR-0101", open.getStringExtra("deviceCode"));

        DeviceManageDetailActivity card = Robolectric.buildActivity(DeviceManageDetailActivity.class, open).setup().get();
        TextView name = card.findViewById(R.id.et_device_name);
        await(() -> "1栋门口机".equals(name.getText().toString()));
        assertEquals("1栋大堂", ((TextView) card.findViewById(R.id.et_device_position)).getText().toString());
        assertEquals("在线", ((TextView) card.findViewById(R.id.tv_device_connect_status)).getText().toString());

        tap(card.findViewById(R.id.btn_reboot));
        // The stored row shows that the request reached the server, and the toast shows that the
        // app handled the answer; both are polled because answers arrive off the main thread.
        await(() -> Db.table("device_reboots").size() == 1);
        await(() -> "设备重启中,大概一分钟".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("DOOR-0101", Db.table("device_reboots").get(0).get("deviceCode").getAsString());

        // the channel gate is offline: the server refuses and nothing is logged
        Intent offline = new Intent(app, DeviceManageDetailActivity.class)
                .putExtra("deviceCode", "CH-0001").putExtra("parentId", 3).putExtra("deviceType", "a3-b1");
        DeviceManageDetailActivity gate = Robolectric.buildActivity(DeviceManageDetailActivity.class, offline).setup().get();
        await(() -> "东门通道".equals(((TextView) gate.findViewById(R.id.et_device_name)).getText().toString()));
        tap(gate.findViewById(R.id.btn_reboot));
        // A refused reboot changes nothing on screen, so there is nothing to await; waitForServer
        // gives the request a fixed time to go and come back. The count stays at the one row from
        // the first reboot.
        waitForServer();
        assertEquals(1, Db.table("device_reboots").size());
    }
}
