/*
 * Drives the room screens reached from a building's room list: adding a room on a chosen floor,
 * searching rooms, opening a room's residents, editing and deleting. Tests either navigate from
 * the building list or open RoomAddActivity directly with a buildingId extra, then assert on
 * screen fields, toasts or rows in the Db rooms table. A room is deleted only when it has no
 * residents; for an occupied room a toast comes back and its row stays.
 */
package com.jalderia.bxj.home.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingInfoActivity;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingManagementActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomAddActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomInfoActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomSearchActivity;
import com.jalderia.common.resources.dialog.CommomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Rooms: add one on a floor of a building; search a building's rooms; open one to see its residents; edit and delete it. */
public class RoomsTest extends BuildingsTestBase {

    /** 楼栋列表 → 1栋 → its room list (the screen rooms are reached from). */
    private BuildingInfoActivity openFirstBuilding() {
        // The building list and then the room list load asynchronously, so each is awaited at its
        // seeded size before the next tap.
        BuildingManagementActivity list = open(BuildingManagementActivity.class);
        await(() -> list.buildingList.size() == 2);
        clickRowChild(list, 0, R.id.iv_detail);
        BuildingInfoActivity info = open(BuildingInfoActivity.class, started());
        await(() -> info.roomList.size() == 2);
        return info;
    }

    @Test
    public void addsARoomOnAFloorOfABuilding() {
        BuildingInfoActivity info = openFirstBuilding();
        tap(info, R.id.ib_add);
        RoomAddActivity add = open(RoomAddActivity.class, started());
        // Both the building and its three floors must be loaded before the floor popup opens.
        await(() -> add.selectedBuilding != null && add.floorList.size() == 3);
        tap(add, R.id.ll_select_user_type);
        // Popup indexes are zero-based, so index 2 is the third floor and selectedFloorLevel
        // becomes 3.
        pick(add.floorPopup, 2);                                          // 3层
        assertEquals(3, add.selectedFloorLevel);
        ((EditText) add.findViewById(R.id.et_user_name)).setText("301室");
        ((EditText) add.findViewById(R.id.et_floor_no)).setText("301");
        ((EditText) add.findViewById(R.id.et_person_nums)).setText("4");
        ((EditText) add.findViewById(R.id.et_room_size)).setText("90.5");
        tap(add, R.id.tv_confirm_submit);
        // The saved row takes autoFloor from the picked level and buildingId from the building
        // opened in the list; the screen finishes only after the save.
        await(() -> row("rooms", "roomNumber", "301") != null);
        assertEquals(3, row("rooms", "roomNumber", "301").get("autoFloor").getAsInt());
        assertEquals(1, row("rooms", "roomNumber", "301").get("buildingId").getAsInt());
        await(add::isFinishing);
    }

    @Test
    public void searchesTheRoomsOfABuilding() {
        BuildingInfoActivity info = openFirstBuilding();
        tap(info, R.id.rl_search);
        RoomSearchActivity search = open(RoomSearchActivity.class, started());
        search.etSearchName.setText("201");
        // This search runs from the tv_search button rather than the keyboard action, and matches
        // on the room number.
        tap(search, R.id.tv_search);
        await(() -> search.roomList.size() == 1);
        assertEquals("201室", search.roomList.get(0).getRoomName());
    }

    @Test
    public void opensARoomToSeeItsResidents() {
        BuildingInfoActivity info = openFirstBuilding();
        clickRow(info.mRecyclerView, 0);                                  // 101
        RoomInfoActivity room = open(RoomInfoActivity.class, started());
        await(() -> room.ownerList.size() == 2);
        assertEquals("王芳", room.ownerList.get(0).getOwnerName());
        // The header combines the unit, the room name and the room number in brackets.
        assertEquals("1单元-101室(101)", room.tvRoomName.getText().toString());
    }

    @Test
    public void editsARoomAndDeletesItOnlyWithoutResidents() {
        BuildingInfoActivity info = openFirstBuilding();
        clickRow(info.mRecyclerView, 1);                                  // 201, no residents
        RoomInfoActivity room = open(RoomInfoActivity.class, started());
        // The room card opens the detail screen, where tv_edit_owner switches between edit and
        // save.
        tap(room, R.id.cardview_building);
        RoomDetailActivity detail = open(RoomDetailActivity.class, started());
        tap(detail, R.id.tv_edit_owner);                                  // 编辑
        ((EditText) detail.findViewById(R.id.et_user_name)).setText("201室B");
        tap(detail, R.id.tv_edit_owner);                                  // 保存
        await(() -> row("rooms", "roomName", "201室B") != null);

        // info is still the first building's room list, so a second room screen opens while the
        // first detail screen stays around for the final delete.
        clickRow(info.mRecyclerView, 0);                                  // 101 has residents
        RoomInfoActivity busy = open(RoomInfoActivity.class, started());
        tap(busy, R.id.cardview_building);
        RoomDetailActivity busyDetail = open(RoomDetailActivity.class, started());
        // Delete asks for confirmation through a CommomDialog, and answer(true) confirms it; for a
        // room with residents the refusal comes back as a toast and the row is kept.
        tap(busyDetail, R.id.tv_delete_building);
        ((CommomDialog) ShadowDialog.getLatestDialog()).answer(true);
        await(() -> "该房屋下还有住户".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(row("rooms", "roomNumber", "101"));

        // Back on the empty room's detail screen the delete goes through, and afterwards the
        // building list screen is started.
        tap(detail, R.id.tv_delete_building);
        ((CommomDialog) ShadowDialog.getLatestDialog()).answer(true);
        await(() -> row("rooms", "roomNumber", "201") == null);
        Intent next = started();
        assertTrue(next.getComponent().getClassName().endsWith("BuildingManagementActivity"));
    }

    @Test
    public void refusesARoomNumberThatIsNotANumberOrIsTaken() {
        // Opening the add screen directly with buildingId 3 skips navigation; that building
        // already holds room 102.
        RoomAddActivity add = open(RoomAddActivity.class, new Intent().putExtra("buildingId", 3));
        await(() -> add.selectedBuilding != null && add.floorList.size() == 3);
        tap(add, R.id.ll_select_user_type);
        pick(add.floorPopup, 1);                                          // 1层
        ((EditText) add.findViewById(R.id.et_user_name)).setText("A室");
        ((EditText) add.findViewById(R.id.et_floor_no)).setText("A1");
        tap(add, R.id.tv_confirm_submit);
        // A non-numeric room number is refused before submitting, so this toast is asserted at
        // once without await.
        assertEquals("门牌号必须为数字！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_floor_no)).setText("102");
        tap(add, R.id.tv_confirm_submit);
        // A number already used in that building is refused only once the server answers, so this
        // toast is awaited.
        await(() -> "创建失败：房号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Db.where("rooms", "buildingId", 3).size());         // only the seeded 102
    }

    @Test
    public void anotherBuildingClearsTheChosenFloor() {
        RoomAddActivity add = open(RoomAddActivity.class, new Intent().putExtra("buildingId", 3));
        await(() -> add.selectedBuilding != null && add.floorList.size() == 3);
        tap(add, R.id.ll_select_user_type);
        pick(add.floorPopup, 1);                                          // 1层
        tap(add, R.id.ll_select_residential);
        pick(add.buildingPopup, 0);
        // Picking a building, even at index 0, resets the chosen floor: selectedFloorLevel goes
        // back to 0 and the floor label is cleared so its hint shows again.
        assertEquals(0, add.selectedFloorLevel);
        assertEquals("", add.tvUserType.getText().toString());            // the floor hint again
    }
}
