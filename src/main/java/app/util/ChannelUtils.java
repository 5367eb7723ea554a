/*
 * Static, stateless queries about the handset: build maker and brand, and whether a wired or
 * Bluetooth audio output is present. Screen size class, console UI mode and font scale are read
 * from the current Configuration on each call. The three headset names all run the same check.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

/** Facts about the handset: build channel/brand, headset, screen and font size. */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    /** The maker's channel name (Build.MANUFACTURER), e.g. "vivo". */
    public static String getChannel() {
        // Returns "" if the build field is null.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static boolean isHeadsetOn(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        // Only output devices are listed. Wired headsets and headphones and Bluetooth A2DP or SCO
        // count as a headset. The built-in speaker and any other output type do not count.
        for (AudioDeviceInfo d : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int t = d.getType();
            if (t == AudioDeviceInfo.TYPE_WIRED_HEADSET || t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || t == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || t == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as isHeadsetOn.
     */
    public static boolean isHeadsetConnected(Context context) {
        return isHeadsetOn(context);
    }

    /**
     * Same check as isHeadsetOn.
     */
    public static boolean isHeadphoneConnected(Context context) {
        return isHeadsetOn(context);
    }

    /** A tablet-sized screen (large or bigger). */
    public static boolean isLargeScreen(Context context) {
        // The mask keeps just the size bits. The size constants rise from small to xlarge, so both
        // large and xlarge screens pass.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** A fixed console (television/desk) rather than a phone. */
    public static boolean isConsole(Context context) {
        // Only the UI-mode type bits are compared; the night-mode bits are masked off.
        int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return type == Configuration.UI_MODE_TYPE_TELEVISION || type == Configuration.UI_MODE_TYPE_DESK;
    }

    /** The user chose a font scale above normal. */
    public static boolean isLargeText(Context context) {
        // Normal is exactly 1.0, so a scale of 1.15 gives true and 1.0 or less gives false.
        return context.getResources().getConfiguration().fontScale > 1.0f;
    }
}
