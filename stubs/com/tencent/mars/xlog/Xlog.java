/*
 * Stand-in for Mars xlog's native log writer, which no registry serves (and whose native library
 * cannot load on the JVM that hosts the app here). It writes no file: Log sends every line to
 * android.util.Log instead.
 */
package com.tencent.mars.xlog;

public class Xlog {
}
