// Stand-in for Tencent Tinker's com.tencent.tinker.lib.util.TinkerLog (see entry/ApplicationLike): logs to android.util.Log.
package com.tencent.tinker.lib.util;

import android.util.Log;

public final class TinkerLog {
    /** Where Tinker's log goes (Bugly sets its own). */
    public interface TinkerLogImp {
        void v(String tag, String format, Object... args);

        void i(String tag, String format, Object... args);

        void w(String tag, String format, Object... args);

        void d(String tag, String format, Object... args);

        void e(String tag, String format, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... args);
    }

    private static TinkerLogImp imp;

    private TinkerLog() {
    }

    public static void setTinkerLogImp(TinkerLogImp logImp) {
        // The stored imp is never read. This stub's static log methods always write to
        // android.util.Log, while Tinker routes them through the imp set here.
        imp = logImp;
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
