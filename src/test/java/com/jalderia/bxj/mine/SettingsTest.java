package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalderia.bxj.mine.mvp.ui.activity.about.AboutAppActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.resources.dialog.CommomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job: settings (opened from the Mine tab): the version, checking for an update, logging out. */
public class SettingsTest extends MineTestBase {
    final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity e) {
        events.add(e.getType());
    }

    @Test
    public void showsVersionChecksUpdateAndLogsOut() {
        AboutAppActivity screen = Robolectric.buildActivity(AboutAppActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_setting)).setup().get();
        assertEquals("设置", screen.tvTitleName.getText().toString());
        assertEquals(3, screen.aboutAdapter.getItemCount());
        TextView version = (TextView) row(screen.rvAboutList, 1).itemView.findViewById(R.id.tv_version_no);
        assertTrue(version.getText().toString().startsWith("V-"));

        // check for an update: no newer build is known, so the screen says so
        clickRow(screen.rvAboutList, 2);
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());

        // log out: confirm, the server ends the session, login opens with exit_login
        EventBus.getDefault().register(this);
        tap(screen, R.id.tv_exit_login);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommomDialog);
        ((CommomDialog) dialog).confirmButton.performClick();
        waitFor("logout", () -> events.contains(10000));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jalderia.bxj.app.mvp.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("exit_login", false));
        EventBus.getDefault().unregister(this);
    }
}
