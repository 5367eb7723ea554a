package com.jalderia.bxj.key;

import static org.junit.Assert.fail;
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

    @Before
    public void signInWithPosition() {
        login();
        QueryPositionListByTelephoneResponse positions = AppInitializer.getAppComponent(app).repositoryManager()
                .obtainRetrofitService(BxjApiService.class)
                .queryPositionListByTelephone(new QueryPositionListByTelephoneRequest(PHONE)).blockingFirst();
        List<QueryPositionListByTelephoneResponse.PositionList> list = positions.getData().getPositionList();
        QueryPositionListByTelephoneResponse.PositionList first = list.get(0);
        PositionCache.getInstance().setPositions(list);
        UserPrefs.getInstance().setPositionId(app, first.getPositionId());
        UserPrefs.getInstance().setCompanyId(app, first.getCompanyId());
        UserPrefs.getInstance().setResidentialList(app, first);
    }

    /** Runs the main looper until the condition holds (server calls answer on the io threads). */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Taps a view (ButterKnife lets one tap through per looper turn, so the looper runs after it). */
    protected static void tap(android.app.Activity screen, int id) {
        View view = screen.findViewById(id);
        org.junit.Assert.assertTrue("not on screen: " + screen.getResources().getResourceEntryName(id), view.isShown());
        view.performClick();
        runLooper();
    }

    protected static void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row at a position, as a finger would. */
    protected static void clickRow(RecyclerView list, int position) {
        list.setVisibility(View.VISIBLE);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        runLooper();
    }

    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
