/*
 * Stand-in for Mars xlog's Log, which no registry serves. Each line goes to android.util.Log and,
 * once appenderOpen has named a directory, is also appended to <logDir>/<prefix>_<yyyyMMdd>.xlog in
 * the stand-in's own plain format ("yyyy-MM-dd HH:mm:ss.SSS L/tag: msg" a line, not Mars' compressed
 * one); appenderFlush flushes what is buffered, appenderClose flushes and closes the file (lines after it
 * go to android.util.Log only, until appenderOpen again).
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Log {
    private static String logDir;
    private static String prefix;
    private static String fileName;
    private static Writer writer;

    private Log() {
    }

    public static void setLogImp(Xlog imp) {
    }

    public static void setConsoleLogOpen(boolean open) {
    }

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix,
                                                 int cacheDays) {
        closeFile();
        Log.logDir = logDir;
        Log.prefix = namePrefix;
    }

    public static synchronized void appenderFlush() {
        try {
            if (writer != null) writer.flush();
        } catch (IOException ignored) {
        }
    }

    public static synchronized void appenderClose() {
        closeFile();
        logDir = null;
    }

    private static void closeFile() {
        try {
            if (writer != null) writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }

    private static synchronized void write(char level, String tag, String msg) {
        if (logDir == null) return;
        Date now = new Date();
        String name = prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog";
        try {
            if (writer == null || !name.equals(fileName)) {
                closeFile();
                new File(logDir).mkdirs();
                writer = new FileWriter(new File(logDir, name), true);
                fileName = name;
            }
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
            writer = null;
        }
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
        write('D', tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
        write('I', tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
        write('W', tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
        write('E', tag, msg);
    }
}
