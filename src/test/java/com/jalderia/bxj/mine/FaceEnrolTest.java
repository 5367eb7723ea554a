/*
 * Enrols face pictures through the face screen and its capture screen, using solid-colour PNGs
 * written to the cache directory as the picked images. pickAndSave carries each round trip by
 * hand. It takes the intent the face screen started for a result, builds the capture screen from
 * it, feeds that screen the file as the picker's answer, saves, and hands the capture screen's
 * result code and intent back to the face screen. The test checks that a second picture of the
 * same colour is kept, that a different colour is refused with a toast, and that a third picture
 * fills the grid and hides the add tile.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalderia.bxj.mine.mvp.ui.activity.face.FaceRecordingActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.uploadface.UploadFacePhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import server.Db;

/** Job: enrol face photos (Mine tab → 人脸录入): a picked picture is checked and saved, up to three of one face. */
public class FaceEnrolTest extends MineTestBase {

    /**
     * Writes a 24×24 PNG filled with a single RGB value, replacing any file of that name. Two
     * calls with the same value give identical pictures, and different values give different ones.
     * The image is built with the desktop ImageIO API, which works because the test runs on the
     * JVM.
     */
    static File picture(File dir, String name, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 24; y++) for (int x = 0; x < 24; x++) img.setRGB(x, y, rgb);
        File f = new File(dir, name);
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Opens the capture screen from the face screen, picks a picture there and saves it back. */
    void pickAndSave(FaceRecordingActivity face, File file) {
        // getNextStartedActivityForResult removes the start it returns, so each call to
        // pickAndSave must follow exactly one tap that starts the capture screen.
        Intent open = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(UploadFacePhotoActivity.class.getName(), open.getComponent().getClassName());
        UploadFacePhotoActivity capture = Robolectric.buildActivity(UploadFacePhotoActivity.class, open).setup().get();
        tap(capture, R.id.camera_iv_picture);
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        // No picker runs under Robolectric. receiveResult answers the exact pick intent with
        // RESULT_OK and the file's URI as data.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        tap(capture, R.id.tv_save_submit);
        // The face screen only learns what the capture screen set as its result. That result is
        // forwarded together with the original open intent, which serves as the request being
        // answered.
        shadowOf(face).receiveResult(open, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void savesUpToThreePicturesOfOneFace() throws Exception {
        File dir = app.getCacheDir();
        File me = picture(dir, "me.png", 0xC89682);
        File someoneElse = picture(dir, "other.png", 0x2040E0);

        FaceRecordingActivity face = Robolectric.buildActivity(FaceRecordingActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_face_photos)).setup().get();
        // The token field fills asynchronously, so later steps wait until it is non-empty.
        waitFor("face token", () -> !face.baiduAccessToken.isEmpty());
        waitFor("no faces yet", () -> "未获取到人脸信息！".equals(lastToast()));

        tap(face, R.id.btn_take_photo);
        pickAndSave(face, me);
        // The first picture is awaited in the server's faces table. The later pictures are checked
        // through recordList until the final edit_save tap.
        waitFor("first picture saved", () -> Db.table("faces").size() == 1);
        assertEquals(1, face.recordList.size());

        // edit mode: the add tile follows the pictures
        tap(face, R.id.edit_save);
        // In edit mode the add tile sits just after the last picture: with one picture it is row
        // 1, and with two pictures it is row 2.
        row(face.mSelectedImageRv, 1).itemView.findViewById(R.id.rl_take_photo).performClick();
        pickAndSave(face, me);
        waitFor("second picture of the same face kept", () -> face.recordList.size() == 2);

        // Two pictures are kept, so the add tile is at row 2.
        row(face.mSelectedImageRv, 2).itemView.findViewById(R.id.rl_take_photo).performClick();
        pickAndSave(face, someoneElse);
        waitFor("another face refused", () -> "只能补录同一个人的人脸！".equals(lastToast()));
        assertEquals(2, face.recordList.size());

        // The refused picture was not added, so the add tile is still at row 2.
        row(face.mSelectedImageRv, 2).itemView.findViewById(R.id.rl_take_photo).performClick();
        pickAndSave(face, me);
        waitFor("third picture kept", () -> face.recordList.size() == 3);
        // three is the most: the add tile is gone
        assertEquals(android.view.View.GONE, row(face.mSelectedImageRv, 3).itemView.getVisibility());

        tap(face, R.id.edit_save);
        waitFor("all three saved", () -> Db.table("faces").size() == 3);
        // A non-empty picUrl on the second stored row shows that the saved picture got an address.
        assertFalse(Db.table("faces").get(1).get("picUrl").getAsString().isEmpty());
    }
}
