/*
 * Accepts optional minus and up to ten digits only when the value fits an int; the ten-digit cap
 * keeps parseLong from overflowing, so "2147483648" passes the pattern but fails the range check.
 */
package com.jalderia.common.module.util;

/** Whether a text is a whole number (digits, optional leading minus) that fits an int. */
public final class NumberCheckUtil {
    private NumberCheckUtil() {
    }

    public static boolean isNumber(String text) {
        if (text == null || !text.matches("-?\\d{1,10}")) {
            return false;
        }
        long v = Long.parseLong(text);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE;
    }
}
