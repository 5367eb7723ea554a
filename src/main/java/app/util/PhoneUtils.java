/*
 * One rule, a whole string of 11 digits starting with 1, sits behind four method names. Null or
 * empty gives false.
 */
package app.util;

import android.text.TextUtils;

/** Mainland mobile numbers: 11 digits starting with 1. */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    public static boolean isMobile(String phone) {
        // TextUtils.isEmpty is checked first, so matches never runs on null.
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isMobilePhone(String phone) {
        return isMobile(phone);
    }
}
