/*
 * Runs the building screens against the in-process server and its seeded residential 1. Results
 * are read both from the screens and straight from the server's tables with row. The seed holds
 * two buildings, the first with one unit. The tests check totals and sort order, a name search
 * that also matches units, adding a building and a unit with the required-name and lowest-floor
 * checks, one building's rooms, and a delete that succeeds only once the building has no rooms.
 * Each tap runs the main looper and each server answer is awaited, so every check follows the full
 * round trip.
 */
package com.jalderia.bxj.home.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingAddActivity;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingInfoActivity;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingManagementActivity;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingSearchActivity;
import com.jalderia.common.resources.dialog.CommomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Buildings: list with totals and sort; search; add a building and a unit; open one; edit and delete it. */
public class BuildingsTest extends BuildingsTestBase {

    @Test
    public void listShowsTotalsAndSortsByNameOrNewest() {
        BuildingManagementActivity list = open(BuildingManagementActivity.class);
        await(() -> list.buildingList.size() == 2);
        assertEquals("1栋", list.buildingList.get(0).getBuildingName());
        assertEquals("1单元", list.buildingList.get(0).getChildren().get(0).getBuildingName());
        // The two top-level buildings plus the first building's one unit give 3.
        await(() -> "3".equals(list.tvTotalHouseCount.getText().toString()));   // buildings and units
        await(() -> "3".equals(list.tvTotalPersonCount.getText().toString()));  // rooms
        tap(list, R.id.ll_order_item);
        pick(list.popupWindow, 2);                                       // 按就近时间排序
        // Newest first puts the building that was second by name at the top.
        await(() -> "2栋".equals(list.buildingList.get(0).getBuildingName()));
        assertEquals("按就近时间排序", list.tvOrderItem.getText().toString());
    }

    @Test
    public void searchFindsBuildingsByNameWithTheirUnits() {
        BuildingSearchActivity search = open(BuildingSearchActivity.class);
        // The term matches only a unit's name, yet the result lists its parent building and then
        // the unit, so matching units come back with their building.
        search.etSearchName.setText("单元");
        tap(search, R.id.tv_search);
        await(() -> search.buildings.size() == 2);
        assertEquals("1栋", search.buildings.get(0).getBuildingName());
        assertEquals("1单元", search.buildings.get(1).getBuildingName());
        search.etSearchName.setText("2栋");
        tap(search, R.id.tv_search);
        await(() -> search.buildings.size() == 1 && "2栋".equals(search.buildings.get(0).getBuildingName()));
    }

    @Test
    public void addsABuildingAndAUnitButNotWithoutAName() {
        BuildingAddActivity add = open(BuildingAddActivity.class);
        // An empty name only produces a toast; the row check confirms nothing with an empty name
        // reached the server.
        tap(add, R.id.tv_confirm_submit);
        assertEquals("请完善必填内容（“名称”）！", ShadowToast.getTextOfLatestToast());
        assertNull(row("buildings", "buildingName", ""));

        ((EditText) add.findViewById(R.id.et_user_name)).setText("3栋");
        ((EditText) add.findViewById(R.id.et_min_floor)).setText("-1");
        ((EditText) add.findViewById(R.id.et_floor_no)).setText("03");
        tap(add, R.id.tv_confirm_submit);
        await(() -> row("buildings", "buildingName", "3栋") != null);
        // baseFloor keeps the entered -1 exactly as given.
        assertEquals("-1", row("buildings", "buildingName", "3栋").get("baseFloor").getAsString());
        // its 3 floors from the base floor up (-1, 1, 2), where its rooms can go
        await(() -> server.Db.where("floors", "buildingId", row("buildings", "buildingName", "3栋").get("id")).size() == 3);
        // After saving, the add screen starts the new building's info screen.
        Intent info = started();
        assertEquals(BuildingInfoActivity.class.getName(), info.getComponent().getClassName());

        BuildingAddActivity unit = open(BuildingAddActivity.class);
        tap(unit, R.id.ll_select_user_type);
        // The popups are private to the screen, so field reaches them; row 1 of the type popup
        // switches the form to a unit.
        pick(field(unit, "userTypePopup"), 1);                          // 单元
        tap(unit, R.id.ll_select_residential);
        pick(field(unit, "buildingPopup"), 0);                          // 1栋
        ((EditText) unit.findViewById(R.id.et_user_name)).setText("2单元");
        tap(unit, R.id.tv_confirm_submit);
        await(() -> row("buildings", "buildingName", "2单元") != null);
        // A unit is stored as a building whose parentId is the chosen building, here the first
        // one, with id 1.
        assertEquals(1, row("buildings", "buildingName", "2单元").get("parentId").getAsInt());
    }

