/*
 * Signs in, opens the main screen and checks what each tab shows by searching the live view tree
 * for strings held on the server, not by reading adapter state. shows and the waitShown poll
 * together decide whether a text is really on screen. The last case reaches into the home
 * fragment's to-do list, edits the server table behind it and refreshes.
 */
package com.jalderia.bxj.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;

import org.junit.Test;

import testutil.AppTest;

/** Main screen: the Home, CloudKey and Mine tabs show what the server holds for the signed-in staff member. */
public class MainTabsTest extends AppTest {
    /**
     * Searches the tree depth first for a visible TextView whose text equals the given string. A
     * view that is not VISIBLE ends the search for its whole subtree, so a VISIBLE TextView inside
     * a GONE layout still returns false.
     */
    static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares characters against any CharSequence, so styled text from getText
        // still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void waitShown(MainCommonActivity main, String text) {
        waitFor("\"" + text + "\" on screen", () -> {
            View root = main.getWindow().getDecorView();
            // Each poll measures and lays out the window at a fixed 1080 by 1920. This attaches
            // views bound since the last poll, such as new list rows, before the tree is searched;
            // without a layout pass a list can hold data but have no row views.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return shows(root, text);
        });
    }

    @Test
    public void tabsShowTheStaffMembersData() {
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        // Home: the menus the position grants
        waitShown(main, "住户审核");
        waitShown(main, "住户管理");
        // CloudKey: the door keys of the residential
        main.tabLayout.getTabAt(1).select();
        waitShown(main, "东门");
        waitShown(main, "1号梯");
        // Mine: the position and the company
        main.tabLayout.getTabAt(2).select();
        waitShown(main, "示例物业-项目经理");
        waitShown(main, "张经理");
    }

    @Test
    public void theReviewMenusShowAsCommonFunctions() {
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        waitShown(main, "住户审核");
        View common = main.findViewById(com.jalderia.bxj.base.R.id.ll_common_function);
        // Both the section title and the menu must be inside the common-function block, not just
        // anywhere on the screen.
        waitFor("住户审核 among the common functions", () -> shows(common, "常用功能") && shows(common, "住户审核"));
    }

    @Test
    public void refreshEmptiesTheToDoListWhenNoOrderIsLeft() {
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        com.jalderia.bxj.base.mvp.ui.fragment.HomeFragment home = null;
        // If more than one HomeFragment is attached, the last one found is used; home stays null
        // if none is.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.jalderia.bxj.base.mvp.ui.fragment.HomeFragment) {
                home = (com.jalderia.bxj.base.mvp.ui.fragment.HomeFragment) f;
            }
        }
        // A second local is needed because home is reassigned in the loop, and a lambda can
        // capture only effectively final locals.
        com.jalderia.bxj.base.mvp.ui.fragment.HomeFragment tab = home;
        waitFor("the open order sent to the staff member", () -> tab.workOrderList.size() == 1);
        // the orders sent to the staff member are handed to a colleague
        for (com.google.gson.JsonObject w : server.Db.table("workOrders")) {
            // Giving every work order another staff id as its recipient leaves none for the
            // signed-in user, so the next fetch should come back empty.
            w.addProperty("recipientIds", "3");
        }
        // onRefresh is called directly instead of through a swipe; the list must empty from the
        // new answer rather than keep the old row.
        tab.onRefresh();
        waitFor("an empty to-do list", () -> tab.workOrderList.isEmpty());
    }
}
