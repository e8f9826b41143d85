/*
 * dp/sp to pixel conversions with the display metrics of the app.
 */
package com.zenlenix.lib.ext.util

import android.util.TypedValue
import com.zenlenix.lib.base.appContext

/** This many dp in pixels. */
val Float.dp: Int
    get() = (this * appContext.resources.displayMetrics.density + 0.5f).toInt()

val Int.dp: Int
    get() = toFloat().dp

fun dp2px(dp: Int): Int = dp.dp

/** This many sp in pixels. */
val Int.spToPx: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), appContext.resources.displayMetrics).toInt()

/** This many pixels in dp. */
fun px2dp(px: Int): Float = px / appContext.resources.displayMetrics.density
