/*
 * Holds the light label view and flips its text between two labels as toggleLight is called.
 */
package app.core.common.widget.camera.support.helper;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** Labels of the capture screen's light and switch buttons; the camera itself is CameraContainer. */
public class CameraHelper {
    private TextView light;
    private String[] lightLabels;
    private boolean lightOn;

    /**
     * The activity is not kept; each call returns a fresh helper.
     */
    public static CameraHelper create(Activity activity) {
        return new CameraHelper();
    }

    public void setup(TextView lightView, TextView switchView, String[] lightLabels, View extra) {
        this.light = lightView;
        this.lightLabels = lightLabels;
        if (light != null && lightLabels != null && lightLabels.length > 1) {
            // Shows label 1 first, which matches lightOn starting false. Fewer than two labels, or
            // no view, leaves the text unchanged here and in toggleLight.
            light.setText(lightLabels[1]);
        }
    }

    /** Flips the light label between its two texts. */
    public void toggleLight() {
        lightOn = !lightOn;
        if (light != null && lightLabels != null && lightLabels.length > 1) {
            // For example, the first toggle sets lightOn to true and shows label 0, and the next
            // shows label 1 again.
            light.setText(lightLabels[lightOn ? 0 : 1]);
        }
    }

    public void release() {
        // After release, toggleLight only flips the flag and no longer touches a view.
        light = null;
    }
}
