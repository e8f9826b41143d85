/*
 * Message times in the chat: whether two messages lie far enough apart to show the time again, and
 * the time as shown (the hour today, with the date on earlier days).
 */
package com.prinerix.ailover.msg.util

import android.content.Context
import android.text.format.DateUtils

/** Whether the times (ms) lie more than interval ms apart. */
fun timestampIs3Minute(now: Long, old: Long, interval: Int): Boolean = now - old > interval

fun timestampToTime(timeMs: Long, context: Context): String {
    var flags = DateUtils.FORMAT_SHOW_TIME
    if (!DateUtils.isToday(timeMs)) flags = flags or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE
    return DateUtils.formatDateTime(context, timeMs, flags)
}
