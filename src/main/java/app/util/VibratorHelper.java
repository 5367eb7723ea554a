/*
 * Vibrates for time milliseconds, fetching the Vibrator service on each call; needs the VIBRATE
 * permission.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {
    public static Vibrator vibrator;

    public static void vibrate(Context context, int time) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }
}
