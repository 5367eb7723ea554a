/*
 * Drives notice publishing against the in-process server. A form is filled by picking a type from
 * an alert dialog, typing content, and feeding back a picked picture and a target list as activity
 * results. It is then confirmed through ConfirmDialog, and the test checks the new broadcasts row
 * and the history list. The other tests check that the form forgets its type after publishing, and
 * that deleting a target row leaves the next row its own building. They also check editing a
 * pending notice in place, republishing a refused one as a new row, deleting, the history
 * emptying, and editing a notice removed meanwhile.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.HistoryRecordActivity;
import com.jalderia.bxj.home.mvp.ui.activity.InfoDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.informationDelivery.InformationDeliveryActivity;
import com.jalderia.bxj.home.mvp.ui.activity.informationDelivery.InformationDeliveryTargetActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.entity.response.BroadcastTarget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.dialog.ConfirmDialog;
import server.Db;

/** Job: publish a notice with a type, pictures and targets; see my history; edit, republish and delete one. */
public class NoticePublishTest extends MessagesTestBase {

    private void confirm(Activity screen) {
        // Publishing takes two clicks: the confirm button opens a ConfirmDialog, and only that
        // dialog's right button sends the request. The idle after it runs the click's queued work.
        tap(screen, R.id.tv_broadcast_delivery_confirm);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
        idle();
    }

