/* A layout that places its children left to right and wraps to a new row when a row is full;
   each row is aligned by tag_gravity (left, center or right). */
package com.prinerix.ailover.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.torletor.chatbot.R

open class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val gravity: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout)
        gravity = a.getInt(R.styleable.TagFlowLayout_tag_gravity, GRAVITY_LEFT)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                width = maxOf(width, lineWidth)
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += cw
            lineHeight = maxOf(lineHeight, ch)
        }
        width = maxOf(width, lineWidth) + paddingLeft + paddingRight
        height += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = width - paddingLeft - paddingRight
        var top = paddingTop
        var line = ArrayList<android.view.View>()
        var lineWidth = 0
        var lineHeight = 0
        fun placeLine() {
            var left = paddingLeft + when (gravity) {
                GRAVITY_CENTER -> (maxWidth - lineWidth) / 2
                GRAVITY_RIGHT -> maxWidth - lineWidth
                else -> 0
            }
            for (child in line) {
                val lp = child.layoutParams as MarginLayoutParams
                val cl = left + lp.leftMargin
                val ct = top + lp.topMargin
                child.layout(cl, ct, cl + child.measuredWidth, ct + child.measuredHeight)
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            top += lineHeight
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (line.isNotEmpty() && lineWidth + cw > maxWidth) {
                placeLine()
                line = ArrayList()
                lineWidth = 0
                lineHeight = 0
            }
            line.add(child)
            lineWidth += cw
            lineHeight = maxOf(lineHeight, ch)
        }
        if (line.isNotEmpty()) placeLine()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    companion object {
        const val GRAVITY_LEFT = -1
        const val GRAVITY_CENTER = 0
        const val GRAVITY_RIGHT = 1
    }
}
