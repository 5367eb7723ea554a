/*
 * Feeds QR codes through the real scanner. scan() starts ScanerCodeActivity with ui_type 1201,
 * renders the text with zxing into an NV21 preview frame, hands it to the scanner camera's preview
 * callback and requires the scanner to finish. Each test starts from the main screen with its own
 * starts drained, then checks the outcome of each code kind. An open code writes a door_openings
 * row. A multipass code opens ScanOpenDoorActivity, whose confirm writes a gate_passes row. A
 * webview code opens DecorateInfoActivity with the decoded url. Plain text starts nothing.
 */
package com.jalderia.bxj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.base.mvp.ui.activity.DecorateInfoActivity;
import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanOpenDoorActivity;
import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanerCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

import server.Db;
import testutil.AppTest;

/**
 * Job: scan a door's QR code from the home tab's scanner. The camera is a device: Robolectric's
 * camera hands the scanner a preview frame (NV21) drawn from a QR code made here, which zxing decodes.
 */
public class ScanCodeTest extends AppTest {
    static {
        // ARouter skips its version check (the manifest names no versionName) when debugging
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }


    @Before
    public void camera() {
        // Registers one back-facing camera at index 0 before each test, so the scanner can find
        // and open a camera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** Opens the scanner as the home tab does and shows it a QR code. */
    private void scan(String text) throws Exception {
        ScanerCodeActivity scanner = start(ScanerCodeActivity.class, new Intent(app, ScanerCodeActivity.class).putExtra("ui_type", 1201));
        int size = 240;
        // The UTF-8 hint makes non-ASCII text, such as the multipass channel name, encode as UTF-8
        // so it decodes to the same text.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        // An NV21 frame is a full luma plane (w*h) followed by interleaved chroma at half width
        // and half height (w*h/2). For 240 that is 57600 + 28800 = 86400 bytes.
        byte[] nv21 = new byte[size * size * 3 / 2];
        // 128 is neutral chroma; the luma part is overwritten by the loop.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // A dark module becomes luma 0 and a light one 255, giving the decoder full
                // contrast.
                nv21[y * size + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        Camera.Parameters p = scanner.camera.getParameters();
        // The preview size must match the frame's 240x240, or the scanner would read the bytes
        // with other dimensions.
        p.setPreviewSize(size, size);
        scanner.camera.setParameters(p);
        shadowOf(scanner.camera).invokePreviewCallback(nv21);
        idle();
        // The scanner finishes only after it decodes a code and acts on it.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void doorMultipassWebAndUnknownCodes() throws Exception {
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        // the main screen asks for its permissions a moment after it starts
        waitFor("the permission request", () -> shadowOf(main).getLastRequestedPermission() != null);
        while (nextStarted() != null) {
            // what the main screen starts on its own (services) is not part of this job
        }

        scan("https://estate.example/qr?action=open&roomId=GATE-E01&way=1");
        waitFor("door opened", () -> !Db.table("door_openings").isEmpty());
        assertEquals("GATE-E01", Db.table("door_openings").get(0).get("deviceCode").getAsString());

        scan("https://estate.example/qr?action=multipass&id=101&channelPosition=东门&direction=1");
        // The multipass code starts a screen rather than writing a row; the row only appears after
        // that screen's confirm.
        Intent multipass = nextStarted();
        assertEquals(ScanOpenDoorActivity.class.getName(), multipass.getComponent().getClassName());
        ScanOpenDoorActivity gate = start(ScanOpenDoorActivity.class, multipass);
        assertEquals("东门", gate.tvLocationChannelValue.getText().toString());
        gate.tv_confirm_submit.performClick();
        waitFor("gate passed", () -> !Db.table("gate_passes").isEmpty());
        assertEquals(1, Db.table("gate_passes").get(0).get("number").getAsInt());
        assertEquals(PHONE, Db.table("gate_passes").get(0).get("telephone").getAsString());

        // The url parameter is percent-encoded; the assertions check that it arrives decoded, both
        // as the extra and as the page loaded.
        scan("https://estate.example/qr?action=webview&url=http%3A%2F%2F127.0.0.1%2Fnotice");
        Intent web = nextStarted();
        assertEquals(DecorateInfoActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice", web.getStringExtra("decorate_url"));
        DecorateInfoActivity page = start(DecorateInfoActivity.class, web);
        assertEquals("http://127.0.0.1/notice", shadowOf(page.webView).getLastLoadedUrl());

        // Counted first, so the check below proves the plain-text scan added no door opening.
        int opened = Db.table("door_openings").size();
        scan("just some text");
        assertNull(nextStarted());
        assertEquals(opened, Db.table("door_openings").size());
    }

    @Test
    public void doorCodeWithoutWayOpensTheDoor() throws Exception {
        login();
        MainCommonActivity main = start(MainCommonActivity.class);
        waitFor("the permission request", () -> shadowOf(main).getLastRequestedPermission() != null);
        while (nextStarted() != null) {
            // what the main screen starts on its own (services) is not part of this job
        }

        // Without the way parameter the code still opens the door.
        scan("https://estate.example/qr?action=open&roomId=GATE-E01");
        waitFor("door opened", () -> !Db.table("door_openings").isEmpty());
        assertEquals("GATE-E01", Db.table("door_openings").get(0).get("deviceCode").getAsString());
    }
}
