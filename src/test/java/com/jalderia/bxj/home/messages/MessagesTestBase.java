/*
 * Base for the message tests, built on AppTest. Before each test it signs in and sets the saved
 * company id to 1. It adds helpers that tap a list row, take or wait for the next started activity
 * while checking its class, and read a number or string field from a server table row by id.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.base.BaseApplication;

import org.junit.Before;
import org.robolectric.annotation.Config;

import app.util.UserPrefs;
import server.Db;
import testutil.AppTest;

/** Message, notice, review, complaint, work order, visitor and resident tests: the estate server in-process, the seed's staff member signed in. */
@Config(application = BaseApplication.class)
public abstract class MessagesTestBase extends AppTest {
    static {
        // ARouter rescans its route tables only in debug mode (the manifest has no versionName).
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }

    @Before
    public void signIn() {
        // Sign-in runs first, so the company id set after it replaces whatever value was saved
        // before.
        login();
        // the home tab keeps the company of the post it shows (HomeFragment), which some screens send
        UserPrefs.getInstance().setCompanyId(app, 1);
    }

    /** Taps the row at position once the list has it. */
    protected void clickRow(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
        idle();
    }

    /** The next started activity, checked to be of the given class. */
    protected Intent nextStarted(Class<? extends Activity> cls) {
        Intent intent = nextStarted();
        if (intent == null) {
            // A null means the tap started nothing. The last toast goes into the failure message
            // because a refused action in these screens shows its reason that way.
            throw new AssertionError("nothing started; last toast: " + lastToast());
        }
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the screen the app starts next (after a server answer), checked to be of the given class. */
    protected Intent awaitStarted(Class<? extends Activity> cls) {
        // The one-slot array lets the lambda keep the intent it polled, since a local variable
        // captured by a lambda must be effectively final.
        Intent[] box = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> (box[0] = nextStarted()) != null);
        assertEquals(cls.getName(), box[0].getComponent().getClassName());
        return box[0];
    }

    protected static int num(String table, int id, String field) {
        // Db.find returns null when no row has the id, so calling this for a deleted row throws
        // instead of returning a value.
        return Db.find(table, "id", id).get(field).getAsInt();
    }

    protected static String str(String table, int id, String field) {
        return Db.find(table, "id", id).get(field).getAsString();
    }
}
