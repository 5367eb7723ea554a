/*
 * Exercises the device form in its bind and edit modes against the Db devices table. A device code
 * in the intent picks a seeded device, whose name and residential fill in once loaded; missing
 * required fields are refused with a toast and nothing is written, otherwise the save sets the
 * bound flag, position, residential and binding data. Binding targets come from popups whose
 * content depends on the chosen category, and the later tests check that switching category,
 * building or entry device keeps the earlier pick and shows the new rows unchecked.
 */
package com.jalderia.bxj.home.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageAddActivity;
import com.jalderia.bxj.home.mvp.ui.activity.device.DeviceManageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Job: bind a new device of a kind, and edit a bound one; a missing install point is refused. */
public class DeviceBindTest extends DeviceTestBase {

    @Test
    public void bindsADoorDevice() {
        // isEdit false with a deviceCode opens the form for an unbound device, and its name comes
        // from the seeded record.
        Intent intent = new Intent(app, DeviceManageAddActivity.class).putExtra("isEdit", false).putExtra("deviceCode", "DOOR-0102");
        DeviceManageAddActivity form = Robolectric.buildActivity(DeviceManageAddActivity.class, intent).setup().get();
        await(() -> "示例花园".equals(form.tv_residential_name.getText().toString()));
        assertEquals("2栋门口机", form.et_device_name.getText().toString());

        // With an empty install point the confirm is refused at once and the device stays unbound,
        // with bound still 0.
        tap(form.btn_confirm);
        assertEquals("请输入安装点", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Db.find("devices", "deviceCode", "DOOR-0102").get("bound").getAsInt());

        form.et_device_position.setText("2栋大堂");
        tap(form.btn_confirm);
        // Binding sets bound to 1, stores the typed position and residential 1, and afterwards the
        // form starts another screen.
        await(() -> Db.find("devices", "deviceCode", "DOOR-0102").get("bound").getAsInt() == 1);
        assertEquals("2栋大堂", Db.find("devices", "deviceCode", "DOOR-0102").get("devicePosition").getAsString());
        assertEquals(1, Db.find("devices", "deviceCode", "DOOR-0102").get("residentialId").getAsInt());
        await(() -> shadowOf(form).getNextStartedActivity() != null);
    }

    @Test
    public void editsABoundDevice() {
        // The detail card is given the device code, a parent id and the device type; its edit
        // button starts the form with the current values filled in.
        Intent open = new Intent(app, DeviceManageDetailActivity.class)
                .putExtra("deviceCode", "DOOR-0101").putExtra("parentId", 1).putExtra("deviceType", "a1-b4");
        DeviceManageDetailActivity card = Robolectric.buildActivity(DeviceManageDetailActivity.class, open).setup().get();
        await(() -> "1栋门口机".equals(((TextView) card.findViewById(R.id.et_device_name)).getText().toString()));
        tap(card.findViewById(R.id.btn_edit));
        Intent edit = shadowOf(card).getNextStartedActivity();
        DeviceManageAddActivity form = Robolectric.buildActivity(DeviceManageAddActivity.class, edit).setup().get();
        await(() -> "1栋大堂".equals(form.et_device_position.getText().toString()));
        assertEquals("正门", form.et_device_door_a.getText().toString());

        // Clearing the second door name is refused before saving, with the toast for door 2.
        form.et_device_door_b.setText("");
        tap(form.btn_confirm);
        assertEquals("请输入门点2名称", ShadowToast.getTextOfLatestToast());

        form.et_device_door_b.setText("后门");
        form.et_device_position.setText("1栋东大堂");
        tap(form.btn_confirm);
        // Position and door B are written in the same save, but each field is awaited on its own.
        await(() -> "1栋东大堂".equals(Db.find("devices", "deviceCode", "DOOR-0101").get("devicePosition").getAsString()));
        await(() -> "后门".equals(Db.find("devices", "deviceCode", "DOOR-0101").get("doorB").getAsString()));
    }

    @Test
    public void bindsAMonitorDeviceToAProject() {
        Intent intent = new Intent(app, DeviceManageAddActivity.class).putExtra("isEdit", false).putExtra("deviceCode", "CAM-0002");
        DeviceManageAddActivity form = Robolectric.buildActivity(DeviceManageAddActivity.class, intent).setup().get();
        // A monitor device binds to a project chosen from residentialList, so that list must be
        // loaded before its popup opens.
        await(() -> "西门摄像机".equals(form.et_device_name.getText().toString()) && !form.residentialList.isEmpty());

        tap(form.tv_monitor_residential);
        pick(form.residentialPopup, R.id.rv_data_list, 0);
        assertEquals("示例花园", form.tv_monitor_residential.getText().toString());
        form.et_device_position.setText("西门");
        tap(form.btn_confirm);
        await(() -> Db.find("devices", "deviceCode", "CAM-0002").get("bound").getAsInt() == 1);
        assertEquals(1, Db.find("devices", "deviceCode", "CAM-0002").get("residentialId").getAsInt());
    }

