/*
 * Replacement for Android-PickerView's OptionsPickerBuilder: collects what the options dialog shows.
 * Wheel text colours, divider colour and text size are accepted and not applied.
 */
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.PickerStyle

class OptionsPickerBuilder(private val context: Context, internal val listener: OnOptionsSelectListener) : PickerStyle() {
    internal var option1 = 0
    internal var option2 = 0

    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setCancelColor(color: Int) = apply { cancelColor = color }
    fun setDividerColor(color: Int) = this
    fun setTextColorOut(color: Int) = this
    fun setTextColorCenter(color: Int) = this
    fun setContentTextSize(size: Int) = this
    fun setBgColor(color: Int) = apply { bgColor = color }
    fun setTitleBgColor(color: Int) = apply { titleBgColor = color }
    fun setSelectOptions(option1: Int, option2: Int) = apply { this.option1 = option1; this.option2 = option2 }
    fun <T> build() = OptionsPickerView<T>(context, this)
}
