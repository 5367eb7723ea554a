/*
 * Fills in and sends a work order. The screen loads its types and a default assignee, and the
 * description is required. A picture is added through the add tile of the picture list, which
 * starts SelImageActivity for a result. The test answers that request with a temporary file, waits
 * for the upload to add a second tile, then sends the order. It finds the stored order in
 * workOrders by its description. The second test checks that an empty permission answer only
 * produces a toast.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.bxj.home.mvp.ui.activity.workorder.SendWorkOrderActivity;
import com.jalderia.common.model.Image;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import server.Db;

/** Job: send a work order with a type, assignees, a description and pictures. */
public class WorkOrderTest extends MessagesTestBase {

    /**
     * Returns the text of the view with the given id; the cast fails if that view is not a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsAWorkOrderWithAPicture() throws Exception {
        // Permissions are granted first, so tapping the add tile goes on to start the picker
        // instead of requesting them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SendWorkOrderActivity screen = start(SendWorkOrderActivity.class);
        waitFor("types", () -> "水电维修".equals(text(screen, R.id.tv_type_name)));
        assertEquals("张工", text(screen, R.id.tv_sel_person));

        tap(screen, R.id.tv_send_workorder);
        // Sending before a description is entered must stop at a toast.
        assertEquals("请输入您的描述！", lastToast());
        ((android.widget.EditText) screen.findViewById(R.id.et_broadcast_delivery_content)).setText("3栋地下车库灯不亮");

        RecyclerView pics = screen.findViewById(R.id.rv_list_pic);
        // The list starts with a single add tile at position 0. Its view holder must be bound
        // before the image view inside it can be clicked.
        clickRow(pics, 0);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_image).performClick();
        idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelImageActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("lamp", ".jpg");
        // The file gets a few bytes so the upload has content. Its path is returned in
        // EXTRA_RESULT as the picker's answer.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        Image image = new Image();
        image.setPath(photo.getPath());
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(image);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", picked));
        // The list grows from one tile to two once the picture is in.
        waitFor("picture uploaded", () -> pics.getAdapter().getItemCount() == 2);

        tap(screen, R.id.tv_send_workorder);
        waitFor("work order stored", () -> Db.table("workOrders").stream().anyMatch(w -> w.get("describes").getAsString().equals("3栋地下车库灯不亮")));
        JsonObject order = Db.table("workOrders").stream().filter(w -> w.get("describes").getAsString().equals("3栋地下车库灯不亮")).findFirst().get();
        assertEquals("水电维修", order.get("typeName").getAsString());
        // The stored order is expected to carry the preloaded type and assignee, an image path
        // under /ownerapp/face/pic/, and sender 1.
        assertEquals("1", order.get("recipientIds").getAsString());
        assertEquals("张工", order.get("recipientNames").getAsString());
        assertTrue(order.get("describeImages").getAsString().contains("/ownerapp/face/pic/"));
        assertEquals("1", order.get("sender").getAsString());
    }

    @Test
    public void aCancelledPermissionRequestOnlyAsksAgain() {
        SendWorkOrderActivity screen = start(SendWorkOrderActivity.class);
        RecyclerView pics = screen.findViewById(R.id.rv_list_pic);
        clickRow(pics, 0);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_image).performClick();
        idle();
        // With no permissions granted, the add tile requests them with request code 100, which the
        // next call answers.
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        // the system answers a cancelled request with empty arrays
        screen.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertEquals("请重新赋予权限，否则无法进行拍照和保存图片", lastToast());
    }
}
