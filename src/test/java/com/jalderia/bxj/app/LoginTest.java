/*
 * Drives the login screen under Robolectric against the stub server and seeded tables that AppTest
 * provides. Each outcome is judged by what the screen starts, finishes or toasts, and by what ends
 * up in the saved preferences and the server tables. Every case but the last goes through fill,
 * which types both fields, ticks the agreement box and presses login; the unchecked-agreement case
 * skips the tick.
 */
package com.jalderia.bxj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;

import org.junit.Test;

import app.util.UserPrefs;
import server.Db;
import server.Server;
import testutil.AppTest;

/** Log in: good credentials open the main screen and save the user; a wrong password or an empty field does not. */
public class LoginTest extends AppTest {
    /**
     * Starts a fresh login screen on each call, so a test can call it twice and read the toast of
     * the second screen.
     */
    private LoginActivity fill(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        login.etInputPhone.setText(phone);
        login.etInputPassword.setText(password);
        click(login.iv_select); // the agreement box starts unchecked
        click(login.btnLogin);
        return login;
    }

    @Test
    public void seedAccountOpensMainScreenAndIsSaved() {
        LoginActivity login = fill(PHONE, PASSWORD);
        // The token request is answered asynchronously, so the test polls until the app has queued
        // its next activity before taking it.
        waitFor("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(MainCommonActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        UserPrefs prefs = UserPrefs.getInstance();
        assertEquals(PHONE, prefs.getUserPhone(app));
        // The uid and owner name are never typed in, so they can only have come from the server's
        // answer to the login.
        assertEquals(1, prefs.getUid(app));
        assertEquals("张经理", prefs.getOwnerName(app));
        assertFalse(prefs.getToken(app).isEmpty());
        // A single sign-in must leave exactly one row in login_logs; a repeated request would make
        // it two.
        assertEquals(1, Db.table("login_logs").size());
    }

    @Test
    public void passwordIsSentInTheRequestBody() {
        // A one-element array lets the handler lambda pass the body back to the test, since a
        // plain local cannot be reassigned inside a lambda.
        String[] body = new String[1];
        Server.on("POST", "/authmobile/oauth/token", r -> {
            body[0] = r.bodyText();
            // Answering with a failure keeps the app on the login screen, so this test checks only
            // what was sent.
            return Server.fail(1, "用户名或密码错误");
        });
        fill(PHONE, PASSWORD);
        waitFor("the token request", () -> body[0] != null);
        assertTrue(body[0].contains("password=" + PASSWORD));
    }

    @Test
    public void wrongPasswordStaysWithServerMessage() {
        LoginActivity login = fill(PHONE, "654321");
        waitFor("the server's answer", () -> "用户名或密码错误".equals(lastToast()));
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
        assertFalse(UserPrefs.getInstance().hasUserPhone(app));
        // After a refused login the password field must be empty.
        assertEquals("", login.etInputPassword.getText().toString());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        fill("", PASSWORD);
        // No request is made, so running the looper once is enough for the validation toast to be
        // shown.
        idle();
        assertEquals("请输入手机号码！", lastToast());
        fill(PHONE, "");
        idle();
        assertEquals("请输入密码！", lastToast());
        // No token was issued for either attempt.
        assertTrue(Db.table("tokens").isEmpty());
        assertNull(nextStarted());
    }

    @Test
    public void uncheckedAgreementIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        login.etInputPhone.setText(PHONE);
        login.etInputPassword.setText(PASSWORD);
        // The agreement box is left unticked, so the login is refused on the spot, without
        // reaching the token endpoint.
        click(login.btnLogin);
        assertEquals("请您阅读或者勾选同意示例科技服务协议", lastToast());
        assertTrue(Db.table("tokens").isEmpty());
    }
}
