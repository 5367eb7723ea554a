/*
 * Prepares every building test. Before each test it starts the estate server on a free port,
 * points the app at it through a system property, and fills UserPrefs and PositionCache with a
 * staff member holding position 1 over residential 1. It then initializes the app and ARouter and
 * obtains a token; after each test it tears ARouter down and stops the server. The helpers drive
 * screens as a finger would: each tap or row click runs the main looper once, waits poll through
 * AppTest.waitFor, and row reads the server's tables directly so tests can check what was stored.
 */
package com.jalderia.bxj.home.building;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.init.AppInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.util.PositionCache;
import app.util.UserPrefs;
import server.Db;
import server.Server;
import testutil.AppTest;

/** Buildings, rooms and residents: the estate server in-process, the app pointed at it, a staff member of residential 1 signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class BuildingsTestBase {
    protected Application app;

    @Before
    public void startServerAndSignIn() throws Exception {
        // Port 0 lets the server choose a free port and return it, and that port becomes the app's
        // server address.
        int port = Server.start(0);
        System.setProperty(AppInitializer.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port);
        app = RuntimeEnvironment.getApplication();
        UserPrefs prefs = UserPrefs.getInstance();
        // Every saved id is 1, matching the single position and residential built below.
        prefs.setOwnerId(app, 1);
        prefs.setUserId(app, "1");
        prefs.setUserPhone(app, "13900000000");
        prefs.setUid(app, 1);
        prefs.setOrganizationId(app, "1");
        prefs.setCompanyId(app, 1);
        prefs.setPositionId(app, 1);
        QueryPositionListByTelephoneResponse.PositionList position = new QueryPositionListByTelephoneResponse.PositionList();
        position.positionId = 1;
        position.positionName = "项目经理";
        position.ownerId = 1;
        QueryPositionListByTelephoneResponse.CommunityListData community = new QueryPositionListByTelephoneResponse.CommunityListData();
        community.residentialId = 1;
        community.residentialName = "示例花园";
        // Copied into a new ArrayList because singletonList returns a list that cannot be changed.
        position.residentialList = new ArrayList<>(Collections.singletonList(community));
        prefs.setResidentialList(app, position);
        PositionCache.getInstance().setPositions(new ArrayList<>(Collections.singletonList(position)));
        // ARouter's debug mode has to be switched on before ARouter is initialized.
        ARouter.openDebug();
        AppInitializer.init(app);
        // Route tables are registered after init, and afterInit then finishes ARouter's setup.
        registerRoutes();
        // signed in: the server answers for the staff member of the saved token
        AppTest.token(app, AppTest.PHONE, AppTest.PASSWORD);
    }

    @After
    public void stopServer() {
        // Destroying ARouter lets the next test's init start from scratch.
        ARouter.getInstance().destroy();
        Server.stop();
    }

    /** ARouter finds no dex under Robolectric: hand it the route tables arouter-compiler made. */
    static void registerRoutes() throws Exception {
        // register and afterInit are not public, so they are reached by reflection.
        Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String n : new String[]{"Root$$app", "Providers$$app", "Interceptors$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
            // A route class that is absent is skipped, so a missing table does not fail setup.
            try {
                Class.forName("com.alibaba.android.arouter.routes.ARouter$$" + n);
            } catch (ClassNotFoundException e) {
                continue;
            }
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + n);
        }
        // Called once, after all the tables have been registered.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the last tap started (the Intent it was started with), once it has been started. */
    protected Intent started() {
        // peek waits without consuming the Intent; the get below then takes that same Intent off
        // the queue.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (server calls answer on the io threads). */
    protected static void await(BooleanSupplier condition) {
        AppTest.waitFor("condition", condition);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view (ButterKnife lets one tap through per looper turn, so the looper runs after it). */
    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Taps the list row at a position, as a finger would, once the list laid out has that row. */
    protected static void clickRow(RecyclerView list, int position) {
        // Forced visible first so the row can be laid out and tapped even when the screen keeps
        // the list hidden.
        list.setVisibility(View.VISIBLE);
        AppTest.row(list, position).itemView.performClick();
        idle();
    }

    /** A field of a screen that the screen keeps to itself (its popups and their adapters). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            // A wrong field name fails the test as an assertion rather than as a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Shows a drop-down's list and taps its row at a position. */
    protected static void pick(app.core.common.popup.DropDownPopup popup, int position) {
        // A drop-down's rows live in rv_data_list inside its content view.
        clickRow(popup.getContentView().findViewById(com.jalderia.bxj.home.R.id.rv_data_list), position);
    }

    /** Taps a view inside the list row at a position, once the list laid out has that row. */
    protected static void clickRowChild(Activity screen, int position, int childId) {
        // Only the list with id rv_household is searched, so this helper works only on screens
        // that use that id.
        RecyclerView list = screen.findViewById(com.jalderia.bxj.home.R.id.rv_household);
        AppTest.row(list, position).itemView.findViewById(childId).performClick();
        idle();
    }

    /** The server's row of a table with that field value, or null. */
    protected static JsonObject row(String table, String field, Object value) {
        // Returns null when no row matches, which the tests use to show that nothing was stored.
        return Db.find(table, field, value);
    }
}
