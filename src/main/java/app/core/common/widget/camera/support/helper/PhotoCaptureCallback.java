/*
 * Callback that receives the saved picture's path.
 */
package app.core.common.widget.camera.support.helper;

/** Told the path of the picture file that a capture wrote. */
public interface PhotoCaptureCallback {
    void onPhotoCaptured(String imagePath);
}
