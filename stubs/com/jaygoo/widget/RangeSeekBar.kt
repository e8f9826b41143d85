/*
 * Replacement for RangeSeekBar (com.jaygoo.widget), which no registry serves: a single-thumb
 * SeekBar over a float range (0 to 100 until setRange), reporting its value through
 * OnRangeChangedListener as both left and right value. setProgress reports the exact value it is
 * given, not from the user; a drag reports the value under the thumb, from the user.
 */
package com.jaygoo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import kotlin.math.roundToInt

interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean)
    fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
    fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
}

class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {

    private var minValue = 0f
    private var maxValue = 100f
    private var value = 0f
    private var listener: OnRangeChangedListener? = null

    init {
        max = STEPS
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) changeTo(minValue + (maxValue - minValue) * progress / STEPS, true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onStartTrackingTouch(this@RangeSeekBar, true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onStopTrackingTouch(this@RangeSeekBar, true)
            }
        })
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /** [minInterval] keeps two thumbs apart; this bar has one, so it has no effect. */
    fun setRange(min: Float, max: Float, minInterval: Float) {
        minValue = min
        maxValue = max
        progress = position(value)
    }

    fun setProgress(value: Float) {
        progress = position(value)
        changeTo(value.coerceIn(minValue, maxValue), false)
    }

    private fun position(value: Float) =
        if (maxValue > minValue) ((value - minValue) / (maxValue - minValue) * STEPS).roundToInt() else 0

    private fun changeTo(value: Float, fromUser: Boolean) {
        this.value = value
        listener?.onRangeChanged(this, value, value, fromUser)
    }

    private companion object {
        const val STEPS = 1000
    }
}
