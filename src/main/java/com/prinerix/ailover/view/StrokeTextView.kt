/*
 * Draws this view's text with an outline by keeping a second TextView built from the same
 * attributes and painting it underneath. That copy is given a 4dp fill-and-stroke paint and a
 * fixed color. Its text, measure specs, layout bounds and layout params are mirrored from this
 * view. In onDraw the copy is painted before this view's own text.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.zenlenix.lib.ext.util.dp
import com.torletor.chatbot.R

class StrokeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    // Copy of this view drawn underneath it to render the text outline
    @JvmField
    var innerTextView: TextView? = null

    init {
        // Built from the same attrs and style, so it picks up the same XML text size, font and
        // padding as this view.
        innerTextView = TextView(context, attrs, defStyleAttr)
    }

    fun applyStroke() {
        innerTextView!!.paint.apply {
            strokeWidth = 4.dp.toFloat()
            style = Paint.Style.FILL_AND_STROKE
        }
        innerTextView!!.setTextColor(resources.getColor(R.color.friend_tips))
        // Gravity is copied on every call, so the outline follows a gravity change made after
        // construction.
        innerTextView!!.gravity = gravity

    }


    override fun onDraw(canvas: Canvas) {
        applyStroke()
        // The copy is drawn first so this view's fill covers its inside. Only the outer part of
        // the thicker stroke stays visible.
        innerTextView!!.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        innerTextView!!.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Text is copied only during measure, so the outline follows text changes once a measure
        // pass runs. postInvalidate then schedules a redraw with the new text.
        if (innerTextView!!.text == null || innerTextView!!.text != text) {
            innerTextView!!.text = text
            postInvalidate()
        }
        // Both views get the same specs so their sizes and text layout match.
        innerTextView!!.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        innerTextView!!.layoutParams = params
        super.setLayoutParams(params)
    }

}
