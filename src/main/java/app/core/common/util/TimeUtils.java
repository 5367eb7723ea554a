/*
 * Static helpers for countdown text, the current time as text, and the current Unix time in
 * seconds.
 */
package app.core.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Countdown and time-stamp texts. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Remaining milliseconds as HH:mm:ss (hours may exceed 24). */
    public static String formatTime(long millis) {
        // For example, 90,061,000 ms gives 90061 s and "25:01:01", because hours are not wrapped
        // at 24. Negative input shows "00:00:00".
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The tree's other name for formatTime. */
    public static String formatCountdown(long millis) {
        return formatTime(millis);
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentTime() {
        // A new formatter for every call, so no formatter state is shared between threads. The
        // device's default locale and time zone apply.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** Now in whole seconds. */
    public static long getTimestamp() {
        // Integer division truncates, so for example 5,999 ms counts as 5 s.
        return System.currentTimeMillis() / 1000;
    }
}