    @Test
    public void opensABuildingToSeeItsRoomsAndOwnerCount() {
        BuildingManagementActivity list = open(BuildingManagementActivity.class);
        await(() -> list.buildingList.size() == 2);
        // The tap goes to iv_detail inside row 0, which opens the info screen for the first
        // building.
        clickRowChild(list, 0, R.id.iv_detail);
        BuildingInfoActivity info = open(BuildingInfoActivity.class, started());
        await(() -> info.roomList.size() == 2);
        assertEquals("101", info.roomList.get(0).getRoomNumber());
        // Two rooms give a house total of 2; the person total is awaited separately.
        assertEquals("2", info.tvTotalHouseCount.getText().toString());
        await(() -> "2".equals(info.tvTotalPersonCount.getText().toString()));
    }

    @Test
    public void editsABuildingAndDeletesItOnlyWhenEmpty() {
        BuildingManagementActivity list = open(BuildingManagementActivity.class);
        await(() -> list.buildingList.size() == 2);
        // The rooms removed further down carry buildingId 3, the building edited and deleted here.
        GetBuildingByResidentialResponse.DataBean.RowsBean second = list.buildingList.get(1);
        BuildingDetailActivity detail = open(BuildingDetailActivity.class, new Intent().putExtra("data", second));
        tap(detail, R.id.tv_edit_owner);                                  // 编辑
        ((EditText) detail.findViewById(R.id.et_user_name)).setText("2栋东");
        tap(detail, R.id.tv_edit_owner);                                  // 保存
        await(() -> row("buildings", "buildingName", "2栋东") != null);
        // The button's text returning to edit mode shows that the screen finished the save, not
        // only that the server row exists.
        await(() -> "编辑".equals(((TextView) detail.findViewById(R.id.tv_edit_owner)).getText().toString()));

        tap(detail, R.id.tv_delete_building);
        ((CommomDialog) ShadowDialog.getLatestDialog()).answer(true);
        await(() -> "请先删除该楼栋下的单元和房屋".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves the renamed row in place.
        assertNotNull(row("buildings", "buildingName", "2栋东"));

        // Rooms are removed straight from the server's table so the second delete finds the
        // building empty.
        Db.table("rooms").removeIf(r -> r.get("buildingId").getAsInt() == 3);
        tap(detail, R.id.tv_delete_building);
        ((CommomDialog) ShadowDialog.getLatestDialog()).answer(true);
        await(() -> row("buildings", "buildingName", "2栋东") == null);
        // A successful delete also closes the detail screen.
        await(() -> detail.isFinishing());
    }

    @Test
    public void refusesALowestFloorBelowMinus20() {
        BuildingAddActivity add = open(BuildingAddActivity.class);
        ((EditText) add.findViewById(R.id.et_user_name)).setText("4栋");
        ((EditText) add.findViewById(R.id.et_min_floor)).setText("-21");
        tap(add, R.id.tv_confirm_submit);
        // -21 is one below the lowest allowed floor of -20, so the submit is refused and nothing
        // is stored.
        assertEquals("最低楼层-20！", ShadowToast.getTextOfLatestToast());
        assertNull(row("buildings", "buildingName", "4栋"));
    }
}
