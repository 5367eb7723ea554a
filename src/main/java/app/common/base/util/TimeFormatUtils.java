/*
 * Static formatting of a millisecond countdown as hours, minutes and seconds.
 */
package app.common.base.util;

import java.util.Locale;

/**
 * Countdown texts.
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /** Remaining milliseconds as HH:mm:ss (hours may exceed 24). */
    public static String formatMillis(long millis) {
        // For example, 3,725,000 ms gives 3725 s and "01:02:05". Seconds are truncated, so 999 ms
        // shows "00:00:00", and negative input is clamped to 0.
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The tree's other name for formatMillis. */
    public static String formatRemaining(long millis) {
        return formatMillis(millis);
    }
}
