/*
 * Works through the resident screens of the home module as a user would, against the stub server,
 * whose tables Db holds and whose rows the tests both seed and read back. openRoom and
 * editResident chain the building list, building, room and resident screens, building each
 * activity from the intent the screen before it started. picture and pickPicture answer the image
 * picker with a one-colour PNG written to the cache folder. Face checks rest on two pictures of
 * the same colour counting as one person and a different colour as another.
 */
package com.jalderia.bxj.home.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingInfoActivity;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingManagementActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.HouseHoldManagementActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerAddActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerSearchActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomInfoActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.SelectDevicesActivity;
import com.jalderia.common.model.Image;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Db;
import server.Server;

/** Residents: list by residential, building and room; search; add one with a face; change rights, end date and faces; choose devices. */
public class ResidentsTest extends BuildingsTestBase {

    /** 楼栋列表 → 1栋 → room at that position → its residents. */
    private RoomInfoActivity openRoom(int position) {
        // Two buildings are expected; the detail icon on row 0 opens 1栋.
        BuildingManagementActivity list = open(BuildingManagementActivity.class);
        await(() -> list.buildingList.size() == 2);
        clickRowChild(list, 0, R.id.iv_detail);
        // started() gives the intent the previous screen started, and open builds the next screen
        // from it, so each step must follow the one before it.
        BuildingInfoActivity info = open(BuildingInfoActivity.class, started());
        await(() -> info.roomList.size() == 2);
        // Position 0 is room 101 and position 1 is room 201, which has no residents.
        clickRow(info.mRecyclerView, position);
        return open(RoomInfoActivity.class, started());
    }

    /** Room 101 → the resident in that row → 编辑. */
    private OwnerDetailActivity editResident(int position) {
        RoomInfoActivity room = openRoom(0);                              // 101
        // Room 101 holds two residents: 王芳 at row 0 and 李强 at row 1.
        await(() -> room.ownerList.size() == 2);
        clickRow(room.mRecyclerView, position);
        OwnerDetailActivity detail = open(OwnerDetailActivity.class, started());
        // Runs pending main-looper work so the detail screen has settled before the edit tap.
        idle();
        tap(detail, R.id.tv_edit_owner);                                  // 编辑
        return detail;
    }

