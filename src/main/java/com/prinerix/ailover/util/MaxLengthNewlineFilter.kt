/*
 * Caps a text field at maxLength chars while rejecting whitespace other than a single newline.
 * Blank input that is not a newline is always dropped. A lone newline is dropped at position 0 or
 * next to another newline. Whatever remains goes through the same keep, truncate or drop steps as
 * MaxLengthFilter, and onLimitReached is told the room left.
 */
package com.prinerix.ailover.util

import android.text.InputFilter
import android.text.Spanned

class MaxLengthNewlineFilter(
    val maxLength: Int,
    val onLimitReached: ((Int) -> Unit)? = null
) : InputFilter {

    private val TAG = "FilterBlankInputFilter"

    /**
     * @param dend 结束位置
     */
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {

        // 过滤空格和空行
        if (source.trim() == "" && !source.toString().contentEquals("\n")) {
            // A source such as " ", "\t" or " \n" trims to empty but is not exactly "\n", so it is
            // rejected wherever the cursor is.
            return ""
        }
        if (source.toString().contentEquals("\n")){
            // 如果位置0 则不允许输入 换行和空格
            if (dstart == 0) {
                // 提示剩余可输入长度
                val remainingLength = maxLength - (dest.length - (dend - dstart))
                onLimitReached?.invoke(remainingLength)
                return ""
            }
            if (dstart-1 > 0 && source == dest[dstart - 1].toString()) {
                return ""
            }
            // 光标所在的位置字符和要输入的字符一样 禁止输入
            if (dstart < dest.length && source == dest[dstart].toString()) {
                return ""
            }
        }
        // For example, maxLength 5 with dest "abcd" and "xyz" inserted at the end gives keep
        // 5-4=1. That is fewer than 3 chars, so the partial branch returns "x".
        val keep = maxLength - (dest.length - (dend - dstart))
        Logger.info(
            TAG,
            "keep = " + keep + "   dest.length = " + dest + "   " + dend + "  " + dstart,
            false
        )

        if (keep <= 0) {
            // 不允许输入
            return ""
        } else if (keep >= end - start) {
            // 完全输入
            // 提示剩余可输入长度
            val remainingLength = keep - end
            Logger.info(TAG, "keep = " + keep + "  end = " + end + "  start = " + start + " ", false)
            onLimitReached?.invoke(remainingLength)
            return null
        } else {
            // 部分输入
            var actualKeep = keep + start
            // 截断位置落在 Emoji 中间时，不保留其高位代理
            if (Character.isHighSurrogate(source[actualKeep - 1])) {
                actualKeep-- // 移除 Emoji 的一半
                if (actualKeep == start) {
                    // 如果移除 Emoji 后没有剩余字符，则禁止输入
                    return ""
                }
            }
            Logger.info(TAG, "keep = " + actualKeep + "  start = " + start + " ", false)
            onLimitReached?.invoke(maxLength )
            // 返回部分输入的内容
            return source.subSequence(start, actualKeep)
        }
    }
}
