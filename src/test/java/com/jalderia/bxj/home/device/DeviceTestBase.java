/*
 * Shared setup for the device, video and attendance tests. Before each test the in-process server
 * starts, the app's server URL property is pointed at it, and the saved user, company and position
 * are set to 1. ARouter is then initialised and handed its generated route tables, and a token is
 * saved. After each test ARouter is destroyed and the server is stopped. The helpers tie
 * Robolectric's main looper to server answers that arrive on other threads: await, waitForServer,
 * tap and row all run the looper, so queued callbacks run before a test reads the screen.
 */
package com.jalderia.bxj.home.device;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.init.AppInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import app.core.common.popup.DropDownPopup;
import app.util.UserPrefs;
import server.Server;
import testutil.AppTest;

/** Device, video and attendance tests: the estate server in-process and the app pointed at it, staff 1 of company 1 signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class DeviceTestBase {
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // The URL below uses the port returned here, not the 0 that is passed in.
        int port = Server.start(0);
        // Set before AppInitializer.init, so the property is already in place whenever
        // initialisation reads it.
        System.setProperty(AppInitializer.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port);
        app = RuntimeEnvironment.getApplication();
        UserPrefs.getInstance().setUid(app, 1);
        UserPrefs.getInstance().setCompanyId(app, 1);
        UserPrefs.getInstance().setPositionId(app, 1);
        ARouter.openDebug();
        AppInitializer.init(app);
        // Registration comes after init and goes through ARouter's internal classes; the token is
        // saved last, once routing and the server URL are both set.
        registerRoutes();
        // signed in: the server answers for the staff member of the saved token
        AppTest.token(app, AppTest.PHONE, AppTest.PASSWORD);
    }

    /** ARouter finds no dex under Robolectric: hand it the route tables arouter-compiler made. */
    static void registerRoutes() throws Exception {
        // register is not public, hence the reflective lookup and setAccessible. It takes the
        // fully qualified name of a generated table class.
        Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String n : new String[]{"Root$$app", "Providers$$app", "Interceptors$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
            try {
                Class.forName("com.alibaba.android.arouter.routes.ARouter$$" + n);
            } catch (ClassNotFoundException e) {
                // A module with no generated table of a given kind has no such class, so that name
                // is skipped instead of failing the setup.
                continue;
            }
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + n);
        }
        // afterInit is called once, after every table that exists has been registered.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /** Opens a screen by its route path, as the home page's "more" grid does, and returns it. */
    protected static <T extends Activity> T open(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks that the path resolved to the expected activity before building it, so a wrong
        // path fails here rather than later as a cast or missing-view error.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @After
    public void stopServer() {
        // ARouter is destroyed so that the next test's startServer initialises it again from
        // scratch.
        ARouter.getInstance().destroy();
        Server.stop();
    }

    /** Runs the main looper until the condition holds (server answers arrive on io threads). */
    protected static void await(BooleanSupplier condition) {
        AppTest.waitFor("condition", condition);
    }

    /** Lets a request that changes nothing on screen reach the server and come back. */
    protected static void waitForServer() {
        // Twenty-five rounds of idling plus a 20 ms sleep give roughly half a second for an answer
        // from another thread to be posted and run. A slower answer would not be seen before the
        // caller's check.
        for (int i = 0; i < 25; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        // Runs only the tasks already queued on the main looper. Tasks that io threads post later
        // need another call, which is why the waits poll repeatedly.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view; the looper then runs (ButterKnife lets one tap through per looper turn). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The row at a position of a list, once the list (laid out again while waiting) has it. */
    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The list is forced visible so that layout creates its view holders; a hidden list would
        // not hand back the row.
        list.setVisibility(View.VISIBLE);
        return AppTest.row(list, position);
    }

    /** Picks the row at a position of a drop-down popup's list, once the list has it. */
    protected static void pick(DropDownPopup popup, int listId, int position) {
        tap(row(popup.getContentView().findViewById(listId), position).itemView);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object target, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses. A
            // missing field becomes an AssertionError, so the test fails instead of passing on
            // null.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
