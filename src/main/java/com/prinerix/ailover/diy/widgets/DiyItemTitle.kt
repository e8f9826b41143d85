/*
 * Renders a section title as one styled text: the title in the primary color, followed by a
 * smaller required tip whose color depends on whether the item is required.
 */
package com.prinerix.ailover.diy.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenlenix.lib.ext.util.spToPx
import com.torletor.chatbot.R

class DiyItemTitle(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiyItemTitle)
        val title = typedArray.getString(R.styleable.DiyItemTitle_title)
        var required_tip = typedArray.getString(R.styleable.DiyItemTitle_required_tip)
        // required defaults to true, and a required title with no tip attribute gets the
        // required_tips string; a non-required title with no tip shows only the title.
        val isRequired = typedArray.getBoolean(R.styleable.DiyItemTitle_required,true)
        if (isRequired&&required_tip==null) required_tip=context.getString(R.string.required_tips)
        typedArray.recycle()
        textSize = 16f
        gravity = Gravity.CENTER_VERTICAL
        val spannableString = SpannableStringBuilder()
        val titleString = SpannableString(title ?: "")
        val titleColor = ForegroundColorSpan(context.getColor(R.color.color1))
        // A null title becomes an empty string with a zero-length span.
        titleString.setSpan(titleColor, 0, title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.append(titleString)
        val tipString = SpannableString(required_tip ?: "")
        val colorRes=if (isRequired) R.color.color_898AFF else R.color.color_7e89a5
        val tipColor = ForegroundColorSpan(context.getColor(colorRes))
        tipString.setSpan(tipColor, 0, required_tip?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 14sp is converted to pixels because this AbsoluteSizeSpan constructor takes pixels; only
        // the tip shrinks, and the title keeps the 16sp textSize.
        val tipSize = AbsoluteSizeSpan(14.spToPx)
        tipString.setSpan(tipSize, 0, required_tip?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.append(tipString)
        text = spannableString
        includeFontPadding = false
    }
}
