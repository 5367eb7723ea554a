/*
 * Plain text checks on phone numbers, all null-tolerant. One is the strict mainland mobile
 * pattern, one tests for blank text, and one tests for characters outside a loose dialable set.
 */
package app.util;

/** Checks on phone number text. */
public final class PhoneNumberUtils {
    private PhoneNumberUtils() {
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so "+8613..." or a number with spaces gives
        // false.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Null, empty or only spaces. */
    public static boolean isBlank(String phone) {
        return phone == null || phone.trim().isEmpty();
    }

    /** Contains something other than digits, spaces, "+" and "-". */
    public static boolean isInvalid(String phone) {
        // The + quantifier needs at least one character, so "" counts as invalid, and so does
        // null.
        return phone == null || !phone.matches("[0-9+\\- ]+");
    }
}
