/*
 * Base for the key tests: before each test it signs in and stores the first position the server
 * returns, so key screens know the staff member's residential. It also wraps Robolectric's main
 * looper. await polls a condition while server calls answer on io threads, and runLooper runs
 * queued main-thread work once. clickRow and tapTile tap list rows and tiles as a finger would.
 * tapTile returns the next started intent, and keyTab drains earlier started intents so that value
 * belongs to the tile.
 */
package com.jalderia.bxj.key;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.init.AppInitializer;

import org.junit.Before;
import org.junit.Ignore;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.network.api.BxjApiService;
import app.util.PositionCache;
import app.util.UserPrefs;
import testutil.AppTest;

/**
 * Key tests: AppTest's in-process estate server and sign-in, then the staff member's positions as the
 * home tab stores them (the first position and its residentials). The key screens need only the app's
 * base Application (the manifest's one adds keep-alive services, Bugly and the like).
 */
@Ignore("the key tests' base, not a test")
@Config(application = BaseApplication.class)
public abstract class KeyTestBase extends AppTest {
    static {
        // ARouter outside debug mode compares the manifest's versionName, which the manifest lacks
        ARouter.openDebug();
    }

    /**
     * Runs before every test, so each one starts signed in with the first position's company and
     * residentials stored in PositionCache and UserPrefs.
     */
    @Before
    public void signInWithPosition() {
        login();
        // Calls the API through the app's own Retrofit service and blocks for the first response,
        // so the stores below are filled before the test body runs.
        QueryPositionListByTelephoneResponse positions = AppInitializer.getAppComponent(app).repositoryManager()
                .obtainRetrofitService(BxjApiService.class)
                .queryPositionListByTelephone(new QueryPositionListByTelephoneRequest(PHONE)).blockingFirst();
        List<QueryPositionListByTelephoneResponse.PositionList> list = positions.getData().getPositionList();
        // Uses the first position only, which the tests rely on to get residential 1; an empty
        // list fails here with an index error.
        QueryPositionListByTelephoneResponse.PositionList first = list.get(0);
        PositionCache.getInstance().setPositions(list);
        UserPrefs.getInstance().setPositionId(app, first.getPositionId());
        UserPrefs.getInstance().setCompanyId(app, first.getCompanyId());
        UserPrefs.getInstance().setResidentialList(app, first);
    }

    /**
     * Opens the main screen and taps its key tab, as a user does; answers the tab once it shows ten door
     * keys and ten lifts (the tenth of each the "更多" tile). Needs the manifest's Application.
     */
    protected com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment keyTab() {
        com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity main = start(com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity.class);
        // A one-slot array, because the lambda passed to await cannot assign a local variable.
        com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment[] tab = {null};
        // the main screen has loaded (the key page beside the home tab knows the staff member's residential)
        await(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment) {
                    tab[0] = (com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment) f;
                }
            }
            // Waits for the residential as well as the fragment, because the fragment is found
            // before it has loaded the staff member's residential.
            return tab[0] != null && tab[0].residentialId == 1;
        });
        // Tab 1 is the key tab; selecting it starts the key lists loading.
        main.tabLayout.getTabAt(1).select();
        await(() -> tab[0].doorKeyList.size() == 10 && tab[0].elevatorList.size() == 10
                && tab[0].rcvDoorKey.getVisibility() == View.VISIBLE && tab[0].rcvElevator.getVisibility() == View.VISIBLE);
        // Drains every intent started so far, so the next nextStarted after a tile tap returns
        // that tile's screen and not a service the main screen started.
        while (nextStarted() != null) {
            // services the main screen starts are not part of these jobs
        }
        return tab[0];
    }

    /** Swipes a key list to the tile that shows a text (laid out as on a phone) and taps it, as a finger would; answers the screen it starts. */
    protected android.content.Intent tapTile(RecyclerView list, int position, String text) {
        row(list, 0);
        list.scrollToPosition(position); // the tiles run across the screen: swipe to the tile
        // After scrolling, the holder at that position is searched for a text view whose text
        // equals the tile label.
        View v = findText(row(list, position).itemView, text);
        org.junit.Assert.assertNotNull("tile " + text, v);
        // Climbs from the matching text view to the nearest ancestor that has a click listener,
        // because the tile, not its label, usually takes the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The click may post its work, so the looper runs before the started intent is read.
        runLooper();
        return nextStarted();
    }

    /**
     * Depth-first search in child order that returns the first matching TextView; contentEquals
     * compares the CharSequence, so styled text with the same characters still matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (server calls answer on the io threads). */
    protected static void await(BooleanSupplier condition) {
        AppTest.waitFor("condition", condition);
    }

    protected static void runLooper() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row at a position, as a finger would, once the list has that row. */
    protected static void clickRow(RecyclerView list, int position) {
        // Made visible first so the tap reaches the row even when the screen has hidden the list.
        list.setVisibility(View.VISIBLE);
        row(list, position).itemView.performClick();
        runLooper();
    }
}
