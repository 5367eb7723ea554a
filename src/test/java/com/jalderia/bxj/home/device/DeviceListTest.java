/*
 * Opens the device list by its route path and works through its filters: connection status and
 * device type, each chosen from a drop-down popup, then a keyword search. The row count is checked
 * after each server reload. The filters combine, so each count depends on the steps before it:
 * offline plus 室内机 gives one row, clearing the type brings back the three offline rows, and
 * clearing the connection gives all ten.
 */
package com.jalderia.bxj.home.device;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageActivity;

import org.junit.Test;

import app.core.common.popup.DropDownPopup;

/** Job: the device list, filtered by type, by connection and by keyword. */
public class DeviceListTest extends DeviceTestBase {

    @Test
    public void listsBoundDevicesAndFilters() {
        DeviceManageActivity screen = open("/home/mvp/ui/activity/device/DeviceManageActivity", DeviceManageActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_device);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("1栋门口机", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_device_name)).getText().toString());

        // connection: offline only (the popup lists 全部, 在线, 离线)
        tap(screen.findViewById(R.id.ll_select_connect_status));
        // Position 2 is the third popup row. The popup is read from the screen's private field
        // because the screen builds it in code; it is not a view found in the layout.
        pick(field(screen, "connectStatusPopup"), R.id.rv_data_list, 2);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("离线", ((TextView) screen.findViewById(R.id.tv_all_connect_status)).getText().toString());

        // type: 室内机 (全部 is first, then the server's sub-types)
        tap(screen.findViewById(R.id.ll_select_device_type));
        // Position 7 counts against the popup rows as the server seeds them, with 全部 at 0, so any
        // change to the seeded sub-types shifts which type this picks.
        pick(field(screen, "deviceTypePopup"), R.id.rv_data_list, 7);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("101室内机", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_device_name)).getText().toString());

        // back to all types and connections, then a keyword
        tap(screen.findViewById(R.id.ll_select_device_type));
        pick(field(screen, "deviceTypePopup"), R.id.rv_data_list, 0);
        await(() -> list.getAdapter().getItemCount() == 3);
        tap(screen.findViewById(R.id.ll_select_connect_status));
        pick(field(screen, "connectStatusPopup"), R.id.rv_data_list, 0);
        await(() -> list.getAdapter().getItemCount() == 10);
        ((TextView) screen.findViewById(R.id.et_keyword_search)).setText("东门");
        tap(screen.findViewById(R.id.tv_search));
        await(() -> list.getAdapter().getItemCount() == 3);
    }
}
