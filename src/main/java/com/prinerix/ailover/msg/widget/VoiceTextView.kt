/*
 * Turns a press-and-hold into recording states reported through onStatusChanged. Pressing starts,
 * sliding up past a threshold cancels, lifting ends, and holding for 30.5 seconds times out. On
 * timeout, a Timer started at the press posts back to the UI thread and injects a synthetic cancel
 * event, so the normal release path runs. Touches are refused without window focus, or when
 * onPermissionListener returns true on press.
 */
package com.prinerix.ailover.msg.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.InputDevice
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.zenlenix.lib.ext.util.dp
import com.torletor.chatbot.R
import java.util.Timer
import java.util.TimerTask

class VoiceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var downTime: Long = 0
    private var downX: Int = 0
    private var downY: Int = 0

    var onStatusChanged: ((Int) -> Unit)? = null

    private var hasWindowFocus = false

    var timer: Timer? = null

    var onPermissionListener: (() -> Boolean)? = null

    /**
     * 表示上一次的状态
     */
    private var status = STATUS_UNSET
        set(value) {
            // A repeated value is dropped, so each status is reported once per change. UNSET is
            // stored but never reported.
            if (field == value) return
            field = value

            if (value == STATUS_UNSET) {
                return
            }
            onStatusChanged?.invoke(value)
        }

    fun isWindowFocused() = hasWindowFocus

    fun disposeTimer2() {
        Log.d(TAG, "disposeTimer() called")
        timer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeTimer2()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without focus the gesture is refused and RESET is reported, unless the status already
        // holds RESET.
        if (!hasWindowFocus) {
            status = STATUS_RESET
            setText(R.string.hold_to_speak)
            return false
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            // A true result refuses the press. Returning false on ACTION_DOWN means this view gets
            // no more events from the gesture.
            if (onPermissionListener?.invoke() == true) {
                return false
            }
        } else if ((status == STATUS_TIMEOUT || status == STATUS_END) && event.action == MotionEvent.ACTION_MOVE) {
            return false
        }

        // 避免 parent 抢事件
        parent.requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(TAG, "onTouchEvent() called with: event = ACTION_DOWN")
                downTime = System.currentTimeMillis()
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
                status = STATUS_START
                // Cancels any earlier timer first, so only one timeout is pending.
                disposeTimer2()
                timer = Timer().apply {
                    schedule(object : TimerTask() {
                        // TimerTask runs on the Timer's own thread, so post moves the status
                        // change and the event dispatch onto the UI thread.
                        override fun run() { post {
                            status = STATUS_TIMEOUT
                            // fake cancel event
                            val time = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(
                                time, time,
                                MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                            ).apply {
                                source = InputDevice.SOURCE_TOUCHSCREEN
                            }
                            // The cancel reaches the else branch below while the status is
                            // TIMEOUT, which schedules END one second later.
                            dispatchTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        } }
                    }, 30000 + 500)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // rawY grows downward, so a positive value means upward travel. Past
                // SLIDE_CANCEL_DISTANCE the press counts as cancel, and moving back below it
                // returns to RECORDING.
                val disY = downY - event.rawY
                if (disY > SLIDE_CANCEL_DISTANCE) {
                    status = STATUS_CANCEL
                } else {
                    status = STATUS_RECORDING
                }
            }
            else -> {
                setText(R.string.hold_to_speak)
                Log.d(TAG, "onTouchEvent() called with: event = ACTION_ELSE status: $status")
                // RECORDING or START becomes END, and CANCEL becomes RESET. TIMEOUT becomes END
                // after one second. UNSET reports TOO_SHORT and fires a click.
                when (status) {
                    STATUS_RECORDING -> status = STATUS_END
                    STATUS_CANCEL -> status = STATUS_RESET
                    STATUS_TIMEOUT -> {
                        postOnAnimationDelayed({ status = STATUS_END }, 1000)
                    }
                    STATUS_UNSET -> {
                        status = STATUS_TOO_SHORT
                        performClick()
                    }
                    STATUS_START -> status = STATUS_END
                    else -> {
                    }

                }

                // Stops the pending timeout when the finger lifts before it fires.
                disposeTimer2()
            }
        }
        return true
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        Log.d(TAG, "onWindowFocusChanged() called with: hasWindowFocus = $hasWindowFocus")
        this.hasWindowFocus = hasWindowFocus
    }

    /**
     * Overrides the flag set by onWindowFocusChanged. Whichever call comes last decides whether
     * touches are accepted.
     */
    fun setWindowFocus(focus: Boolean) {
        this.hasWindowFocus = focus
    }

    companion object {
        const val STATUS_UNSET = -1

        /**
         * 手指按下VoiceTextView，开始录音
         */
        const val STATUS_START = 1

        /**
         * 手指移动至VoiceTextView上方，取消发送
         */
        const val STATUS_CANCEL = 2

        /**
         * 手指处于录音状态中
         */
        const val STATUS_RECORDING = 3

        /**
         * 结束
         */
        const val STATUS_RESET = 4

        /**
         * 结束
         */
        const val STATUS_END = 5

        /**
         * 录音时间太短
         */
        const val STATUS_TOO_SHORT = 6

        /**
         * 录音时间超过30s
         */
        const val STATUS_TIMEOUT = 7

        private const val TIMER_PERIOD = 100L

        private const val TAG = "VoiceTextView"

        val SLIDE_CANCEL_DISTANCE = 75.dp
    }
}
