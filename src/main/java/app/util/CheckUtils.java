/*
 * Guard helpers that throw NullPointerException or IllegalArgumentException with a String.format
 * message. checkNotNull returns its argument, so it can be used inline in an assignment.
 */
package app.util;

/** Argument checks with String.format messages. */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static <T> T checkNotNull(T reference, String format, Object... args) {
        if (reference == null) {
            // The message is formatted only when the check fails.
            throw new NullPointerException(String.format(format, args));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, String format, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }
}
