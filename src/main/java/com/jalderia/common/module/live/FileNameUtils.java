/*
 * Builds and reads day strings in the yyyy-MM-dd pattern with the CHINA locale. These strings name
 * the day folders for snapshots and recordings.
 */
package com.jalderia.common.module.live;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day folder names (yyyy-MM-dd) for snapshots and recordings. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String getDirName() {
        // Creates a new formatter on each call because SimpleDateFormat is not thread-safe, so
        // there is no shared instance.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a leading "yyyy-MM-dd") as a Date; null when it is neither. */
    public static Date parseTime(String time) {
        try {
            // parse reads only from the start of the text and stops after the day, so any time
            // part is dropped and the result is midnight of that day.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** The day of a date as yyyy-MM-dd, "" for none. */
    public static String formatDate(Date date) {
        // A null date gives an empty string rather than throwing.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
