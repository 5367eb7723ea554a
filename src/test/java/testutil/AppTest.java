/*
 * Gives every test a fresh server and app setup, plus helpers that drive the main looper.
 * startServer clears state that outlives a test, starts the server, points AppInitializer at it
 * through a system property and only then initialises the app. stopServer undoes this. It also
 * destroys ARouter and drops the default EventBus, so the next test gets new instances. Server
 * answers arrive on other threads, so anything that waits goes through waitFor. waitFor alternates
 * idle with 20 ms sleeps until its condition holds or 30 seconds pass.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.common.entity.AppLoginConfigResponse;
import com.jalderia.common.init.AppInitializer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.network.api.LoginApiService;
import app.util.DeviceStore;
import app.util.UserPrefs;
import server.Server;

/**
 * Base of the app's Robolectric tests: the estate server (stubs/server) runs in-process on a free
 * port, the app reaches it through AppInitializer's setting (127.0.0.1:port), ARouter finds the
 * generated routes (ShadowClassUtils), and {@link #login()} signs a staff member in the way the
 * login screen does. The manifest's Application (AppApplication) is used unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public abstract class AppTest {
    /** The seed's staff account (stubs/server/seed/start.json). */
    public static final String PHONE = "13900000000";
    public static final String PASSWORD = "123456";

    protected Application app;
    protected int port;

    @Before
    public void startServer() throws Exception {
        // Running with -Dtest.log=true sends Android log output to the console.
        if (Boolean.getBoolean("test.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        DeviceStore.prefs = null;
        // The receivers collection is emptied before restartPush, so receivers registered in
        // earlier tests do not carry over.
        resetStatic(com.mob.pushsdk.MobPush.class, "RECEIVERS");
        com.mob.pushsdk.MobPush.restartPush();
        // The returned port is the one the URL below is built from.
        port = Server.start(0);
        // The property must be set before AppInitializer.init, so that the app is initialised
        // against this test's server.
        System.setProperty(AppInitializer.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port);
        app = RuntimeEnvironment.getApplication();
        AppInitializer.init(app);
    }

    @After
    public void stopServer() throws Exception {
        Server.stop();
        System.clearProperty(AppInitializer.SERVER_URL_PROPERTY);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // EventBus.getDefault caches its bus in the static defaultInstance. Setting that to null
        // makes the next getDefault build a new bus without this test's subscribers.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        DeviceStore.prefs = null;
    }

    /** Empties a static collection that outlives a test (Robolectric keeps classes between tests). */
    private static void resetStatic(Class<?> cls, String field) throws Exception {
        // Works only for a static field holding a Collection. Any other field makes this throw and
        // fails the setup.
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        ((java.util.Collection<?>) f.get(null)).clear();
    }

    /** Signs the seed's staff member in. */
    protected void login() {
        login(PHONE, PASSWORD);
    }

    /** Asks the server for a token, as the login screen does; refused sign-ins fail the test. */
    public static TokenGetResponse token(Application app, String phone, String password) {
        TokenGetResponse token = AppInitializer.getAppComponent(app).repositoryManager().obtainRetrofitService(LoginApiService.class)
                .getOauthToken("password", phone, password).blockingFirst();
        // A refused sign-in comes back as a response with no access token rather than as an error.
        // This check turns it into an AssertionError carrying the server's message.
        if (token.getAccess_token() == null) {
            throw new AssertionError("sign-in refused: " + token.msg);
        }
        // The token is stored before returning, so the requests login makes next run with it
        // already saved.
        UserPrefs.getInstance().setToken(app, token.getAccess_token());
        return token;
    }

    /** Signs in through the server and saves the user as LoginPresenter and LoginActivity do. */
    protected void login(String phone, String password) {
        LoginApiService api = AppInitializer.getAppComponent(app).repositoryManager().obtainRetrofitService(LoginApiService.class);
        TokenGetResponse token = token(app, phone, password);
        UserPrefs p = UserPrefs.getInstance();
        p.setUserName(app, token.getUsername());
        // uid and userId are set here from the token, then overwritten below from the login
        // config, so the config's user id is what remains.
        p.setUid(app, Integer.parseInt(token.getUid()));
        p.setUserId(app, token.getUid());
        p.setLoginUserPhone(app, phone);
        p.setOrganizationId(app, token.getOrganizationid());
        AppLoginConfigResponse config = api.queryAppLoginConfig(phone, 2).blockingFirst();
        AppLoginConfigResponse.DataBean.InfoBean info = config.getData().getInfo();
        p.setOwnerId(app, info.getOwnerId());
        p.setUserPhone(app, phone);
        p.setOwnerName(app, info.getOwnerName());
        p.setUserConfigData(app, info);
        p.setUid(app, info.getUserId());
        p.setUserId(app, String.valueOf(info.getUserId()));
    }

    /** Creates, starts and resumes an activity. */
    protected <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a view by id, which must be on screen, and runs what the tap queued. */
    protected void tap(Activity screen, int id) {
        android.view.View view = screen.findViewById(id);
        // isShown requires the view and all its ancestors to be visible. An unknown id throws
        // before the message is built.
        org.junit.Assert.assertTrue("not on screen: " + screen.getResources().getResourceEntryName(id), view.isShown());
        click(view);
    }

    /** Taps a view and runs what the tap queued (ButterKnife ignores a second tap until then). */
    protected void click(android.view.View v) {
        v.performClick();
        idle();
    }

    /** The next activity the app asked to start, or null. */
    protected Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each start is seen only once.
        return shadowOf(app).getNextStartedActivity();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs what is queued on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(String what, BooleanSupplier cond) {
        waitFor(what, cond, 30000);
    }

    /** Runs the main thread until cond holds (server answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier cond, long timeoutMs) {
        // The deadline is wall-clock time, because server answers come from real threads.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the condition, so a condition met on the last poll
            // still passes. The failure includes the last toast to show what the app last
            // reported.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the test is failed, so the interruption is
                // not lost.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The row at a position of a list laid out as on a phone, once the list has it (lists fill from server answers). */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A one-element array lets the lambda hand back the holder it found.
        RecyclerView.ViewHolder[] holder = {null};
        waitFor("row " + position, () -> {
            // RecyclerView creates holders only for rows that fit. The exact 1080×8000 size lets
            // rows far down the list get holders, and measuring on every poll picks up rows added
            // by later answers.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0];
    }
}
