/*
 * Identifies the device's system build by running the getprop command for a fixed series of vendor
 * version properties. The first non-empty one sets a label in romName and its value in romVersion.
 * isRom fills this shared cache on its first call and afterwards only compares against it; isOppo
 * is one such comparison.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 获取rom版本
 *
 */

public class RomUtils {
    public static String romName;
    public static String romVersion;


    public static boolean isOppo() {
        return isRom("OPPO");
    }


    //读取属性
    public static String getSystemProperty(String propName) {
        // Starts a child process and returns only the first line of its output. It returns null if
        // the command cannot be started or read, and also when the output has no line at all.
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            //关闭输入流
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static boolean isRom(String romDesc) {
        // Once romName is set, later calls compare against it without reading any property again.
        if(romName != null){
            return romName.equals(romDesc);
        }else{
            // Each test assigns romVersion as a side effect, so after a match it holds that
            // property's value. The properties are tried in this fixed order, and the first
            // non-empty one wins.
            if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
                romName =   "MIUI";
            } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
                romName =   "EMUI";
            } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
                romName =   "OPPO";
            } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
                romName =   "VIVO";
            }
            else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
                romName =   "SMARTISAN";
            }
            else {
                // When no vendor property is found, the display build string is checked for a
                // marker. Otherwise romVersion becomes "unknown" and romName becomes the
                // upper-cased manufacturer name.
                romVersion =    Build.DISPLAY;
                if (romVersion.toUpperCase().contains("FLYME")) {
                    romName =   "FLYME";
                } else {
                    romVersion =    "unknown";
                    romName =   Build.MANUFACTURER.toUpperCase();
                }
            }
            return romName.equals(romDesc);
        }


    }


    

}
