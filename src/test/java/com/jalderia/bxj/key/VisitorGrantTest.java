/*
 * Drives the grant form (RenterAndVisitorActivity) against the in-process server for a visitor
 * (authorization_type 2) and a courier (3). The visitor test picks a type, returns an area from
 * the area picker through receiveResult, picks validity and count, and submits. The new
 * visitor_grants row gives the code the success screen shows and puts in the SMS. A reissue from
 * grant history checks that switching residential reloads that residential's visitor type and
 * doors before submitting. Rows are read at index `before` so grants seeded earlier don't matter.
 */
package com.jalderia.bxj.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalderia.bxj.key.mvp.ui.activity.authorization.AuthorizationAreaActivity;
import com.jalderia.bxj.key.mvp.ui.activity.authorization.AuthorizationSuccessActivity;
import com.jalderia.bxj.key.mvp.ui.activity.authorization.RenterAndVisitorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

/** Job: grant a visitor (type, area, validity, count) or a courier; the success screen shows the server's code to share. */
public class VisitorGrantTest extends KeyTestBase {

    @Test
    public void grantsAVisitorAndSharesTheCode() {
        Intent intent = new Intent(app, RenterAndVisitorActivity.class).putExtra("authorization_type", 2);
        RenterAndVisitorActivity grant = Robolectric.buildActivity(RenterAndVisitorActivity.class, intent).setup().get();
        // Waits for every default the form loads: area 全部, three visitor types and a non-empty
        // device list; submitting earlier would send an incomplete grant.
        await(() -> "全部".equals(grant.tvSelectArea.getText().toString()) && grant.visitorTypes.size() == 3
                && grant.deviceIds != null && !grant.deviceIds.isEmpty());

        tap(grant, R.id.rl_visitors_type);
        // Item 2 of the type dialog is 家政服务, stored below as visitsType 3.
        pick(2);
        assertEquals("家政服务", grant.tvVisitorsTypeValue.getText().toString());

        // area: the picker starts with every point ticked; untick the west gate
        tap(grant, R.id.rl_authorization_area);
        // The area row starts the picker for a result; its intent is reused to build the picker
        // and to hand the result back.
        Intent areaIntent = shadowOf(grant).getNextStartedActivityForResult().intent;
        ActivityController<AuthorizationAreaActivity> areaScreen = Robolectric.buildActivity(AuthorizationAreaActivity.class, areaIntent).setup();
        AuthorizationAreaActivity area = areaScreen.get();
        await(() -> area.dataList.size() == 13);
        // Row 3 is the west gate; unticking it leaves 12 of the 13 points, which is why device 104
        // is missing from the devices string below.
        clickRow(area.rvList, 3);
        tap(area, R.id.btn_confirm_authorization);
        shadowOf(grant).receiveResult(areaIntent, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        assertEquals("东门、北门、1栋大堂、南门、车库入口、2栋大堂、1栋侧门、2栋地下室、会所、泳池、儿童乐园、物业中心", grant.tvSelectArea.getText().toString());

        tap(grant, R.id.rl_authorization_time_date);
        // Item 1 is 三天 for validity; in the count dialog, item 1 is 四次, stored as openNumber 4.
        pick(1);
        assertEquals("三天", grant.tvSelectTime.getText().toString());
        tap(grant, R.id.rl_authorization_count);
        pick(1);
        assertEquals("四次", grant.tvSelectCount.getText().toString());

        // The server appends rows, so index `before` is the row this submit creates.
        int before = Db.table("visitor_grants").size();
        tap(grant, R.id.btn_confirm_authorization);
        await(() -> Db.table("visitor_grants").size() == before + 1);
        JsonObject row = Db.table("visitor_grants").get(before);
        assertEquals(3, row.get("visitsType").getAsInt());
        assertEquals("101,102,103,105,106,107,108,109,110,111,112,113", row.get("devices").getAsString());
        assertEquals(4, row.get("openNumber").getAsInt());
        String code = row.get("licenceCode").getAsString();

        Intent success = awaitStarted(AuthorizationSuccessActivity.class);
        assertEquals(code, success.getStringExtra("authorization_code"));
        AuthorizationSuccessActivity done = Robolectric.buildActivity(AuthorizationSuccessActivity.class, success).setup().get();
        assertEquals(code, done.tvAuthorizationCode.getText().toString());
        // Tapping the WeChat entry only shows a toast that mentions 微信; the assertion checks no
        // more than that.
        tap(done, R.id.rl_wechat);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("微信"));
        tap(done, R.id.rl_mobile);
        // The mobile entry starts an ACTION_SENDTO intent whose sms_body ends with code= and the
        // grant's licence code.
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").endsWith("code=" + code));
    }

