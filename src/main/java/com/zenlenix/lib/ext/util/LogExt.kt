/*
 * Log helpers: a message prints to logcat under a tag, in a debuggable build only unless [enable] forces it.
 */
package com.zenlenix.lib.ext.util

import android.util.Log
import com.zenlenix.lib.util.LogUtils
import com.zenlenix.lib.util.ToastUtils2

fun String.logError(tag: String = LogUtils.TAG, enable: Boolean = false) = log(Log.ERROR, tag, this, enable)

fun String.logInfo(tag: String = LogUtils.TAG, enable: Boolean = false) = log(Log.INFO, tag, this, enable)

fun String.logDebug(tag: String = LogUtils.TAG, enable: Boolean = false) = log(Log.DEBUG, tag, this, enable)

private fun log(priority: Int, tag: String, msg: String, enable: Boolean) {
    if (enable || ToastUtils2.isDebug()) Log.println(priority, tag, msg)
}
