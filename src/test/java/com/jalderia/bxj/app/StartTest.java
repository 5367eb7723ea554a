/*
 * Checks where the splash screen leads: to the login screen with no saved user, and to the main
 * screen once login has saved one. It also checks that the cache database path is the one the
 * platform gives for the app's own database folder. Both routing cases use nextScreenAfterSplash,
 * which also requires the splash to finish itself when it moves on.
 */
package com.jalderia.bxj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.app.mvp.ui.activity.SplashActivity;

import org.junit.Test;

import app.cache.DbManager;
import testutil.AppTest;

/** Start: the splash screen opens the login screen, or the main screen once a user is saved; the cache database is the app's own. */
public class StartTest extends AppTest {
    /**
     * Polls until the splash queues its next activity, because it moves on asynchronously, then
     * pops that intent and returns its class name.
     */
    private String nextScreenAfterSplash() {
        SplashActivity splash = start(SplashActivity.class);
        waitFor("the splash to move on", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        return next.getComponent().getClassName();
    }

    @Test
    public void withoutSavedUserOpensLogin() {
        assertEquals(LoginActivity.class.getName(), nextScreenAfterSplash());
    }

    @Test
    public void withSavedUserOpensMainScreen() {
        // login saves a user before the splash starts, which changes where the splash leads.
        login();
        assertEquals(MainCommonActivity.class.getName(), nextScreenAfterSplash());
    }

    @Test
    public void cacheDatabaseIsInTheAppsOwnFolder() {
        // DbManager.database must already be set when the test runs, or getPath cannot be read
        // from it.
        assertEquals(app.getDatabasePath("bxj_cache.db").getPath(), DbManager.database.getPath());
    }
}
