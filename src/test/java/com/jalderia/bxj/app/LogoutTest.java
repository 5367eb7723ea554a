/*
 * Walks the logout path on screen: log in, open the Mine tab, open settings, tap log out and
 * confirm the dialog. Under Robolectric, starting an activity only records its intent, so each
 * next screen is started by hand from the intent the previous one sent. The test then checks that
 * the user and token are gone locally and on the server.
 */
package com.jalderia.bxj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.about.AboutAppActivity;
import com.jalderia.common.resources.dialog.CommomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserPrefs;
import testutil.AppTest;

/** Log out: Mine -> settings (AboutAppActivity) -> log out returns to the login screen and forgets the user. */
public class LogoutTest extends AppTest {
    @Test
    public void logoutFromSettingsReturnsToLogin() {
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        // Tab index 2 is Mine, which holds the settings row.
        main.tabLayout.getTabAt(2).select();
        idle();
        click(main.findViewById(R.id.rl_setting));
        waitFor("the settings screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent settings = nextStarted();
        assertEquals(AboutAppActivity.class.getName(), settings.getComponent().getClassName());
        AboutAppActivity about = start(AboutAppActivity.class, settings);
        click(about.findViewById(R.id.tv_exit_login));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CommomDialog) confirm).answer(true);
        waitFor("the login screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) { // system screens (permission settings)
                nextStarted();
                next = shadowOf(app).peekNextStartedActivity();
            }
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // the settings screen opens login with exit_login, and the main screen (on the logout event) opens it too
        Intent loginIntent = nextStarted();
        // A later intent replaces the first one only if it carries exit_login, so the settings
        // screen's login intent wins over the main screen's. If no intent has the flag, the first
        // one is kept.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getBooleanExtra("exit_login", false)) {
                loginIntent = i;
            }
        }
        LoginActivity login = start(LoginActivity.class, loginIntent);
        idle();
        assertFalse(UserPrefs.getInstance().hasUserPhone(app));
        assertEquals("", UserPrefs.getInstance().getToken(app));
        assertTrue(server.Db.table("tokens").isEmpty()); // the session ended on the server too
        // The main screen must be finishing, so no signed-in main screen is left behind the login
        // screen.
        assertTrue(main.isFinishing());
        assertFalse(login.isFinishing());
    }
}
