/*
 * Prepares every Mine test with the seeded staff member signed in. It writes a position for
 * company 1, post 1 and residential 1 into UserPrefs. fromMineTab reproduces how a Mine entry is
 * reached. It hosts MineFragment in a bare AppCompatActivity, posts the permissions fetched from
 * the server so the fragment shows its entries, and drains what the fragment started on opening.
 * It then taps the entry and returns the intent that tap started. Tests build the target screen
 * from that intent, so the screen gets the extras the app itself passes.
 */
package com.jalderia.bxj.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;

import com.jalderia.common.base.BaseApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import app.network.api.BxjApiService;
import app.util.UserPrefs;
import testutil.AppTest;

/** Mine and find tests: the seeded staff member (13900000000) signed in, with his post in residential 1. */
@Config(application = BaseApplication.class)
public abstract class MineTestBase extends AppTest {

    /** ARouter rebuilds its route map in debug mode (the manifest carries no versionName for its cache check). */
    @BeforeClass
    public static void routerDebug() {
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }

    @Before
    public void signIn() {
        // login must run first, because it stores the uid that fromMineTab later sends to
        // getJurisdictionByUid.
        login();
        UserPrefs prefs = UserPrefs.getInstance();
        prefs.setCompanyId(app, 1);
        prefs.setPositionId(app, 1);
        QueryPositionListByTelephoneResponse.PositionList position = new QueryPositionListByTelephoneResponse.PositionList();
        position.positionId = 1;
        position.companyId = 1;
        position.ownerId = 1;
        QueryPositionListByTelephoneResponse.CommunityListData community = new QueryPositionListByTelephoneResponse.CommunityListData();
        community.residentialId = 1;
        community.residentialName = "示例花园";
        // Collections.singletonList is fixed-size, so the residential is copied into an ArrayList.
        position.residentialList = new ArrayList<>(Collections.singletonList(community));
        prefs.setResidentialList(app, position);
    }

    /** Opens the Mine tab (MineFragment in a plain host, given the post's menus) and taps one of its shown entries; answers what it started. */
    protected Intent fromMineTab(int entryId) {
        androidx.appcompat.app.AppCompatActivity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.jalderia.bxj.base.mvp.ui.fragment.MineFragment mine = new com.jalderia.bxj.base.mvp.ui.fragment.MineFragment();
        // commitNow attaches the fragment synchronously, so its view exists by the time getView is
        // used below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();
        // the main screen hands the tabs the post's menus (MainCommonActivity.showJurisdiction), which show some entries
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalderia.common.entity.EventBusEntity(12000,
                com.jalderia.common.init.AppInitializer.getAppComponent(app).repositoryManager()
                        .obtainRetrofitService(BxjApiService.class)
                        .getJurisdictionByUid(new com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest(
                                UserPrefs.getInstance().getUid(app))).blockingFirst().getData()));
        // The permissions are fetched with blockingFirst on the test thread. idle then runs
        // whatever the posted event queued on the main thread before entries are looked up.
        idle();
        // Draining empties the queue, so the intent returned at the end is the one the entry tap
        // started.
        while (nextStarted() != null) {
            // what the tab itself started on opening
        }
        View entry = mine.getView().findViewById(entryId);
        // An entry is shown only once the posted permissions take effect, so the tap waits for it.
        waitFor("entry shown", () -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        idle();
        return nextStarted();
    }

    /** Taps the row at a position once the list has it. */
    protected void clickRow(RecyclerView list, int position) {
        // Forcing the list visible lets row lay it out and lets the click reach the row, even if
        // the screen left the list hidden.
        list.setVisibility(View.VISIBLE);
        row(list, position).itemView.performClick();
        idle();
    }
}
