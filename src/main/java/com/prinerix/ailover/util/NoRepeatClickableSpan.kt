/*
 * ClickableSpan base that drops clicks arriving within one second of the last accepted click and
 * forwards the rest to onSpanClick.
 */
package com.prinerix.ailover.util

import android.os.SystemClock
import android.text.style.ClickableSpan
import android.view.View

abstract class NoRepeatClickableSpan : ClickableSpan() {

    private var lastClickTime = 0L
    private val debounceInterval = 1000L

    override fun onClick(widget: View) {
        val currentTime = SystemClock.uptimeMillis()
        // Uses uptime, which cannot jump back when the wall clock changes; rejected clicks do not
        // move lastClickTime.
        if (currentTime - lastClickTime < debounceInterval) {
            return
        }
        lastClickTime = currentTime
        onSpanClick(widget)
    }

    abstract fun onSpanClick(widget: View?)

}