    @Test
    public void grantsACourierWhoGetsTheCodeBySms() {
        Intent intent = new Intent(app, RenterAndVisitorActivity.class).putExtra("authorization_type", 3);
        RenterAndVisitorActivity grant = Robolectric.buildActivity(RenterAndVisitorActivity.class, intent).setup().get();
        // The courier form loads one visitorType instead of a type list, so the wait checks that
        // field.
        await(() -> "全部".equals(grant.tvSelectArea.getText().toString()) && grant.visitorType != null
                && grant.deviceIds != null && !grant.deviceIds.isEmpty());
        assertFalse("courier form shows no visitor fields", grant.etInputUserName.isShown() || grant.etInputCarno.isShown());
        assertTrue(grant.etInputPhoneNumber.isShown());
        grant.etInputPhoneNumber.setText("13700000002");
        int before = Db.table("visitor_grants").size();
        tap(grant, R.id.btn_confirm_authorization);
        await(() -> Db.table("visitor_grants").size() == before + 1);
        JsonObject row = Db.table("visitor_grants").get(before);
        assertEquals(1, row.get("visitsType").getAsInt());
        assertEquals("13700000002", row.get("telephone").getAsString());

        Intent success = awaitStarted(AuthorizationSuccessActivity.class);
        AuthorizationSuccessActivity done = Robolectric.buildActivity(AuthorizationSuccessActivity.class, success).setup().get();
        tap(done, R.id.rl_mobile);
        Intent sms = shadowOf(app).getNextStartedActivity();
        // The SMS goes to the number entered in the form, and its body carries the code from the
        // new row.
        assertEquals("smsto:13700000002", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith("code=" + row.get("licenceCode").getAsString()));
    }

    @Test
    public void aGrantIssuedAgainForTheOtherResidentialGetsThatResidentialsDoors() {
        // Seeds residential 2's door (301, GATE-S01) and its visitor type 4, so switching to that
        // residential has something to load.
        JsonObject door = new JsonObject();
        door.addProperty("deviceId", 301);
        door.addProperty("deviceCode", "GATE-S01");
        door.addProperty("productionName", "大门");
        door.addProperty("deviceName", "示例苑大门");
        door.addProperty("deviceType", "a1");
        door.addProperty("deviceStatus", 1);
        door.addProperty("connectStatus", 1);
        door.addProperty("residentialId", 2);
        Db.insert("key_devices", door);
        JsonObject type = new JsonObject();
        type.addProperty("id", 4);
        type.addProperty("residentialId", 2);
        type.addProperty("visitsTypeName", "亲朋好友");
        type.addProperty("openNumber", 2);
        type.addProperty("visitsTime", 2);
        type.addProperty("openCall", 1);
        Db.insert("visitor_types", type);

        // grant history: issue the ended visitor grant (示例花园, 东门) again
        com.jalderia.bxj.mine.mvp.ui.activity.AuthorizationHistoryActivity history = Robolectric.buildActivity(
                com.jalderia.bxj.mine.mvp.ui.activity.AuthorizationHistoryActivity.class).setup().get();
        // History opens on the takeaway grants (one row); tapping ll_visitor switches to the two
        // visitor grants, with grant 103 first.
        await(() -> history.dataList.size() == 1); // the takeaway grants show first
        tap(history, com.jalderia.bxj.mine.R.id.ll_visitor);
        await(() -> history.dataList.size() == 2 && history.dataList.get(0).getId() == 103);
        // tv_edit on grant 103 reissues it by starting the grant form, caught below with
        // awaitStarted.
        row(history.rvAuthorizationList, 0).itemView.findViewById(com.jalderia.bxj.mine.R.id.tv_edit).performClick();
        runLooper();
        Intent reissue = awaitStarted(RenterAndVisitorActivity.class);
        RenterAndVisitorActivity grant = Robolectric.buildActivity(RenterAndVisitorActivity.class, reissue).setup().get();
        await(() -> grant.visitorType != null);

        // the visitor comes to the other residential instead
        tap(grant, R.id.tv_residential_name);
        // Item 1 of the residential dialog is 示例苑; the wait then requires its type 4, area 全部 and
        // door GATE-S01, so the submit carries residential 2's data.
        pick(1);
        await(() -> "示例苑".equals(grant.tvResidentialName.getText().toString()) && grant.visitorType != null
                && grant.visitorType.getId() == 4 && "全部".equals(grant.tvSelectArea.getText().toString())
                && "GATE-S01".equals(grant.deviceSns)); // the other residential's door has loaded
        int before = Db.table("visitor_grants").size();
        tap(grant, R.id.btn_confirm_authorization);
        await(() -> Db.table("visitor_grants").size() == before + 1);
        JsonObject row = Db.table("visitor_grants").get(before);
        assertEquals(2, row.get("residentialId").getAsInt());
        // Only door 301 is sent, which shows the first residential's doors were replaced and not
        // added to.
        assertEquals("301", row.get("devices").getAsString());
    }

    static void pick(int index) {
        // Clicks an item of the latest alert dialog, then runs the looper so the form updates
        // before it is read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        runLooper();
    }

    Intent awaitStarted(Class<?> screen) {
        // Polls, draining all started intents each time, and keeps the last one aimed at the given
        // screen.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
