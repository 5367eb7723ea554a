/*
 * Logs in, opens the expiry screen for application record 1, and waits until the detail arrives
 * from the test server. It then checks the title, the application name, the expiry date read from
 * the server's own record, the price and unit texts, and that tvServer is shown.
 */
package com.jalderia.bxj.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.jalderia.common.module.mvp.ui.activity.ApplicationExpireActivity;

import org.junit.Test;

import server.Db;
import testutil.AppTest;

/** Job: the expiry notice (staff inbox, message type 5) shows what the server holds for its record. */
public class ApplicationExpireTest extends AppTest {
    static {
        // ARouter skips its version check (the manifest names no versionName) when debugging
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }


    @Test
    public void showsTheApplicationOfTheRecord() {
        login();
        // record_id 1 matches the application_records row the expected date is read from below.
        Intent intent = new Intent(app, ApplicationExpireActivity.class)
                .putExtra("record_id", 1).putExtra("record_status", 3).putExtra("message_content", "智慧通行已到期");
        ApplicationExpireActivity screen = start(ApplicationExpireActivity.class, intent);
        // A non-empty name shows the detail answer has arrived, so the texts checked below are
        // already filled.
        waitFor("detail", () -> screen.tvApplicationName.getText().length() > 0);
        assertEquals("应用到期", screen.tvTitleName.getText().toString());
        assertEquals("智慧通行", screen.tvApplicationName.getText().toString());
        assertEquals("到期日期：" + Db.find("application_records", "id", 1).get("expireDatetime").getAsString(),
                screen.tvApplicationExpireDate.getText().toString());
        assertEquals("¥2.5", screen.tv_price.getText().toString());
        assertEquals("/天", screen.tv_day_month.getText().toString());
        assertEquals(View.VISIBLE, screen.tvServer.getVisibility());
    }
}
