/*
 * Changes the login password through the first row of the settings list and checks the server side
 * of both outcomes. A wrong old password must produce the refusal toast and start nothing. The
 * right one must send the app to a LoginActivity flagged exit_login. Signing in afterwards shows
 * that the new password works and that the old one is refused. The refusal is detected by the
 * AssertionError that token throws.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalderia.bxj.mine.mvp.ui.activity.about.AboutAppActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.UpdateLoginPassWordActivity;

import app.util.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: change the login password (Mine tab → settings → 修改登录密码); a wrong old one is refused, the new one signs in. */
public class LoginPasswordTest extends MineTestBase {

    @Test
    public void wrongOldPasswordIsRefusedAndTheNewOneSignsIn() {
        AboutAppActivity settings = Robolectric.buildActivity(AboutAppActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_setting)).setup().get();
        clickRow(settings.rvAboutList, 0);
        Intent open = nextStarted();
        UpdateLoginPassWordActivity screen = Robolectric.buildActivity(UpdateLoginPassWordActivity.class, open).setup().get();

        screen.etInputPassword.setText("000000");
        screen.etInputNewPassword.setText("654321");
        tap(screen, R.id.tv_confirm);
        waitFor("refusal", () -> "旧密码错误".equals(lastToast()));
        // A null here shows that the refusal started no screen.
        assertNull(nextStarted());

        screen.etInputPassword.setText(PASSWORD);
        tap(screen, R.id.tv_confirm);
        // nextStarted removes each intent it returns, so the condition keeps draining until the
        // login screen's intent appears.
        waitFor("login screen", () -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().endsWith("LoginActivity") && next.getBooleanExtra("exit_login", false);
        });

        login(PHONE, "654321");
        assertEquals(PHONE, UserPrefs.getInstance().getUserPhone(app));
        boolean oldRefused = false;
        // Only AssertionError is caught, so any other exception from the old-password sign-in
        // still fails the test.
        try {
            login(PHONE, PASSWORD);
        } catch (AssertionError e) {
            oldRefused = true;
        }
        assertTrue(oldRefused);
    }
}
