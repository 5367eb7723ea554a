/*
 * Debounces clicks: returns true only when at least 500 ms have passed since the previous call,
 * and rejected calls also restart the timer.
 */
package app.util;

public class ClickFilter {
    public static long lastClickTime;

    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        boolean allow = (now - lastClickTime >= 500L);
        lastClickTime = now;
        return allow;
    }
}
