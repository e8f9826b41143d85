/*
 * Reads strings, colours, dimensions and theme attributes, and shows toasts, through top-level
 * functions that use BaseApp.instance and through the object ToastUtils2, whose members use
 * appContext or forward to those functions. Every toast method of the object ends in its
 * showToast(msg, tag, showLong), which drops empty text, logs it through logDebug and shows it on
 * the main thread, posting it there when called from another thread. The top-level showToast shows
 * its toast on whichever thread calls it.
 */
package com.zenlenix.lib.util

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.ext.util.logDebug

fun getColor2(@ColorRes id: Int): Int = BaseApp.instance.getColor(id)

@Dimension fun getDimension2(@DimenRes id: Int): Float = BaseApp.instance.resources.getDimension(id)

/**
 * Looks up the receiver as a drawable name in packageName; getIdentifier returns 0 when nothing
 * matches.
 */
fun String.getDrawableId(packageName: String = BaseApp.instance.packageName): Int {
    return BaseApp.instance.resources.getIdentifier(this, "drawable", packageName)
}

/**
 * The receiver is the string resource id; getFormattedString passes formatArgs on to
 * Context.getString.
 */
fun Int.getString2(): String = BaseApp.instance.getString(this)
fun Int.getFormattedString(vararg formatArgs: Any?): String = BaseApp.instance.getString(this, *formatArgs)

fun Context.getThemeAttrValue(@AttrRes id: Int): Int {
    //利用TypedValue 读取值
    val value = TypedValue()
    // The Boolean result is not checked, so an attribute the theme lacks leaves data as the fresh
    // TypedValue holds it.
    theme.resolveAttribute(id, value, true)

    return value.data
}

/**
 * The TypedArray keeps the order of attributeIds, so entry i belongs to attributeIds[i], and 0 is
 * returned where no resource is set; recycle runs only after every entry is read.
 */
fun Context.getThemeResourceIds(@AttrRes vararg attributeIds: Int): IntArray {
    return theme.obtainStyledAttributes(attributeIds).run {
        IntArray(attributeIds.size) { i ->
            getResourceId(i, 0)
        }.also {
            recycle()
        }
    }
}

/**
 * getString gives null for an attribute that is absent or has no string value.
 */
fun Context.getThemeStrings(@AttrRes vararg attributeIds: Int): Array<String?> {
    return theme.obtainStyledAttributes(attributeIds).run {
        Array<String?>(attributeIds.size) { i ->
            getString(i)
        }.also {
            recycle()
        }
    }
}

/**
 * 10e3 is 10000 and 10e2 is 1000, so 9999 gives "9999", while 12345 / 1000.0 = 12.345 rounds to
 * 12, and 12 / 10.0 = 1.2 gives "1.2万".
 */
fun formatCount(count: Int): String = if (count < 10e3) {
    count.toString()
} else {
    (Math.round(count / 10e2).toDouble() / 10.0).toString() + "万"
}

/**
 * 获取颜色值
 */
fun getColorRes(@ColorRes resId: Int): Int {
    return BaseApp.instance.getColor(resId)
}

fun showToastById(@StringRes id: Int) = showToast(id.getString2())
/**
 * Null or empty text shows nothing.
 */
fun showToast(mag: String?) {
    if (mag.isNullOrEmpty()) return
    Toast.makeText(BaseApp.instance, mag, Toast.LENGTH_SHORT).show()
}

/**
 * Toasts, strings, colours and dimensions of the app's resources, reached as ToastUtils2.xxx.
 * A toast may come from any thread: it is shown on the main thread.
 */
object ToastUtils2 {

    /** True in a debuggable build: the log helpers print only then, unless forced. */
    fun isDebug(): Boolean = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Shows [msg] unless it is empty; [tag] names the caller in the debug log, [showLong] picks the long duration. */
    fun showToast(msg: String?, tag: String = LogUtils.TAG, showLong: Boolean = false) {
        // Null or empty text returns before anything is logged.
        if (msg.isNullOrEmpty()) return
        "toast: $msg".logDebug(tag)
        val show = { Toast.makeText(appContext, msg, if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show() }
        // Off the main thread a new Handler on the main looper posts the lambda, so this returns
        // before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }

    /**
     * The text is resolved on the calling thread, then goes down the same path.
     */
    fun showToast(@StringRes id: Int) = showToast(getString(id))
    /**
     * Each alias from here to showRes forwards to one of the two showToast overloads, so empty
     * text is dropped and the toast reaches the main thread in every case.
     */
    fun show(msg: String?) = showToast(msg)
    fun show(@StringRes id: Int) = showToast(id)
    fun showMessage(msg: String?) = showToast(msg)
    fun showToastText(msg: String?) = showToast(msg)
    fun showText(msg: String?) = showToast(msg)
    fun showShort(msg: String?) = showToast(msg)
    fun showErrorMessage(msg: String?) = showToast(msg)
    fun showToastMessage(msg: String?) = showToast(msg)
    fun showSuccess(msg: String?) = showToast(msg)
    fun showToastWithTag(msg: String?, tag: String = LogUtils.TAG, showLong: Boolean = false) = showToast(msg, tag, showLong)
    fun showErrorToast(msg: String?, tag: String = LogUtils.TAG, showLong: Boolean = false) = showToast(msg, tag, showLong)
    fun showToastById(@StringRes id: Int) = showToast(id)
    fun showToastRes(@StringRes id: Int) = showToast(id)
    fun showRes(@StringRes id: Int) = showToast(id)

    /**
     * The plain and formatting string variants below all land here; with no arguments the vararg
     * is empty.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = appContext.getString(id, *formatArgs)
    fun getString2(@StringRes id: Int): String = getString(id)
    fun formatString(@StringRes id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)
    fun getFormatString(@StringRes id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)
    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)

    /**
     * Reads through appContext, while the top-level getColor2 and getColorRes read through
     * BaseApp.instance.
     */
    fun getColor(@ColorRes id: Int): Int = appContext.getColor(id)
    fun getColor2(@ColorRes id: Int): Int = getColor(id)

    /**
     * Forwards to the top-level getDimension2, which reads the resources of BaseApp.instance.
     */
    @Dimension fun getDimension(@DimenRes id: Int): Float = getDimension2(id)

    /** The resource ids that the theme of [context] gives to the attributes [attributeIds]. */
    fun getAttrResIds(context: Context?, @AttrRes vararg attributeIds: Int): IntArray =
        (context ?: appContext).getThemeResourceIds(*attributeIds)

    /** A count as shown under a like button: 12345 -> "1.2万". */
    fun formatCount(count: Int): String = com.zenlenix.lib.util.formatCount(count)
    /**
     * Gives the same result as formatCount, so 25000 becomes 25 thousands, then 2.5, and yields
     * "2.5万".
     */
    fun formatNumber(count: Int): String = formatCount(count)
}
