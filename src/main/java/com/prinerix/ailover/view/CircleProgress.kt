/*
 * Draws a circular progress ring: a full background circle in backColor, then a clockwise arc in
 * progressColor starting at the top. Stroke width and colors come from the CircleProgress
 * styleable attributes, read in initAttributes during construction. setProgress turns a 0 to 100
 * value into the arc's sweep in degrees and triggers a redraw.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntRange
import com.zenlenix.lib.ext.util.dp
import com.torletor.chatbot.R
import kotlin.jvm.JvmOverloads

class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var sweepAngle = 0
    private var paint: Paint? = null
    private var strokeWidth = 0
    private var progressColor = 0
    private var backColor = 0

    init {
        // 1.获取attrs布局资源文件中的属性值（用于后续代码将View渲染出来）
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * 1.初始化自定义属性值 & 初始化画圆弧的画笔
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // 1.获取属性值
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CircleProgress, defStyleAttr,
            0
        )
        // Defaults to 2dp when the attribute is absent; the same value sets the paint's stroke and
        // insets both arc rectangles in draw.
        strokeWidth = typedArray.getDimensionPixelSize(
            R.styleable.CircleProgress_circleProgress_strokeWidth,
            2.dp
        )
        progressColor = typedArray.getColor(
            R.styleable.CircleProgress_circleProgress_progressColor,
            -0x10000
        )
        backColor = typedArray.getColor(R.styleable.CircleProgress_circleProgress_backColor, 0x000000)
        sweepAngle = typedArray.getColor(
            R.styleable.CircleProgress_circleProgress_sweepAngle,
            0
        )
        typedArray.recycle()

        // 2.初始化用于画圆弧的画笔属性
        val paint = Paint()
        // draw dereferences this field with !!, so it relies on init having called initAttributes
        // before the first draw.
        this.paint = paint
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * 1.使用android-api自带的Paint提供的方法进行圆形的绘制
     */
    public override fun draw(canvas: Canvas) {
        // The superclass draws the background first, so both arcs paint over it.
        super.draw(canvas)

        // 1.绘制底部背景圆弧
        paint!!.color = backColor
        // Inset by strokeWidth on every side so the centered stroke stays inside the view's
        // bounds.
        val backRect = RectF(
            strokeWidth.toFloat(), strokeWidth.toFloat(),
            (width - strokeWidth).toFloat(), (height - strokeWidth).toFloat()
        )
        canvas.drawArc(backRect, -90f, 360f, false, paint!!)

        // 2.绘制进度圆弧
        paint!!.color = progressColor
        val progressRect = RectF(
            strokeWidth.toFloat(), strokeWidth.toFloat(),
            (width - strokeWidth).toFloat(), (height - strokeWidth).toFloat()
        )
        // Starts at -90 degrees, the top, and sweeps clockwise by sweepAngle over the full
        // background circle.
        canvas.drawArc(
            progressRect,
            -90f,
            sweepAngle.toFloat(),
            false,
            paint!!
        )
    }

    /**
     * 1.设置更新进度
     */
    fun setProgress(@IntRange(from = 0, to = 100) progress: Int) {
        // Integer math truncates: 25 gives 90 degrees, 33 gives 11880 / 100 = 118 degrees, and 100
        // gives a full 360.
        val sweepAngle = progress * 360 / 100 //计算当前应画多大的圆弧
        this.sweepAngle = sweepAngle
        invalidate() //强制view重绘
    }
}