    /** A plain picture file of one colour, as the picker hands back. */
    private File picture(String name, int colour) throws Exception {
        // A 16 by 16 bitmap of a single colour; the colour is all that tells one face from another
        // in these tests.
        Bitmap bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(colour);
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG ignores the quality value, so the file's content depends only on the colour.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps a photo slot and answers the picker with that picture. */
    private void pickPicture(Activity screen, int slot, File file) {
        // The camera and storage permissions are granted before the tap, so the slot does not stop
        // at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(screen, slot);
        // The picker is never run. Its start intent is answered directly with RESULT_OK and one
        // Image under EXTRA_RESULT, the key the screens read chosen images from.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(file.getName(), file.getPath()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", images));
        // Lets the screen handle the result, which starts the upload that callers then await.
        idle();
    }

    @Test
    public void listsResidentsByResidentialBuildingAndRoom() {
        HouseHoldManagementActivity list = open(HouseHoldManagementActivity.class);
        // Two residents and three residentials are expected at first.
        await(() -> list.ownerList.size() == 2 && list.residentialList.size() == 3);
        // the header counts every room of the estate and each resident once
        long residents = Db.table("owner_rooms").stream().map(o -> o.get("ownerId").getAsInt()).distinct().count();
        // The house count must equal the number of rows in rooms; it is awaited because the header
        // fills in on its own answer.
        await(() -> String.valueOf(Db.table("rooms").size()).equals(list.tvTotalHouseCount.getText().toString()));
        assertEquals(String.valueOf(residents), list.tvTotalPersonCount.getText().toString());
        tap(list, R.id.ll_select_residential);
        pick(list.residentialPopup, 1);                                  // 示例花园
        // Waiting for the refresh to end as well keeps the next popup from opening on a list still
        // being replaced.
        await(() -> list.buildingList.size() == 4 && !list.mSwipeRefreshLayout.isRefreshing()); // 全部楼栋, 1栋, 1单元, 2栋
        tap(list, R.id.ll_select_building);
        pick(list.buildingPopup, 3);                                      // 2栋
        // 2栋 has no residents, so the list empties.
        await(() -> list.ownerList.isEmpty());
        tap(list, R.id.ll_select_building);
        pick(list.buildingPopup, 2);                                      // 1单元
        // Position 0 in the building and room popups is a 全部 entry, so position 2 here is 1单元 and,
        // below, position 1 is room 101.
        await(() -> list.roomList.size() == 3 && !list.mSwipeRefreshLayout.isRefreshing()); // 全部房屋, 101, 201
        tap(list, R.id.ll_select_room);
        pick(list.roomPopup, 1);                                          // 101
        await(() -> list.ownerList.size() == 2 && !list.mSwipeRefreshLayout.isRefreshing());
        // The room name comes back with 室 appended, so 101 shows as 101室.
        assertEquals("101室", list.ownerList.get(0).getRoomName());
    }

    @Test
    public void searchesResidentsByNameOrPhone() {
        OwnerSearchActivity search = open(OwnerSearchActivity.class);
        search.etSearchName.setText("李");
        // Firing the search editor action runs the search the way the keyboard's search key would.
        search.etSearchName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.owners.size() == 1);
        assertEquals("李强", search.owners.get(0).getOwnerName());
        // The same field also matches a phone number; this one is 王芳's.
        search.etSearchName.setText("13800000001");
        search.etSearchName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.owners.size() == 1 && "王芳".equals(search.owners.get(0).getOwnerName()));
    }

    @Test
    public void listRefreshWithNoServerStopsSpinning() {
        // Stopping the server before the screen opens makes every request fail, including the
        // first load.
        Server.stop(); // before the screen opens, so no earlier answer is still on its way
        HouseHoldManagementActivity list = open(HouseHoldManagementActivity.class);
        list.onRefresh();
        idle();
        // The spinner must show straight after onRefresh, and the failed request must then turn it
        // off rather than leave it spinning.
        assertTrue(list.mSwipeRefreshLayout.isRefreshing());
        await(() -> !list.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void searchRefreshWithNoServerStopsSpinning() {
        OwnerSearchActivity search = open(OwnerSearchActivity.class);
        search.etSearchName.setText("李");
        search.etSearchName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.owners.size() == 1);
        // The server stops only after a successful search, so the refresh runs with a search term
        // already set.
        Server.stop();
        search.onRefresh();
        idle();
        assertTrue(search.mSwipeRefreshLayout.isRefreshing());
        await(() -> !search.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void addsAResidentToARoomWithAFacePhoto() throws Exception {
        RoomInfoActivity room = openRoom(1);                              // 201, empty
        tap(room, R.id.ib_add);
        OwnerAddActivity add = open(OwnerAddActivity.class, started());
        // field reads a member by name; the user types load from the server, three of them.
        java.util.List<?> types = field(add, "userTypeList");
        await(() -> types.size() == 3);
        tap(add, R.id.ll_select_user_type);
        // Position 2 in the type popup is 租户, which must be stored as ownerType 3, as checked at
        // the end.
        pick(field(add, "userTypePopup"), 2);                            // 租户
        ((EditText) add.findViewById(R.id.et_user_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_user_phone)).setText("13800000006");
        pickPicture(add, R.id.iv_user_pic_1, picture("face.png", Color.rgb(200, 150, 120)));
        // ossUrl is set once the face upload has answered, and the submit waits for it.
        await(() -> field(add, "ossUrl") != null);                         // uploaded and shown
        tap(add, R.id.tv_confirm_submit);
        // The owner row and its room link are written separately, so each one is awaited.
        await(() -> row("owners", "ownerName", "赵六") != null);
        JsonObject owner = row("owners", "ownerName", "赵六");
        await(() -> row("owner_rooms", "ownerId", owner.get("id").getAsInt()) != null);
        // faceUrl must hold the upload path under /ownerapp/face/pic/.
        assertTrue(owner.get("faceUrl").getAsString().contains("/ownerapp/face/pic/"));
        JsonObject link = row("owner_rooms", "ownerId", owner.get("id").getAsInt());
        // Room 201 has id 2 on the server.
        assertEquals(2, link.get("roomId").getAsInt());
        assertEquals(3, link.get("ownerType").getAsInt());
    }

    @Test
    public void changesAResidentsRightsEndDateAndFaces() throws Exception {
        RoomInfoActivity room = openRoom(0);                              // 101
        await(() -> room.ownerList.size() == 2);
        clickRow(room.mRecyclerView, 0);                                  // 王芳
        OwnerDetailActivity detail = open(OwnerDetailActivity.class, started());
        // The family-invite switch must start checked for 王芳.
        await(detail.sbFamilyInviteAuth::isChecked);                      // 业主 may invite family
        tap(detail, R.id.tv_edit_owner);                                  // 编辑
        File face = picture("me.png", Color.rgb(200, 150, 120));
        pickPicture(detail, R.id.iv_user_pic_1, face);
        // The first face is taken without comparison, the second of the same colour matches, and
        // the third, blue, is refused with a toast and not added.
        await(() -> detail.photoList.size() == 1);                        // the first face is taken as it is
        pickPicture(detail, R.id.iv_user_pic_2, face);
        await(() -> detail.photoList.size() == 2);                        // the same person matches
        pickPicture(detail, R.id.iv_user_pic_3, picture("other.png", Color.rgb(10, 10, 240)));
        await(() -> "只能补录同一个人的人脸！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, detail.photoList.size());

        // Clearing the switch before saving must store invitationStatus 0.
        detail.sbFamilyInviteAuth.setChecked(false);
        tap(detail, R.id.tv_user_end_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 0 is the first month in the formatted text below.
        picker.updateDate(2031, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2031-01-15", detail.tvUserEndTime.getText().toString());
        // The same button saves while the screen is in edit mode.
        tap(detail, R.id.tv_edit_owner);                                  // 保存
        await(() -> "2031-01-15".equals(row("owner_rooms", "id", 1).get("endTime").getAsString()));
        await(() -> row("owner_rooms", "id", 1).get("invitationStatus").getAsInt() == 0);
        String faces = row("owners", "id", 1).get("faceUrl").getAsString();
        // Splitting on picUrl gives one more piece than there are matches, so two faces give three
        // pieces; this holds while the text does not end in picUrl, since split drops trailing
        // empty pieces.
        assertEquals(2, faces.split("picUrl").length - 1);
    }

    @Test
    public void keepsAResidentsCallLadderRightOnSave() throws Exception {
        // Set on the server row before the screen opens; the face save must leave it at 1.
        row("owner_rooms", "id", 1).addProperty("appointmentCallLadder", 1);  // 王芳 may call the lift
        OwnerDetailActivity detail = editResident(0);                     // 王芳
        pickPicture(detail, R.id.iv_user_pic_1, picture("me.png", Color.rgb(200, 150, 120)));
        await(() -> detail.photoList.size() == 1);
        tap(detail, R.id.tv_edit_owner);                                  // 保存
        await(() -> row("owners", "id", 1).get("faceUrl").getAsString().contains("picUrl"));
        assertEquals(1, row("owner_rooms", "id", 1).get("appointmentCallLadder").getAsInt());
    }

    @Test
    public void replacesAFaceOnceThreeAreStored() throws Exception {
        OwnerDetailActivity detail = editResident(0);                     // 王芳
        File face = picture("me.png", Color.rgb(200, 150, 120));
        pickPicture(detail, R.id.iv_user_pic_1, face);
        await(() -> detail.photoList.size() == 1);
        pickPicture(detail, R.id.iv_user_pic_2, face);
        await(() -> detail.photoList.size() == 2);
        pickPicture(detail, R.id.iv_user_pic_3, face);
        await(() -> detail.photoList.size() == 3);
        String second = detail.photoList.get(1).getPicUrl();
        // With all three slots filled, picking into slot 2 again must replace that entry rather
        // than add a fourth, so the size stays 3 and its URL changes.
        pickPicture(detail, R.id.iv_user_pic_2, face);                    // a newer picture for slot 2
        await(() -> !second.equals(detail.photoList.get(1).getPicUrl()));
        assertEquals(3, detail.photoList.size());
    }

    @Test
    public void choosesTheDevicesAResidentMayOpen() {
        OwnerDetailActivity detail = editResident(1);                     // 李强, no devices yet
        tap(detail, R.id.tv_user_devices);
        Intent pick = shadowOf(detail).getNextStartedActivity();
        SelectDevicesActivity select = open(SelectDevicesActivity.class, pick);
        // At least two devices must load, so that rows 0 and 1 exist.
        await(() -> select.devices.size() >= 2);
        // Tapping two rows selects both; their ids must be saved joined by a comma, in list order.
        clickRow(select.findViewById(R.id.rv_list), 0);
        clickRow(select.findViewById(R.id.rv_list), 1);
        tap(select, R.id.btn_confirm_authorization);
        await(select::isFinishing);
        // owner_rooms row 2 is 李强's link to room 101.
        String ids = row("owner_rooms", "id", 2).get("deviceIds").getAsString();
        assertEquals(select.devices.get(0).getId() + "," + select.devices.get(1).getId(), ids);
        // The screen must also hand the chosen devices back to its caller under EXTRA_RESULT.
        assertNotNull(shadowOf(select).getResultIntent().getParcelableArrayListExtra("EXTRA_RESULT"));
    }
}
