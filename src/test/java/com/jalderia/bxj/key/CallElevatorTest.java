/*
 * Drives the lift-calling screens. The key tab's tile at position 9 opens the lift list, and a row
 * there opens RemoteCallElevatorActivity. Floors are picked from item dialogs. One button either
 * calls a lift now or, once the booking toggle is on, books one for the picked time. Calls are
 * checked in the ladder_calls table in the order they were stored. The second test builds the call
 * screen straight from an intent with one lift and appointment_callladder 0. It checks that both
 * refusals happen before anything is stored.
 */
package com.jalderia.bxj.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalderia.bxj.app.AppApplication;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.bxj.key.mvp.ui.activity.key.RemoteKeyOpenDoorActivity;
import com.jalderia.bxj.key.mvp.ui.activity.laddercontrol.RemoteCallElevatorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Job: call a lift now, and book one for a time, from a floor to a floor (all the lifts: the key tab's "更多" lift tile). */
@Config(application = AppApplication.class)
public class CallElevatorTest extends KeyTestBase {

    @Test
    public void callsNowThenBooksForATime() {
        // The tile at position 9 must carry the label passed in, and the intent it starts must
        // target the lift list.
        Intent list = tapTile(keyTab().rcvElevator, 9, "更多");
        assertEquals(RemoteKeyOpenDoorActivity.class.getName(), list.getComponent().getClassName());
        RemoteKeyOpenDoorActivity lifts = Robolectric.buildActivity(RemoteKeyOpenDoorActivity.class, list).setup().get();
        // The list loads asynchronously; ten lifts are expected before the first row is clicked.
        await(() -> lifts.elevatorList.size() == 10);
        clickRow(lifts.rv_elevator_list, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteCallElevatorActivity.class.getName(), open.getComponent().getClassName());

        RemoteCallElevatorActivity call = Robolectric.buildActivity(RemoteCallElevatorActivity.class, open).setup().get();
        assertEquals("1号梯", call.tvSelElevator.getText().toString());
        // Picking index 0 and then index 4 leads to the stored destinationLayer of 5 checked at
        // the end.
        pickFloor(call, R.id.tv_current_floor_value, 0);
        pickFloor(call, R.id.tv_aims_floor_value, 4);
        assertEquals("5层", call.tvAimsFloorValue.getText().toString());
        tap(call, R.id.tv_immediately_call_elevator);
        await(() -> "呼梯成功，电梯正前往1层".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("call-now mode shows no booking time", call.tvSelCallLadderTime.isShown());

        // The toggle switches the same send button from calling now to booking, so the second send
        // stores a call of type 2 with the picked time.
        tap(call, R.id.iv_reservation_call_ladder);
        tap(call, R.id.rl_reservation_call_ladder_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets the dialog's time callback fill the time field before the field
        // is read.
        runLooper();
        assertEquals("23:59", call.tvSelCallLadderTime.getText().toString());
        tap(call, R.id.tv_immediately_call_elevator);
        await(() -> Db.table("ladder_calls").size() == 2);

        // The rows are read by index, which relies on the immediate call being stored before the
        // booking.
        JsonObject now = Db.table("ladder_calls").get(0);
        JsonObject booked = Db.table("ladder_calls").get(1);
        assertEquals(201, now.get("deviceId").getAsInt());
        assertEquals(1, now.get("type").getAsInt());
        assertEquals(5, now.get("destinationLayer").getAsInt());
        assertEquals(2, booked.get("type").getAsInt());
        assertEquals("23:59", booked.get("time").getAsString());
    }

    @Test
    public void aStaffMemberWithoutBookingRightCallsButCannotBook() {
        QueryElevatorDeviceByTelephoneResponse.DeviceList lift = new QueryElevatorDeviceByTelephoneResponse.DeviceList();
        lift.id = 201;
        lift.elevatorName = "1号梯";
        lift.autoFloor = "1,2,3";
        Intent open = new Intent(app, RemoteCallElevatorActivity.class)
                .putExtra("onebutton_elevator", 1).putExtra("appointment_callladder", 0).putExtra("sel_item_data", lift);
        RemoteCallElevatorActivity call = Robolectric.buildActivity(RemoteCallElevatorActivity.class, open).setup().get();
        pickFloor(call, R.id.tv_current_floor_value, 2);
        pickFloor(call, R.id.tv_aims_floor_value, 2);
        tap(call, R.id.tv_immediately_call_elevator);
        // Choosing index 2 for both floors is rejected with a toast before any call is sent.
        assertEquals("当前楼层不能与目标楼层同一层！", ShadowToast.getTextOfLatestToast());

        tap(call, R.id.iv_reservation_call_ladder);
        tap(call, R.id.tv_immediately_call_elevator);
        // With booking on and appointment_callladder 0, sending is refused, so neither attempt
        // leaves a row.
        assertEquals("您没有电梯预约的使用权限,请联系物业！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Db.table("ladder_calls").size());
    }

    /**
     * Opens the floor dialog for the given row and clicks the item at index. It then runs the
     * looper so the choice reaches the screen before the caller reads it.
     */
    void pickFloor(RemoteCallElevatorActivity call, int row, int index) {
        tap(call, row);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(index);
        runLooper();
    }
}
