/*
 * Runs the work-order list and detail screens with Robolectric against seeded workOrders rows and
 * checks the outcome by reading those rows back from Db. Each test opens the list with the intent
 * fromMineTab builds for rl_work_order and waits for three orders. open() taps a row and builds
 * the detail screen from the intent that the tap started. The tests cover completing order 201
 * with a reply and a photo, cancelling order 202, back navigation after a recreate, and a refresh
 * that returns nothing.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.jalderia.bxj.mine.mvp.ui.activity.workorder.MineWorkOrderActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.workorder.WorkOrderDetailActivity;
import com.jalderia.common.model.Image;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;

import server.Db;

/** Job: my work orders (Mine tab → 我的工单): the list, one order completed with a reply and a photo, another cancelled. */
public class WorkOrderTest extends MineTestBase {

    /**
     * Taps the row's rl_item and runs pending work with idle(). It then asserts that the next
     * started intent targets WorkOrderDetailActivity and builds that activity from it.
     */
    WorkOrderDetailActivity open(MineWorkOrderActivity list, int position) {
        row(list.rcvList, position).itemView.findViewById(R.id.rl_item).performClick();
        idle();
        Intent detail = nextStarted();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(WorkOrderDetailActivity.class, detail).setup().get();
    }

    @Test
    public void listsCompletesWithReplyAndPhotoAndCancels() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MineWorkOrderActivity list = Robolectric.buildActivity(MineWorkOrderActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_work_order)).setup().get();
        waitFor("my orders", () -> list.workOrderList.size() == 3);
        // Position 0 must be id 201, the order the first detail part checks in Db. Position 1 is
        // taken as 202 below.
        assertEquals(201, list.workOrderList.get(0).getId());

        // an order sent to me: reply with a photo, then mark it handled
        WorkOrderDetailActivity detail = open(list, 0);
        // tv_then_handler shows 已处理 here and 取消工单 for order 202, so the same view completes one
        // order and cancels the other.
        assertEquals("已处理", detail.tvThenHandler.getText().toString());
        row(detail.rvListPic, 0).itemView.findViewById(R.id.iv_add_image).performClick();
        idle();
        // The add-image tap starts a picker for a result. Its reply is built by hand as an
        // EXTRA_RESULT list holding one Image that points at a generated file.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        File photo = FaceEnrolTest.picture(app.getCacheDir(), "lamp.png", 0xFFEE88);
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image("lamp.png", photo.getPath()));
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", picked));
        waitFor("photo uploaded", () -> detail.picUrls.size() == 1);
        // The first tap, with no reply text, must stop at this toast.
        tap(detail, R.id.tv_then_handler);
        assertEquals("请输入您的评论！", lastToast());
        detail.etBroadcastDeliveryContent.setText("已更换灯管");
        tap(detail, R.id.tv_then_handler);
        // Status 2, the reply text and a non-empty replyImages must all be seen on row 201
        // together.
        waitFor("completed", () -> Db.find("workOrders", "id", 201).get("status").getAsInt() == 2
                && "已更换灯管".equals(Db.find("workOrders", "id", 201).get("reply").getAsString())
                && !Db.find("workOrders", "id", 201).get("replyImages").getAsString().isEmpty());
        assertEquals("已更换灯管", Db.find("workOrders", "id", 201).get("reply").getAsString());
        assertFalse(Db.find("workOrders", "id", 201).get("replyImages").getAsString().isEmpty());

        // an order I sent: cancel it
        WorkOrderDetailActivity mine = open(list, 1);
        assertEquals("取消工单", mine.tvThenHandler.getText().toString());
        tap(mine, R.id.tv_then_handler);
        // The cancel must set status 4 and a non-empty finishTime on row 202.
        waitFor("cancelled", () -> Db.find("workOrders", "id", 202).get("status").getAsInt() == 4
                && !Db.find("workOrders", "id", 202).get("finishTime").getAsString().isEmpty());
        assertFalse(Db.find("workOrders", "id", 202).get("finishTime").getAsString().isEmpty()); // 取消时间
    }

    @Test
    public void aRotationStaysAndBackOpensTheMainPageOnce() {
        MineWorkOrderActivity list = Robolectric.buildActivity(MineWorkOrderActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_work_order)).setup().get();
        waitFor("my orders", () -> list.workOrderList.size() == 3);
        // as the home tab opens an order: no ui_type, so going back opens the main page
        org.robolectric.android.controller.ActivityController<WorkOrderDetailActivity> detail = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                new Intent(app, WorkOrderDetailActivity.class).putExtra("workorder_list_item", list.workOrderList.get(0))).setup();
        // Drains the starts made so far, so that only starts after the recreate and the back press
        // are counted.
        while (nextStarted() != null) { }
        detail.recreate(); // rotation
        detail.get().onBackPressed();
        idle();
        // Pause, stop and destroy run before the count, so any start made during teardown is
        // counted as well.
        detail.pause().stop().destroy();
        int mainPages = 0;
        for (Intent next; (next = nextStarted()) != null; ) {
            if (next.getComponent().getClassName().endsWith(".MainCommonActivity")) mainPages++;
        }
        assertEquals(1, mainPages);
    }

    @Test
    public void aRefreshThatFindsNoOrdersEmptiesTheList() {
        MineWorkOrderActivity list = Robolectric.buildActivity(MineWorkOrderActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_work_order)).setup().get();
        waitFor("my orders", () -> list.workOrderList.size() == 3);
        // Every workOrders row is removed, so the refresh's reply is empty. Both the data list and
        // the adapter must then drop to zero.
        Db.remove("workOrders", w -> true); // my orders have been withdrawn
        list.onRefresh();
        waitFor("no orders shown", () -> list.workOrderList.isEmpty() && list.rcvList.getAdapter().getItemCount() == 0);
    }
}
