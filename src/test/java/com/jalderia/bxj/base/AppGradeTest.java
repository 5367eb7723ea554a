/*
 * Drives AppGradeActivity with an upgrade offer built in the test. upgrade makes the intent,
 * grantStorage grants the storage access the download needs, and update taps the update button and
 * connects the screen to an UpdateAppService built by Robolectric. The tests then read the
 * requests recorded by the shadow DownloadManager, replay the completion broadcast and a later
 * progress change, and check the cancel button for each upgrade type. The apk URL points at the
 * test server's port.
 */
package com.jalderia.bxj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalderia.common.entity.AppUpdateEntity;
import com.jalderia.common.module.mvp.ui.activity.upgrade.AppGradeActivity;
import com.jalderia.common.service_receiver.service.UpdateAppService;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.AppTest;

/** Job: the self-download upgrade fetches the apk the estate server offers; a forced one has no cancel. */
public class AppGradeTest extends AppTest {
    static {
        // ARouter skips its version check (the manifest names no versionName) when debugging
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }


    /**
     * Builds the screen's intent. The extra keys upgrade_type and upgrad_data must match,
     * character for character, the keys the screen reads.
     */
    private Intent upgrade(int type, String url) {
        AppUpdateEntity entity = new AppUpdateEntity();
        entity.setSoftwareName("bxj-property");
        entity.setVersion("99.0.0");
        entity.setSoftwareUrl(url);
        entity.setContentDescription("修复若干问题");
        return new Intent(app, AppGradeActivity.class).putExtra("upgrade_type", type).putExtra("upgrad_data", entity);
    }

    /** Storage permissions and all-files access (Android 11+), as the settings screen the upgrade asks for would grant them. */
    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
        shadowOf(ops).setMode(android.app.AppOpsManager.strOpToOp(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Taps 更新; Android creates UpdateAppService for the bind and its binder reaches the screen. */
    private void update(AppGradeActivity screen) {
        // Robolectric hands the registered binder to the screen's connection without calling the
        // service's onBind. So after the tap has been processed, onBind is called by hand with the
        // screen's updateEntity, to give the service the offer.
        UpdateAppService service = Robolectric.buildService(UpdateAppService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateAppService.class), service.new ServiceBinder());
        screen.tvUpdate.performClick();
        idle();
        service.onBind(new Intent(app, UpdateAppService.class).putExtra("app_update_entity", screen.updateEntity));
        idle();
    }

    @Test
    public void downloadsTheOfferedApk() {
        String url = "http://127.0.0.1:" + port + "/operate/appVersion/bxj-property.apk";
        grantStorage();
        AppGradeActivity screen = start(AppGradeActivity.class, upgrade(2, url));
        // Type 2 shows the cancel button; aForcedUpgradeHasNoCancel checks that type 1 hides it.
        assertEquals(View.VISIBLE, screen.tvCancel.getVisibility());
        assertEquals("99.0.0", screen.tvVersionValue.getText().toString());

        update(screen);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is recorded, so the tap queued a single download.
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request enqueued = null;
        // This test does not fix the id the shadow gives its first request, so ids 0 to 9 are
        // tried until one holds a request.
        for (long id = 0; enqueued == null && id < 10; id++) {
            enqueued = shadowOf(dm).getRequest(id);
        }
        assertNotNull(enqueued);
        assertEquals(url, shadowOf(enqueued).getUri().toString());
    }

    @Test
    public void progressAfterTheApkArrivedDoesNotCrash() {
        String url = "http://127.0.0.1:" + port + "/operate/appVersion/bxj-property.apk";
        grantStorage();
        AppGradeActivity screen = start(AppGradeActivity.class, upgrade(2, url));
        update(screen);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = 0;
        // Finds the queued request's id the same way, since the completion broadcast must name it.
        while (shadowOf(dm).getRequest(id) == null) {
            id++;
        }

        // the apk arrives, then the download provider reports one more change
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // A change on the downloads content URI after completion is the case under test. The
        // screen must not crash, and the button must still read 安装.
        app.getContentResolver().notifyChange(android.net.Uri.parse("content://downloads/my_downloads"), null);
        idle();
        assertEquals("安装", screen.tvUpdate.getText().toString());
    }

    @Test
    public void aForcedUpgradeHasNoCancel() {
        // Checked right after start, with no storage grant and no download.
        AppGradeActivity screen = start(AppGradeActivity.class, upgrade(1, "http://127.0.0.1:" + port + "/a.apk"));
        assertEquals(View.GONE, screen.tvCancel.getVisibility());
    }
}
