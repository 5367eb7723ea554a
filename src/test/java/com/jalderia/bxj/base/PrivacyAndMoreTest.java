/*
 * Checks two navigation paths. The sign-in screen's statement link opens IntimityStatementActivity
 * with its title and text. HomeCheckMoreActivity, given the menu list the server returns for user
 * 1, starts the expected screen for every menu id the test knows. The menu list is fetched through
 * the app's own Retrofit service from AppInitializer's component, so the grid shows exactly what
 * the server serves.
 */
package com.jalderia.bxj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalderia.bxj.app.R;
import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.ui.activity.login.IntimityStatementActivity;
import com.jalderia.bxj.base.mvp.ui.activity.more.HomeCheckMoreActivity;
import com.jalderia.common.init.AppInitializer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.network.api.BxjApiService;
import testutil.AppTest;

/** Jobs: the privacy statement opens from the sign-in screen; the "more" grid opens each screen it lists. */
public class PrivacyAndMoreTest extends AppTest {
    static {
        // ARouter skips its version check (the manifest names no versionName) when debugging
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }


    @Test
    public void privacyStatementOpensFromSignIn() {
        LoginActivity login = start(LoginActivity.class);
        // The statement link starts the screen by intent; the test then starts that screen itself
        // from the same intent, as the system would.
        login.findViewById(R.id.tv_sla).performClick();
        Intent next = nextStarted();
        assertEquals(IntimityStatementActivity.class.getName(), next.getComponent().getClassName());
        IntimityStatementActivity statement = start(IntimityStatementActivity.class, next);
        assertEquals("用户协议及隐私声明", statement.tvTitleName.getText().toString());
        assertTrue(statement.etIntimity.getText().toString().contains("隐私声明"));
    }

    @Test
    public void moreGridOpensEachListedScreen() {
        login();
        // blockingFirst makes the call synchronous so the list is ready before the screen starts.
        // The copy into an ArrayList is needed because putParcelableArrayListExtra takes an
        // ArrayList.
        ArrayList<GetJurisdictionByUidResponse.DataList> menus = new ArrayList<>(AppInitializer.getAppComponent(app)
                .repositoryManager().obtainRetrofitService(BxjApiService.class)
                .getJurisdictionByUid(new GetJurisdictionByUidRequest(1)).blockingFirst().getData().getDataList());
        // Maps a menu id to the simple class name its tap must start. A menu whose id is not here
        // is still tapped, but what it starts is not checked.
        Map<String, String> screens = new HashMap<>();
        screens.put("10", "ResidentAuditActivity");
        screens.put("11", "DecorationReviewActivity");
        screens.put("12", "ComplaintAdviceActivity");
        screens.put("13", "InformationDeliveryActivity");
        screens.put("15", "MonitoringVideoActivity");
        screens.put("18", "HouseHoldManagementActivity");
        screens.put("19", "ForeignPersonnelQueryActivity");
        screens.put("20", "InformationManagementActivity");
        screens.put("21", "AttendanceManagementActivity");
        // The list goes in under "more_list", the extra the screen builds its grid from.
        HomeCheckMoreActivity more = start(HomeCheckMoreActivity.class,
                new Intent(app, HomeCheckMoreActivity.class).putParcelableArrayListExtra("more_list", menus));
        int opened = 0;
        for (int i = 0; i < menus.size(); i++) {
            String screen = screens.get(menus.get(i).getMenuId());
            // Scrolling first makes sure row i is bound, so row() can find its view holder even
            // for rows below the first screen.
            more.rlMoreList.scrollToPosition(i);
            row(more.rlMoreList, i).itemView.performClick();
            idle();
            // Taken even for unchecked menus, so an intent they start cannot be mistaken for the
            // next row's.
            Intent started = nextStarted();
            if (screen == null) {
                continue;
            }
            assertNotNull("menu " + menus.get(i).getMenuId(), started);
            assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().endsWith("." + screen));
            opened++;
        }
        // Every mapped screen must be opened exactly once. For example, if the server left out
        // menu 15, opened would be 8 against a map of 9 and the test fails.
        assertEquals(screens.size(), opened);
    }
}
