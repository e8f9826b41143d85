/*
 * Wraps android.util.Log so debug and warn output appears only when ToastUtils2.isDebug() returns
 * true and the message is non-empty. One variant splits long text into several entries.
 */
package com.zenlenix.lib.util

import android.text.TextUtils
import android.util.Log
import com.zenlenix.lib.ext.util.logError

/*** 日志打印封装类 */
object LogUtils {
    const val TAG = "JetpackMvvm"
    fun debug(msg: String?) {
        debugWithTag(TAG, msg)
    }

    fun debugWithTag(
        tag: String?,
        msg: String?
    ) {
        if (ToastUtils2.isDebug()) {
            if (!TextUtils.isEmpty(msg)) Log.d(tag, msg!!)
        }
    }

    fun debugLong(msg: String) {
        debugLongWithTag(TAG, msg)
    }

    fun debugLongWithTag(
        LOG_TAG: String?,
        msg: String
    ) {
        var msg = msg
        if (ToastUtils2.isDebug()) {
            // Log 分段打印过长信息
            if (!TextUtils.isEmpty(msg)) {
                // 此处把3500当做极限值
                val maxLogSize = 3500
                // The whole message is trimmed first, so slice bounds use the trimmed length.
                msg = msg.trim { it <= ' ' }
                var i = 0
                // Prints in 3500-character slices: an 8000-character message gives slices 0–3500,
                // 3500–7000 and 7000–8000, each trimmed again before logging.
                while (i * maxLogSize < msg.length) {
                    val start = i * maxLogSize
                    var end = (i + 1) * maxLogSize
                    end =
                        if (end > msg.length) msg.length else end
                    Log.d(LOG_TAG, msg.substring(start, end).trim { it <= ' ' })
                    ++i
                }
            }
        }
    }

    fun warn(msg: String?) {
        warnWithTag(TAG, msg)
    }

    /**
     * Unlike the others, this is not gated by isDebug here; it forwards to the logError extension
     * with enable defaulting to false.
     */
    fun logError(msg: String, tag: String = TAG, enable: Boolean = false) = msg.logError(tag, enable)

    fun warnWithTag(
        tag: String?,
        msg: String?
    ) {
        if (ToastUtils2.isDebug()) {
            if (!TextUtils.isEmpty(msg)) Log.w(tag, msg!!)
        }
    }
}
