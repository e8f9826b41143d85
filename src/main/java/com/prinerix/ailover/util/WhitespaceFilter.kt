/*
 * Drops every char that Character.isWhitespace matches from source[start, end) and returns the
 * rest. dest and the cursor range are ignored, so a paste of only spaces inserts nothing.
 */
package com.prinerix.ailover.util

import android.text.InputFilter
import android.text.Spanned

/**
 * 过滤输入中的所有空白字符（空格、制表符、换行符等）
 */
class WhitespaceFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val filtered = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            // 跳过所有空白字符（包括空格、\n、\t 等）
            if (!Character.isWhitespace(c)) {
                filtered.append(c)
            }
        }
        return filtered.toString()
    }
}
