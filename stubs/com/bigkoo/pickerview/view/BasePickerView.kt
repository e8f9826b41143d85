/*
 * Small replacement for Android-PickerView (com.contrarywind:Android-PickerView, not served): the
 * common part of its pickers, shown as a dialog. The dialog's content is a container holding a bar
 * with cancel and submit buttons above a row of platform NumberPicker wheels.
 */
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

abstract class BasePickerView(context: Context, style: PickerStyle) {
    private val dialog = Dialog(context)
    private val container = FrameLayout(context)
    protected val wheels = LinearLayout(context)

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        fun button(text: String, color: Int?, onClick: () -> Unit) = TextView(context).apply {
            this.text = text
            color?.let { setTextColor(it) }
            setPadding(pad, pad, pad, pad)
            setOnClickListener { onClick(); dialog.dismiss() }
        }
        val bar = LinearLayout(context).apply {
            style.titleBgColor?.let { setBackgroundColor(it) }
            addView(button(style.cancelText, style.cancelColor) {})
            addView(FrameLayout(context), LinearLayout.LayoutParams(0, 1, 1f))
            addView(button(style.submitText, style.submitColor) { onSubmit() })
        }
        wheels.gravity = Gravity.CENTER
        style.bgColor?.let { wheels.setBackgroundColor(it) }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        container.addView(content)
        dialog.setContentView(container)
        dialog.setCanceledOnTouchOutside(style.outSideCancelable)
    }

    protected abstract fun onSubmit()

    protected fun addWheel(): NumberPicker = NumberPicker(wheels.context).also {
        it.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        wheels.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun getDialogContainerLayout(): ViewGroup = container

    fun getDialog(): Dialog? = dialog

    fun show() = dialog.show()
}

/** What the builders collect for the dialog's look. */
open class PickerStyle {
    var cancelText = "取消"
    var submitText = "确定"
    var cancelColor: Int? = null
    var submitColor: Int? = null
    var titleBgColor: Int? = null
    var bgColor: Int? = null
    var outSideCancelable = true
}
