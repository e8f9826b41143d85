/*
 * Stand-in for Mars xlog's native log writer, which no registry serves (and whose native library
 * cannot load on the JVM that hosts the app here). It does nothing itself: Log writes each line to
 * android.util.Log and to its own plain-text .xlog file.
 */
package com.tencent.mars.xlog;

public class Xlog {
}
