/*
 * Walks the usage-help list into two topic pages. The five topics are asserted right after setup,
 * with no wait. topic taps a row, checks that the started intent carries the row position as
 * help_type, and builds the detail screen from that intent. On the door topic, the second page's
 * ll_go_apply must start the door-password screen. On the grant topic, the first page's button
 * must start the grant screen with authorization_type 3.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalderia.bxj.mine.mvp.ui.activity.DoorPasswordActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.help.UseHelpActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.help.UseHelpDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: usage help (Mine tab → 使用帮助): the topics, their pages, and the page buttons opening the screens they name. */
public class HelpTest extends MineTestBase {

    UseHelpDetailActivity topic(UseHelpActivity help, int position) {
        // clickRow forces the list visible and waits until the row has a holder before tapping it.
        clickRow(help.rvUseHelp, position);
        Intent open = nextStarted();
        assertEquals(position, open.getIntExtra("help_type", -1));
        return Robolectric.buildActivity(UseHelpDetailActivity.class, open).setup().get();
    }

    @Test
    public void topicsPagesAndTheirButtons() {
        UseHelpActivity help = Robolectric.buildActivity(UseHelpActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_use_help)).setup().get();
        assertEquals(5, help.entities.size());
        assertEquals("如何进行开门操作？", help.entities.get(0).getUseHelpItemName());

        // opening doors, page 2: the door-password screen
        UseHelpDetailActivity doors = topic(help, 0);
        assertEquals("如何进行开门操作", doors.tvTitleName.getText().toString());
        assertEquals(4, doors.mViewPager.getAdapter().getCount());
        // Position 1 is the second page. idle runs the page change before the button is tapped.
        doors.mViewPager.setCurrentItem(1);
        idle();
        tap(doors, R.id.ll_go_apply);
        assertEquals(DoorPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        // granting keys, page 1: the courier grant screen
        UseHelpDetailActivity grants = topic(help, 1);
        // A ViewPager starts at page 0, so the first page's button is tapped without moving the
        // pager.
        tap(grants, R.id.ll_go_apply);
        Intent grant = nextStarted();
        assertEquals("com.jalderia.bxj.key.mvp.ui.activity.authorization.RenterAndVisitorActivity", grant.getComponent().getClassName());
        assertEquals(3, grant.getIntExtra("authorization_type", 0));
    }
}
