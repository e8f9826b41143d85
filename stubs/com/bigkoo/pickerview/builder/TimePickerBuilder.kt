/*
 * Replacement for Android-PickerView's TimePickerBuilder: collects what the date dialog shows. Wheel
 * text colours, divider colour, text size and the dialog flag are accepted; the replacement always
 * is a dialog with the platform's wheel look.
 */
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.PickerStyle
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, internal val listener: OnTimeSelectListener) : PickerStyle() {
    internal var date: Calendar? = null
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    internal var labels: Array<out String>? = null

    fun setType(type: BooleanArray) = this
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setSubmitText(text: String) = apply { submitText = text }
    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }
    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setCancelColor(color: Int) = apply { cancelColor = color }
    fun setDividerColor(color: Int) = this
    fun setTextColorOut(color: Int) = this
    fun setTextColorCenter(color: Int) = this
    fun setContentTextSize(size: Int) = this
    fun setDate(date: Calendar) = apply { this.date = date }
    fun setTitleBgColor(color: Int) = apply { titleBgColor = color }
    fun setBgColor(color: Int) = apply { bgColor = color }
    fun setRangDate(start: Calendar, end: Calendar) = apply { startDate = start; endDate = end }
    fun setLabel(vararg labels: String) = apply { this.labels = labels }
    fun isDialog(dialog: Boolean) = this
    fun build() = TimePickerView(context, this)
}
