/*
 * Drives the key tab of the main screen in a signed-in app against the test server's Db tables,
 * covering the lift QR code and its call, remote door opening and the help call. keyTab() seeds
 * the favourite keys and clears the static position, then signs in and starts MainCommonActivity.
 * It waits for the home tab to save the residentials, switches the pager to the key tab and posts
 * the refresh event. It returns the fragment only once two keys, a code and four newly issued
 * codes are seen. Each test then acts on that fragment and checks the rows the server writes or
 * the intents the app starts.
 */
package com.jalderia.bxj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import com.jalderia.common.resources.dialog.CommomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.UserPrefs;
import server.Db;
import testutil.AppTest;

/** Jobs on the key tab: the lift QR code and its call, remote brush and remote open, the help call. */
public class CloudKeyTest extends AppTest {
    static {
        // ARouter skips its version check (the manifest names no versionName) when debugging
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }


    /** Signs in, opens the main screen and shows the key tab (as tapping it does). */
    private CloudKeyFragment keyTab() {
        // the staff member's favourite keys (common settings): the east gate and the north QR gate
        Db.find("common_settings", "id", 1).addProperty("comkeys", "101,102");
        // a fresh sign-in has no chosen position yet (logging out clears it the same way)
        com.jalderia.bxj.base.mvp.ui.fragment.MineFragment.currentPositionId = 0;
        com.jalderia.bxj.base.mvp.ui.fragment.MineFragment.currentPosition = null;
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        // the home tab (page 0) saves the staff member's residentials, which the help card reads
        waitFor("home tab", () -> UserPrefs.getInstance().getResidentialList(app) != null);
        // The last CloudKeyFragment in the manager's list wins; if the pager has not added it yet
        // the assertNotNull below fails.
        CloudKeyFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CloudKeyFragment) {
                tab = (CloudKeyFragment) f;
            }
        }
        assertNotNull(tab);
        // A final copy, so the waitFor lambdas below can read the fragment.
        CloudKeyFragment keys = tab;
        waitFor("residentials", () -> keys.residentialId == 1);
        // Counted before the tab is shown, so the wait below only counts codes issued from here
        // on, whatever earlier steps issued.
        int codes = Db.table("lift_qr_codes").size();
        // Passing false jumps to page 1 without a scroll animation. The explicit measure and
        // layout give the pager a 1080x1920 size so the page is laid out, since no window lays it
        // out here.
        main.viewPager.setCurrentItem(1, false);
        main.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        main.viewPager.layout(0, 0, 1080, 1920);
        idle();
        // The same event (code 100) is posted again in the third test, where it reloads the keys
        // of the residential shown.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalderia.common.entity.EventBusEntity(100));
        // showing the tab and the event each load the keys and a code, and a code again once the keys are back
        waitFor("keys", () -> keys.doorKeyList.size() == 2 && keys.qrCodeData != null
                && Db.table("lift_qr_codes").size() == codes + 4);
        // the main screen asks for its permissions a moment after it starts
        waitFor("the permission request", () -> shadowOf(main).getLastRequestedPermission() != null);
        // Draining every started intent here means each later nextStarted() returns only what the
        // test's own actions start.
        while (nextStarted() != null) {
            // services the main screen starts are not part of these jobs
        }
        return keys;
    }

    /**
     * A linear search that returns the first key whose device code matches. code must not be null
     * because it is the receiver of equals. A missing key throws AssertionError so the test fails
     * like a failed assertion.
     */
    private static int indexOf(List<QueryPropertyDeviceResponse.DataBean.DataListBean> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getDeviceCode())) {
                return i;
            }
        }
        throw new AssertionError("no key " + code);
    }

    @Test
    public void liftQrCodeCallsTheLift() {
        CloudKeyFragment keys = keyTab();
        List<JsonObject> codes = Db.table("lift_qr_codes");
        // the code shown is one the server issued (it issues a new one on each refresh)
        assertTrue(codes.stream().anyMatch(c -> c.get("sec_conten").getAsString().equals(keys.qrCodeData.getSec_conten())));
        assertNotNull(keys.ivQrCode.getDrawable());

        // the lift reads the code: the next poll opens the call screen with the lift's floors
        for (JsonObject c : codes) {
            // Every issued code gets the lift code, so whichever code the app polls for reports
            // being read by LIFT-101.
            c.addProperty("liftCode", "LIFT-101");
        }
        // Intents that are not the call screen are consumed and dropped. The assignment to started
        // inside the condition is always true once i is non-null, and it keeps the intent for the
        // start below. The wait runs up to 20000 ms because the result depends on the app's poll.
        waitFor("call screen", () -> {
            Intent i = nextStarted();
            return i != null && QrCodeCallLadderActivity.class.getName().equals(i.getComponent().getClassName())
                    && (started = i) != null;
        }, 20000);
        QrCodeCallLadderActivity ladder = start(QrCodeCallLadderActivity.class, started);
        // Child order follows the floors from 1 upward: child 2 is tapped and the recorded toFloor
        // is "3".
        assertEquals(6, ladder.llFloors.getChildCount());
        ladder.llFloors.getChildAt(2).performClick();
        waitFor("lift call", () -> !Db.table("lift_calls").isEmpty());
        assertEquals("3", Db.table("lift_calls").get(0).get("toFloor").getAsString());
        assertEquals("qrcode", Db.table("lift_calls").get(0).get("mode").getAsString());
        // The toast carries the server's answer to the lift call, so waiting for it confirms the
        // call round trip finished.
        waitFor("lift call answer", () -> "1号梯正前往3层".equals(lastToast()));
    }

    /**
     * A field rather than a local, because the waitFor lambda in the lift test has to assign it.
     */
    private Intent started;

    @Test
    public void brushAndOpenFromTheKeyListAndCallForHelp() {
        CloudKeyFragment keys = keyTab();
        // a3 doors are opened by a remote card brush
        keys.onItemClick(indexOf(keys.doorKeyList, "GATE-N01"));
        ((CommomDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // Exactly one row: the brush is recorded as a door opening with mode "qrcode".
        waitFor("brush", () -> Db.table("door_openings").size() == 1);
        assertEquals("qrcode", Db.table("door_openings").get(0).get("mode").getAsString());
        // other doors open directly
        keys.onItemClick(indexOf(keys.doorKeyList, "GATE-E01"));
        ((CommomDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        waitFor("open", () -> Db.table("door_openings").size() == 2);
        assertEquals("GATE-E01", Db.table("door_openings").get(1).get("deviceCode").getAsString());
        assertEquals("remote", Db.table("door_openings").get(1).get("mode").getAsString());
        // The property id comes from the signed-in staff member's residential 1, which keyTab
        // waited for.
        assertEquals("1", Db.table("door_openings").get(1).get("propertyId").getAsString());

        // the help card dials the residential's property hotline
        keys.rlRequestHelp.performClick();
        idle();
        // The help card's dialog is the latest one shown. Its call row starts a dial intent, and
        // only the "tel:" scheme is checked, not the number.
        android.app.Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(com.jalderia.bxj.base.R.id.rl_call_phone).performClick();
        idle();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:"));
    }

    @Test
    public void showingTheTabAgainLoadsTheKeysOfTheResidentialShown() {
        CloudKeyFragment keys = keyTab();
        // the staff member picks the second residential, which has no keys
        click(keys.getView().findViewById(com.jalderia.bxj.base.R.id.rl_sel_residential));
        // Row 1 is the second residential in the picker. The wait needs both the new id and the
        // empty-result toast, because that residential has no keys.
        click(row(keys.rcvResidential, 1).itemView);
        waitFor("second residential's keys", () -> keys.residentialId == 2 && "未获取到数据！".equals(lastToast()));
        // coming back to the tab shows the first residential again, and its keys
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalderia.common.entity.EventBusEntity(100));
        // Both conditions must hold: the id alone could switch back before the key list reloads.
        waitFor("first residential's keys", () -> keys.residentialId == 1 && keys.doorKeyList.size() == 2);
    }
}
