/*
 * FrameLayout that clips its children to a rounded rectangle covering its full bounds, with
 * cornerRadius defaulting to 8dp and each change triggering a redraw.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

class RoundedCornerViewGroup : FrameLayout {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(
        context: Context?, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr)

    var cornerRadius: Float = 8.dp.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    private val mPaint: Paint by  lazy {
        Paint().apply {
            style =Paint.Style.FILL
            color = ToastUtils2.getColor(R.color.white)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Only children are clipped: the view's own background is drawn before dispatchDraw and
        // keeps square corners.
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // save and restore bracket the clip so it does not carry over into drawing that follows on
        // the same canvas.
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
