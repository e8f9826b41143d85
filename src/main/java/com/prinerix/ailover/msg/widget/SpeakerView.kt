/*
 * Draws a speaker icon as a filled dot at a quarter of the width, with two rings clipped to a
 * wedge that opens to the right so they show as sound waves. When idle, both waves show. start()
 * begins a chain of advance, a tick 350 ms later on the animation clock, and advance again, which
 * cycles between the dot alone, one wave and two waves. stop() returns the view to idle.
 */
package com.prinerix.ailover.msg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SpeakerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    var color = Color.parseColor("#333333")
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }
    var status = STATE_IDLE
    var counter = -1
    val clipPath = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
    }

    private fun advance() {
        if (status == STATE_IDLE) return

        counter++
        invalidate()
        // tick advances only while the state is active, so after stop() the pending callback ends
        // the chain.
        postOnAnimationDelayed(::tick, 350)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val w = width / 4f
        canvas?.withClip(clipPath) {
            val dotRadius = height / 8f
            // With strokeWidth at height/16, this works out to height/8. Example: height 64 gives
            // a dot radius of 8, an inner wave radius of 18 and an outer radius of 28, so the
            // outer stroke stays within the 32 px half height.
            val radius1 = (height / 2f - dotRadius - paint.strokeWidth * 2) / 2

            val centerY = height / 2f
            paint.style = Paint.Style.FILL
            drawCircle(w, centerY, dotRadius, paint)

            if (status == STATE_ACTIVE) {
                // Counter values 0, 1 and 2 draw zero, one and two waves in turn.
                if ((counter % 3) >= 1) {
                    paint.style = Paint.Style.STROKE
                    drawCircle(w, height / 2f, dotRadius + radius1 + paint.strokeWidth / 2f, paint)
                }
                if ((counter % 3) >= 2) {
                    paint.style = Paint.Style.STROKE
                    drawCircle(w, height / 2f, dotRadius + radius1 * 2 + paint.strokeWidth, paint)
                }
            } else {
                paint.style = Paint.Style.STROKE
                drawCircle(w, height / 2f, dotRadius + radius1 + paint.strokeWidth / 2f, paint)

                paint.style = Paint.Style.STROKE
                drawCircle(
                    w, height / 2f,
                    dotRadius + radius1 * 2 + paint.strokeWidth, paint
                )
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // 绘制类似扇形的 path
        clipPath.moveTo(w / 4f, h / 2f)
        // The arc runs from -45 to 45 degrees on the full-view oval. Closing back to the dot
        // centre forms a wedge that cuts the rings into arcs.
        clipPath.arcTo(RectF(0f, 0f, w.toFloat(), h.toFloat()), -45f, 90f, false)
        clipPath.close()

        paint.strokeWidth = height / 16f;
    }

    private fun tick() {
        if (status == STATE_ACTIVE) {
            advance()
        }
    }

    fun start() {
        if (status == STATE_ACTIVE) return

        status = STATE_ACTIVE
        counter = -1
        advance()
    }

    fun stop() {
        status = STATE_IDLE
        counter = -1
        invalidate()
    }

    /**
     * 方便直接调用 [Canvas.restore] 方法
     */
    inline fun Canvas.withClip(clipPath: Path, block: Canvas.() -> Unit) =
        save().let {
            clipPath(clipPath)
            try {
                block()
            } finally {
                restoreToCount(it)
            }
        }

    companion object {
        private const val TAG = "SpeakerView"
        private const val STATE_IDLE = 0
        private const val STATE_ACTIVE = 1
    }
}
