/*
 * Tells whether a string holds a percent escape, meaning a '%' followed by two hex digits, through
 * static helpers on a class whose constructor always throws.
 */
package com.zenlenix.lib.util

class PercentEncodingChecker {
    init {
        throw IllegalStateException("you can't instantiate me!")
    }
    companion object {
        // Only the first '%' that has two characters after it is checked
        @JvmStatic
        fun hasValidEscape(str: String): Boolean {
            var i = 0
            while (i < str.length) {
                // A '%' in one of the last two positions is skipped, so "ab%4" gives false.
                if (str[i] == '%' && i + 2 < str.length) {
                    return isHexDigit(str[i + 1]) && isHexDigit(str[i + 2])
                }
                i++
            }
            return false
        }

        fun isHexDigit(c: Char): Boolean {
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }
    }
}