    /** Opens the target screen and answers it with the residential 示例花园. */
    private void pickTarget(Activity screen) {
        tap(screen, R.id.ll_broadcast_delivery_select_target);
        // The target screen is started for a result and never actually run; the test answers it
        // directly, under the same data key that the target screen's own save returns.
        Intent toTargets = shadowOf(screen).getNextStartedActivityForResult().intent;
        BroadcastTarget target = new BroadcastTarget();
        target.setResidentialId(1);
        target.setResidentialName("示例花园");
        ArrayList<BroadcastTarget> targets = new ArrayList<>();
        targets.add(target);
        // The answer holds one target at residential level with no building set, which is enough
        // for a publish to go through.
        shadowOf(screen).receiveResult(toTargets, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", targets));
    }

    @Test
    public void publishesAndSeesItInHistory() throws Exception {
        // Granted before the screen starts, so the camera and storage checks pass when the picture
        // picker opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        InformationDeliveryActivity screen = start(InformationDeliveryActivity.class);
        // broadcastTypes stays null until the server's type list arrives, and the type dialog is
        // opened only after that.
        waitFor("types", () -> screen.broadcastTypes != null);
        tap(screen, R.id.ll_broadcast_delivery_select_type);
        // Item 0 is the type later stored as 通知公告 on the new row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        screen.etBroadcastDeliveryContent.setText("本周五下午消防演练。");

        RecyclerView pics = screen.findViewById(R.id.rv_broadcast_delivery_pic);
        // The tap on picture row 0 makes sure its holder exists; the add-image view inside it is
        // clicked next, which starts the picker for a result.
        clickRow(pics, 0);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_image).performClick();
        idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("drill", ".jpg");
        // A three-byte temp file is enough here: only the upload's returned URL is checked, never
        // the picture's content.
        Files.write(photo.toPath(), new byte[]{9, 8, 7});
        Image image = new Image();
        image.setPath(photo.getPath());
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(image);
        // The picker answers under EXTRA_RESULT with Image objects that hold file paths. picUrls
        // grows only once the upload answer arrives, hence the wait.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", picked));
        waitFor("picture uploaded", () -> screen.picUrls.size() == 1);

        tap(screen, R.id.ll_broadcast_delivery_select_target);
        Intent toTargets = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(InformationDeliveryTargetActivity.class.getName(), toTargets.getComponent().getClassName());
        BroadcastTarget target = new BroadcastTarget();
        target.setResidentialId(1);
        target.setResidentialName("示例花园");
        target.setBuildingId(1);
        target.setBuildingName("1栋");
        ArrayList<BroadcastTarget> targets = new ArrayList<>();
        targets.add(target);
        shadowOf(screen).receiveResult(toTargets, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", targets));
        // Checked right after receiveResult with no wait, so the count comes from the returned
        // list itself and not from the server.
        assertEquals("1个", screen.tvBroadcastDeliveryTargetCount.getText().toString());

        // The size beforehand is kept so that the new row can be found at that index, the table's
        // end.
        int before = Db.table("broadcasts").size();
        confirm(screen);
        waitFor("published", () -> Db.table("broadcasts").size() == before + 1);
        JsonObject added = Db.table("broadcasts").get(before);
        assertEquals("通知公告", added.get("typeName").getAsString());
        // A new notice is stored with status -1 and the signed-in user as createBy. The history
        // screen then lists it among my pending notices next to the seeded one, which makes two.
        assertEquals(-1, added.get("status").getAsInt());
        assertEquals(1, added.get("createBy").getAsInt());
        // The stored picture is the server's upload path, not the local temp file.
        assertTrue(added.get("picture").getAsString().contains("/ownerapp/face/pic/"));
        assertEquals("1栋", added.getAsJsonArray("broadcastTargetList").get(0).getAsJsonObject().get("buildingName").getAsString());
        waitFor("toast", () -> "发布成功".equals(lastToast()));

        HistoryRecordActivity history = start(HistoryRecordActivity.class);
        waitFor("my pending notices", () -> history.records.size() == 2);
        assertEquals("本周五下午消防演练。", history.records.get(0).getContent());
    }

    @Test
    public void asksForATypeAgainAfterAPublish() {
        InformationDeliveryActivity screen = start(InformationDeliveryActivity.class);
        waitFor("types", () -> screen.broadcastTypes != null);
        tap(screen, R.id.ll_broadcast_delivery_select_type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        screen.etBroadcastDeliveryContent.setText("本周五下午消防演练。");
        pickTarget(screen);
        int before = Db.table("broadcasts").size();
        confirm(screen);
        waitFor("published", () -> Db.table("broadcasts").size() == before + 1);
        // After a publish the type label goes back to 请选择, the text the form shows when no type is
        // picked.
        waitFor("form reset", () -> "请选择".equals(screen.tvBroadcastDeliveryTypeName.getText().toString()));

        // a second notice from the reset form, its type not picked
        screen.etBroadcastDeliveryContent.setText("电梯年检定于12月20日。");
        pickTarget(screen);
        // With no type picked, confirm is refused before any dialog opens: the toast is read at
        // once, and the broadcasts count stays at before plus one.
        tap(screen, R.id.tv_broadcast_delivery_confirm);
        assertEquals("请选择发布类型！", lastToast());
        assertEquals(before + 1, Db.table("broadcasts").size());
    }

    @Test
    public void aDeletedTargetLeavesTheNextRowItsOwn() {
        ArrayList<BroadcastTarget> given = new ArrayList<>();
        // Three targets in residential 1 with different names. Deleting row 1 (甲) must leave 乙 at
        // row 1 holding its own building list.
        for (String name : new String[]{"示例花园", "甲", "乙"}) {
            BroadcastTarget t = new BroadcastTarget();
            t.setResidentialId(1);
            t.setResidentialName(name);
            given.add(t);
        }
        InformationDeliveryTargetActivity screen = start(InformationDeliveryTargetActivity.class,
                new Intent(app, InformationDeliveryTargetActivity.class).putParcelableArrayListExtra("data", given));
        RecyclerView rows = screen.findViewById(R.id.rv_broadcast_target);
        clickRow(rows, 1);
        // Row 1 is tapped first so that its holder is laid out, and then its delete view is
        // clicked.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_broadcast_target_del).performClick();
        idle();

        // row 2 is now 乙: pick its first building
        InformationDeliveryTargetActivity.BroadcastTargetAdapter.TargetViewHolder second =
                (InformationDeliveryTargetActivity.BroadcastTargetAdapter.TargetViewHolder) row(rows, 1);
        // The row's building list fills from the server; its layout is clicked only once there are
        // entries to pick from.
        waitFor("buildings", () -> !second.buildingList.isEmpty());
        second.buildingLayout.performClick();
        clickRow(second.buildingPopup.getContentView().findViewById(R.id.rv_data_list), 0);
        tap(screen, R.id.tv_broadcast_target_save);
        ArrayList<BroadcastTarget> saved = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals(2, saved.size());
        assertEquals("乙", saved.get(1).getResidentialName());
        // The saved row 1 must be 乙 with a building id taken from its own list. That shows each
        // remaining row kept its own data after the delete.
        assertEquals(second.buildingList.get(0).getId(), saved.get(1).getBuildingId());
    }

    @Test
    public void editsRepublishesAndDeletes() {
        // edit my pending notice 3
        InfoDetailActivity detail = start(InfoDetailActivity.class,
                new Intent(app, InfoDetailActivity.class).putExtra("message_id", 3).putExtra("message_type", 0));
        waitFor("detail", () -> detail.mBroadcastDetails != null);
        tap(detail, R.id.tv_edit_publish);
        InformationDeliveryActivity edit = start(InformationDeliveryActivity.class, nextStarted(InformationDeliveryActivity.class));
        assertEquals("请各位业主及时清理楼道杂物。", edit.etBroadcastDeliveryContent.getText().toString());
        edit.etBroadcastDeliveryContent.setText("请各位业主本周内清理楼道杂物。");
        int before = Db.table("broadcasts").size();
        confirm(edit);
        waitFor("updated", () -> "请各位业主本周内清理楼道杂物。".equals(str("broadcasts", 3, "content")));
        // The edit updates row 3 in place, so the content changes while the table size stays the
        // same.
        assertEquals(before, Db.table("broadcasts").size());

        // republish my refused notice 4 as a new one
        InfoDetailActivity refused = start(InfoDetailActivity.class,
                new Intent(app, InfoDetailActivity.class).putExtra("message_id", 4).putExtra("message_type", 2));
        waitFor("refused detail", () -> refused.mBroadcastDetails != null);
        tap(refused, R.id.tv_edit_publish);
        InformationDeliveryActivity again = start(InformationDeliveryActivity.class, nextStarted(InformationDeliveryActivity.class));
        again.etBroadcastDeliveryContent.setText("电梯年检定于12月20日。");
        confirm(again);
        waitFor("republished", () -> Db.table("broadcasts").size() == before + 1);
        // The edit above did not grow the table, so index before is exactly the republished row.
        assertEquals(-1, Db.table("broadcasts").get(before).get("status").getAsInt());

        // delete notice 3
        InfoDetailActivity toDelete = start(InfoDetailActivity.class,
                new Intent(app, InfoDetailActivity.class).putExtra("message_id", 3).putExtra("message_type", 0));
        waitFor("detail", () -> toDelete.mBroadcastDetails != null);
        tap(toDelete, R.id.tv_delete);
        waitFor("deleted", () -> Db.find("broadcasts", "id", 3) == null);
        assertNull(Db.find("broadcasts", "id", 3));
        waitFor("toast", () -> "删除成功".equals(lastToast()));
    }

    @Test
    public void historyEmptiesOnceMyLastPendingNoticeIsDeleted() {
        // Built through a controller so that the same history screen can be paused and resumed
        // after the delete.
        ActivityController<HistoryRecordActivity> screen = Robolectric.buildActivity(HistoryRecordActivity.class).setup();
        HistoryRecordActivity history = screen.get();
        // Only notice 3 is pending for this user in the seed, so the history shows one row.
        waitFor("my pending notice", () -> history.records.size() == 1);
        clickRow(history.rvComplaintAdviceList, 0);
        InfoDetailActivity detail = start(InfoDetailActivity.class, nextStarted(InfoDetailActivity.class));
        waitFor("detail", () -> detail.mBroadcastDetails != null);
        tap(detail, R.id.tv_delete);
        waitFor("deleted", () -> Db.find("broadcasts", "id", 3) == null);

        // Resuming makes the history fetch again; with notice 3 gone the list is empty and the
        // empty-state view shows.
        screen.pause().resume();
        waitFor("list emptied", () -> history.records.isEmpty());
        assertEquals(android.view.View.VISIBLE, history.rlNotData.getVisibility());
    }

    @Test
    public void editOfANoticeDeletedMeanwhileDoesNothing() {
        // The notice is removed on the server before the detail opens, so the detail's request
        // finds nothing and mBroadcastDetails is never filled.
        Db.remove("broadcasts", b -> b.get("id").getAsInt() == 3);
        InfoDetailActivity detail = start(InfoDetailActivity.class,
                new Intent(app, InfoDetailActivity.class).putExtra("message_id", 3).putExtra("message_type", 0));
        tap(detail, R.id.tv_edit_publish);
        // The application's queue of started activities is empty, which shows the edit tap started
        // no form.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