    @Test
    public void bindsADoorDeviceToAnArea() {
        Intent intent = new Intent(app, DeviceManageAddActivity.class).putExtra("isEdit", false).putExtra("deviceCode", "DOOR-0102");
        DeviceManageAddActivity form = Robolectric.buildActivity(DeviceManageAddActivity.class, intent).setup().get();
        await(() -> "示例花园".equals(form.tv_residential_name.getText().toString()));

        tap(form.tv_device_category);
        // Category index 1 switches the binding popup to areas, and bindingDataList has to load
        // before the popup is tapped.
        pick(form.categoryPopup, R.id.rv_data_list, 1);
        await(() -> !form.bindingDataList.isEmpty());
        tap(form.tv_device_binding);
        RecyclerView areas = form.bindingPopup.getContentView().findViewById(R.id.rv_data_list);
        // Each area row is a CheckBox, and tapping it adds that area to the binding.
        CheckBox east = row(areas, 0).itemView.findViewById(R.id.item_text);
        assertEquals("东区", east.getText().toString());
        tap(east);
        form.et_device_position.setText("东区大门");
        tap(form.btn_confirm);
        await(() -> Db.find("devices", "deviceCode", "DOOR-0102").get("bound").getAsInt() == 1);
        // bindingData is stored as a JSON array whose first entry carries the chosen area's qrId.
        assertEquals(1, Db.find("devices", "deviceCode", "DOOR-0102").getAsJsonArray("bindingData")
                .get(0).getAsJsonObject().get("qrId").getAsInt());
    }

    @Test
    public void bindsFloorsOfTwoBuildings() {
        Intent intent = new Intent(app, DeviceManageAddActivity.class).putExtra("isEdit", false).putExtra("deviceCode", "DOOR-0102");
        DeviceManageAddActivity form = Robolectric.buildActivity(DeviceManageAddActivity.class, intent).setup().get();
        await(() -> "示例花园".equals(form.tv_residential_name.getText().toString()));
        tap(form.tv_device_category);
        // Category index 3 uses a two-level popup: buildings in one list and the chosen building's
        // floors in the second.
        pick(form.categoryPopup, R.id.rv_data_list, 3);
        tap(form.tv_device_binding);
        RecyclerView buildings = form.bindingTypePopup.getContentView().findViewById(R.id.rv_data_list);
        RecyclerView floors = form.bindingTypePopup.getContentView().findViewById(R.id.rv_second_data_list);
        await(() -> buildings.getAdapter().getItemCount() > 1);
        tap(row(buildings, 0).itemView);
        await(() -> floors.getAdapter().getItemCount() == 3);
        tap(row(floors, 0).itemView.findViewById(R.id.item_text));
        assertEquals("1栋-1层", form.tv_device_binding.getText().toString());

        // Tapping the last building swaps the floor list to that building's floors, starting with
        // a basement level, while the label keeps the floor chosen from the first building; only
        // that one floor is saved.
        tap(row(buildings, buildings.getAdapter().getItemCount() - 1).itemView);
        await(() -> "负1层".equals(((TextView) row(floors, 0).itemView.findViewById(R.id.item_text)).getText().toString()));
        assertEquals("1栋-1层", form.tv_device_binding.getText().toString());
        form.et_device_position.setText("2栋大堂");
        tap(form.btn_confirm);
        await(() -> Db.find("devices", "deviceCode", "DOOR-0102").get("bound").getAsInt() == 1);
        assertEquals(1, Db.find("devices", "deviceCode", "DOOR-0102").getAsJsonArray("bindingData").size());
    }

    @Test
    public void showsNewBuildingsUnchecked() {
        Intent intent = new Intent(app, DeviceManageAddActivity.class).putExtra("isEdit", false).putExtra("deviceCode", "DOOR-0102");
        DeviceManageAddActivity form = Robolectric.buildActivity(DeviceManageAddActivity.class, intent).setup().get();
        await(() -> "示例花园".equals(form.tv_residential_name.getText().toString()));
        tap(form.tv_device_category);
        pick(form.categoryPopup, R.id.rv_data_list, 1);
        tap(form.tv_device_binding);
        RecyclerView list = form.bindingPopup.getContentView().findViewById(R.id.rv_data_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0).itemView.findViewById(R.id.item_text));
        assertEquals("东区", form.tv_device_binding.getText().toString());

        tap(form.tv_device_category);
        // Switching from areas to buildings reuses the same popup list; its first row now shows a
        // building and must be unchecked even though the area in that slot was checked.
        pick(form.categoryPopup, R.id.rv_data_list, 2);
        tap(form.tv_device_binding);
        await(() -> "1栋".equals(((TextView) row(list, 0).itemView.findViewById(R.id.item_text)).getText().toString()));
        assertFalse(((CheckBox) row(list, 0).itemView.findViewById(R.id.item_text)).isChecked());
    }

    @Test
    public void showsShiftedExitDevicesUnchecked() {
        Intent open = new Intent(app, DeviceManageDetailActivity.class)
                .putExtra("deviceCode", "VIS-0001").putExtra("parentId", 14).putExtra("deviceType", "a9-b1");
        DeviceManageDetailActivity card = Robolectric.buildActivity(DeviceManageDetailActivity.class, open).setup().get();
        await(() -> "东门访客机".equals(((TextView) card.findViewById(R.id.et_device_name)).getText().toString()));
        tap(card.findViewById(R.id.btn_edit));
        DeviceManageAddActivity form = Robolectric.buildActivity(DeviceManageAddActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        tap(form.tv_visitor_out_device);
        RecyclerView exits = form.outDevicePopup.getContentView().findViewById(R.id.rv_data_list);
        // The exit list holds three devices before the first one is ticked.
        await(() -> exits.getAdapter().getItemCount() == 3);
        tap(row(exits, 0).itemView.findViewById(R.id.item_text));

        tap(form.tv_visitor_in_device);
        RecyclerView entries = form.inDevicePopup.getContentView().findViewById(R.id.rv_data_list);
        // Choosing an entry device rebuilds the exit list, so its first row becomes another exit
        // device and must show unchecked despite the earlier tick in that slot.
        tap(row(entries, 0).itemView.findViewById(R.id.item_text));
        await(() -> "东门访客出口".equals(((TextView) row(exits, 0).itemView.findViewById(R.id.item_text)).getText().toString()));
        assertFalse(((CheckBox) row(exits, 0).itemView.findViewById(R.id.item_text)).isChecked());
    }
}
