/*
 * Builds SpannableStrings that color, size, underline or make clickable a whole text or part of
 * one. Color arguments go through ToastUtils2.getColor except in buildUnderlinedText.
 */
package com.prinerix.ailover.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.zenlenix.lib.ext.util.spToPx
import com.zenlenix.lib.util.ToastUtils2

object SpanTextUtil {

    // 构建可点击的 SpannableString
    fun buildClickableText(string: CharSequence, content: Int,underlineText:Boolean = false,block: () -> Unit): SpannableString {
        return SpannableString(string).apply {
            setSpan(ForegroundColorSpan(ToastUtils2.getColor( content)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(ClickableSpanLink ( content,underlineText,block), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * color is applied as given, not passed through ToastUtils2.getColor; start and end must lie
     * within the text or setSpan throws.
     */
    fun buildUnderlinedText(string: CharSequence, color: Int,start:Int = 0,end: Int = string.length): SpannableString {
        return SpannableString(string).apply {
            setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // 构建指定颜色和尺寸的 SpannableString
    fun buildSizedText(string: CharSequence, textColor: Int, textSize: Int? = null): SpannableString {
        return SpannableString(string).apply {
            setSpan(ForegroundColorSpan(ToastUtils2.getColor(textColor)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // textSize is in sp and is converted to pixels, since AbsoluteSizeSpan's int
            // constructor takes pixels; with null only the color is set.
            textSize?.let {
                setSpan(AbsoluteSizeSpan(it.spToPx), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // 构建高亮特定标识的文本
    fun highlightText(spannableString: String, pattern: String, colorResId: Int): SpannableString {
        return SpannableString(spannableString).apply {
            // Only the first match is colored: "Hello World" with "World" spans 6 to 11; with no
            // match the text comes back unstyled.
            val startIndex = spannableString.indexOf(pattern)
            if (startIndex >= 0) {
                val endIndex = startIndex + pattern.length
                setSpan(
                    ForegroundColorSpan(ToastUtils2.getColor(colorResId)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
    }
    private class ClickableSpanLink(
        val color:Int,
        val underlineText :Boolean,
        val clickListener:()->Unit
    ): ClickableSpan(){
        override fun onClick(widget: View) {
            clickListener.invoke()
        }

        /**
         * linkColor must be set before super, which copies it into the paint color and turns
         * underline on; the last line then overrides that underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor = ToastUtils2.getColor(color)
            super.updateDrawState(ds)
            ds.isUnderlineText = underlineText
        }
    }
}
