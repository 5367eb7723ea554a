/*
 * Tracks camera state as flags: openCamera sets open and previewing, startPreview previews only
 * while open, releaseCamera clears both, and the switch methods flip front and flash. takePicture
 * requires openCamera to have been called first. It writes a new JPEG into the cache, stops
 * previewing and reports the file's path.
 */
package com.jalderia.common.view.customcamera.camera.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.common.widget.camera.support.helper.PhotoCaptureCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The capture screen's camera. The camera is a device: a picture file stands in for it. A capture
 * copies the file named by the system property "app.camera.picture" (when set and present) into the
 * cache, else writes the preview frame (a plain picture) there, and reports the copy's path.
 */
public class CameraContainer extends FrameLayout {
    public static final String PICTURE_SETTING = "app.camera.picture";
    private boolean open;
    private boolean previewing;
    private boolean front;
    private boolean flash;

    public CameraContainer(Context context) {
        this(context, null);
    }

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void openCamera(Activity activity) {
        open = true;
        previewing = true;
    }

    public void startPreview() {
        previewing = open;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void releaseCamera() {
        open = false;
        previewing = false;
    }

    public void switchCamera() {
        front = !front;
    }

    public void switchFlash() {
        flash = !flash;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void takePicture(PhotoCaptureCallback callback) {
        // Before openCamera or after releaseCamera, the call returns without invoking the
        // callback.
        if (!open) {
            return;
        }
        // The name includes the current milliseconds, so captures in different milliseconds get
        // separate files.
        File out = new File(getContext().getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        // An unset property yields "", which takes the generated-frame branch.
        String source = System.getProperty(PICTURE_SETTING, "");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!source.isEmpty() && new File(source).isFile()) {
                try (InputStream in = new FileInputStream(source)) {
                    byte[] buf = new byte[8192];
                    // read returns -1 at the end of the file, which ends the loop; the file is
                    // copied in chunks of up to 8192 bytes.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                    }
                }
            } else {
                Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                // The frame's colour depends on the front flag, so front and back captures differ.
                frame.eraseColor(front ? Color.rgb(200, 170, 150) : Color.rgb(150, 170, 200));
                frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } catch (Exception e) {
            // On any failure no callback is made, previewing stays as it was, and any partly
            // written file remains in the cache.
            return;
        }
        // Previewing stops after each capture; startPreview is needed before the next one.
        previewing = false;
        if (callback != null) {
            callback.onPhotoCaptured(out.getPath());
        }
    }
}
