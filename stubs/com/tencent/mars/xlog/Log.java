/*
 * Stand-in for Mars xlog's Log, which no registry serves. Each line goes to android.util.Log; no
 * log file is opened, so the appender calls do nothing.
 */
package com.tencent.mars.xlog;

public final class Log {
    private Log() {
    }

    public static void setLogImp(Xlog imp) {
    }

    public static void setConsoleLogOpen(boolean open) {
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix,
                                    int cacheDays) {
    }

    public static void appenderFlush() {
    }

    public static void appenderClose() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
