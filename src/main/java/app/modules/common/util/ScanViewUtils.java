/*
 * Starts an endless sweep animation on a scanner screen's line image, moving it down over its
 * parent and back to the top.
 */
package app.modules.common.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/** The scan line of a scanner screen: moves up and down over its box, endlessly. */
public final class ScanViewUtils {
    private ScanViewUtils() {
    }

    public static void init(ImageView scanLine) {
        // Only the Y axis moves, from the top (0) to 0.9 of the parent's height, so the line stops
        // just short of the bottom edge.
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        a.setDuration(3000);
        a.setRepeatCount(Animation.INFINITE);
        // RESTART rather than REVERSE makes every 3-second pass run top to bottom, then jump back
        // to the top.
        a.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(a);
    }
}
