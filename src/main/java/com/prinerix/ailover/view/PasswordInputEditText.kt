/*
 * Renders an edit text as four rounded boxes, one per character, in place of the normal text
 * drawing. onTextChanged copies the current text and its length into fields and invalidates, and
 * onDraw then outlines each box, using color1 for filled boxes and cD5DBF1 for empty ones. Each
 * typed character is drawn as plain text centered in its box.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil

/**
 * @desc 自定义编辑框布局
 */
class PasswordInputEditText : AppCompatEditText {

    companion object {
        val className: String = PasswordInputEditText::class.java.name
    }


    // 密码的长度
    private val boxCount = 4
    private var textLength = 0
    private var inputText: String? = null
    private var charWidth = 0
    private var lineSpacing = 19.dp
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius = 12.dp.toFloat()
    private var textWatcher: TextWatcher? = null


    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context!!, attrs) {
        textPaint.style = Paint.Style.FILL
        textPaint.color = ToastUtils2.getColor(R.color.color1)//密文字体的颜色
        textPaint.textSize = 29.dp.toFloat()/*字体大小*/

        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 2.dp.toFloat()/*边框的宽度*/

        // Long press and text selection are turned off for this field.
        isLongClickable = false
        setTextIsSelectable(false)//设置不可选定文本

    }


    override fun onDraw(canvas: Canvas) {
        val y = height / 2
        // Box width is the space left after (boxCount - 1) gaps, split four ways; a 400px view
        // with 57px gaps gives (400 - 171) / 4 = 57.25px.
        val per_width = (width - (boxCount - 1) * lineSpacing) / boxCount.toFloat()
        //父类的绘制不要调用

        for (i in 0 until boxCount) {
            if (textLength > i) {
                borderPaint.color = ToastUtils2.getColor(R.color.color1)
            } else {
                borderPaint.color = ToastUtils2.getColor(R.color.cD5DBF1)
            }

            // Each box is inset 10px from its slot on every side, so neighbouring borders stay
            // lineSpacing + 20px apart.
            canvas.drawRoundRect(
                10f + per_width * i + (lineSpacing * i),
                10f,
                (per_width * (i + 1)) + (lineSpacing * i) - 10f,
                (height - 10f),
                cornerRadius,
                cornerRadius,
                borderPaint
            )

        }

        var startX: Float

        if (textLength > 0) {
            // 画输入的字符
            for (i in 0 until textLength) {

                // startX is the center of box i; the character is then shifted left by half its
                // measured width.
                startX = per_width / 2 + (per_width * i) + (lineSpacing * i)
                val str = inputText!!.substring(i, i + 1)
                charWidth = ceil(textPaint.measureText(str).toDouble()).toInt()
                // The baseline is y plus half the measured width, using the character's width in
                // place of a measured height.
                canvas.drawText(str, startX - charWidth / 2f, y + charWidth / 2f, textPaint)
            }

        }
    }


    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        textLength = text.toString().length
        inputText = text.toString()
        invalidate()
    }

    fun setLineSpec(lineSpacing: Int) {
        // Only stores the gap without calling invalidate, so it takes effect on the next redraw.
        this.lineSpacing = lineSpacing
    }
}
