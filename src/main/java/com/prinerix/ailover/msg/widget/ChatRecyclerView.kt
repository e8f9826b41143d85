/*
 * Draws the list into an offscreen layer, erases everything above a cut line and fades content in
 * just below it, so only a bottom band of the list shows. setShow sets the band and fade heights
 * and redraws only when either one changed.
 */
package com.prinerix.ailover.msg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerView : RecyclerView {

    private val paint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private var hiddenHeight: Float = -1f
    private var fadeHeight: Float = 0f

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            :super(context, attrs, defStyleAttr)

    override fun draw(canvas: Canvas) {
        canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
        super.draw(canvas)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // -1 is the unset value and puts the cut at the top, so nothing is erased. Example: canvas
        // height 1000 and hiddenHeight 300 put the cut at y=700.
        val y = if (hiddenHeight == -1f) {
            0f
        } else {
            canvas.height - hiddenHeight
        }

        canvas.drawRect(0f, 0f, width.toFloat(), y, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // DST_IN with a transparent-to-opaque gradient scales the drawn alpha from 0 at y up to
        // full at y + fadeHeight. Pixels outside this rect are left unchanged.
        paint.shader = LinearGradient(
            0f, y, 0f, y + fadeHeight,
            0x00000000, 0xFF000000.toInt(), Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, y, canvas.width.toFloat(), y + fadeHeight, paint)
        paint.shader = null
        canvas.restore()
    }

    fun setShow(hiddenHeight: Float, fadeHeight: Float) {
        if (hiddenHeight == this.hiddenHeight && fadeHeight == this.fadeHeight) {
            return
        }
        this.hiddenHeight = hiddenHeight
        this.fadeHeight = fadeHeight
        invalidate()
    }
}
