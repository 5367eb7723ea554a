/*
 * Static helpers for app and device facts and for handing off to system screens. Package facts
 * come from PackageManager through packageInfo, which yields null when the lookup fails, and each
 * caller turns that null into 0 or "". Version checks compare dotted version names number by
 * number.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;

/** App and device facts (version, package, ids, running services) and a few system hand-offs. */
public final class AppVersionUtils {
    private AppVersionUtils() {
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    /** The app's label ("" if unknown). */
    public static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** 0 when the dotted version offered is newer than the installed one, 1 otherwise. */
    public static int checkVersion(Context context, String offered) {
        // split takes a regex, so the dot is escaped; a bare "." would match every character.
        // Parts are compared left to right, and a missing part counts as 0. Example: offered
        // "1.10" against installed "1.9.3" compares 1=1, then 10>9, giving 0. Offered "2.0"
        // against "2.0.0" is equal throughout, giving 1.
        String[] a = offered.split("\\.");
        String[] b = getVersionName(context).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y ? 0 : 1;
            }
        }
        return 1;
    }

    private static int parse(String part) {
        try {
            // Surrounding spaces are trimmed. A part that is not a whole number, such as "3b",
            // counts as 0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /** The signed-in user's id as text. */
    public static String getUserId(Context context) {
        // Read through UserPrefs; the value is not cached here.
        return UserPrefs.getInstance().getUserId(context);
    }

    public static String getUid(Context context) {
        return String.valueOf(UserPrefs.getInstance().getUid(context));
    }

    /** This install's id (Settings.Secure.ANDROID_ID, or "" when none). */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry. On recent Android versions the list holds only
        // this app's own services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // The name is compared with the full class name, so callers must pass the
            // fully-qualified name, not the simple name.
            if (info.service != null && serviceClassName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void goToPermissionSettings(Context context) {
        // Opens the system page for this app, where the user can grant permissions. NEW_TASK lets
        // a non-activity context start it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the SMS app with the text, addressed to phone. */
    public static void sendSms(Context context, String phone, String text) {
        // The smsto: scheme with an empty number opens a message with no recipient; a null phone
        // is turned into "".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
        intent.putExtra("sms_body", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the SMS app with the text and no recipient. */
    public static void openSms(String text, Context context) {
        sendSms(context, "", text);
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // "text" is only the clip's label. The copied content is the text argument.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** 1536 -> "1.50KB"; bytes under 1 KB as "NB". */
    public static String formatFileSize(long size) {
        // Below 1024 the value is plain bytes with no decimals.
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double v = size;
        int i = -1;
        // Since size is at least 1024, the loop runs at least once, so i ends at 0 or more.
        // Example: 5242880 becomes 5120 (KB), then 5 (MB), giving "5.00MB". The loop stops at GB,
        // so 2 TB shows as "2048.00GB".
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        // Locale.US keeps "." as the decimal separator whatever the device language.
        return String.format(Locale.US, "%.2f%s", v, units[i]);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks only for basic package info, which includes versionName and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
