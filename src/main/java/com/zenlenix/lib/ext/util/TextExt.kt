/*
 * Styled text from strings: toStyledText reads the string's HTML markup (colour, bold, line breaks
 * that the string resources carry) into a CharSequence with spans.
 */
package com.zenlenix.lib.ext.util

import androidx.core.text.HtmlCompat

fun String.toStyledText(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
