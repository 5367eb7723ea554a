/*
 * Opens settings from the Mine tab and checks its three-row list. Row 1 must show a version text
 * starting with V-. Tapping row 2 must show the up-to-date toast.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalderia.bxj.mine.mvp.ui.activity.about.AboutAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job: settings (opened from the Mine tab): the version, checking for an update (logging out: LogoutTest). */
public class SettingsTest extends MineTestBase {
    @Test
    public void showsVersionAndChecksUpdate() {
        AboutAppActivity screen = Robolectric.buildActivity(AboutAppActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_setting)).setup().get();
        assertEquals("设置", screen.tvTitleName.getText().toString());
        assertEquals(3, screen.aboutAdapter.getItemCount());
        // row lays the list out at phone size, so the holder for position 1 exists before its
        // version view is read.
        TextView version = (TextView) row(screen.rvAboutList, 1).itemView.findViewById(R.id.tv_version_no);
        assertTrue(version.getText().toString().startsWith("V-"));

        // check for an update: no newer build is known, so the screen says so
        clickRow(screen.rvAboutList, 2);
        // The toast is read straight after clickRow's idle, with no wait, so it must appear within
        // the tap's main-thread work.
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
    }
}
