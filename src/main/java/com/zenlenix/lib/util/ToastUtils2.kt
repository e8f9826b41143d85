package com.zenlenix.lib.util

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import com.zenlenix.lib.base.BaseApp

fun getColor2(@ColorRes id: Int): Int = BaseApp.instance.getColor(id)

@Dimension fun getDimension2(@DimenRes id: Int): Float = BaseApp.instance.resources.getDimension(id)

fun String.getDrawableId(packageName: String = BaseApp.instance.packageName): Int {
    return BaseApp.instance.resources.getIdentifier(this, "drawable", packageName)
}

fun Int.getString2(): String = BaseApp.instance.getString(this)
fun Int.getFormattedString(vararg formatArgs: Any?): String = BaseApp.instance.getString(this, *formatArgs)

fun Context.getThemeAttrValue(@AttrRes id: Int): Int {
    //利用TypedValue 读取值
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)

    return value.data
}

fun Context.getThemeResourceIds(@AttrRes vararg attributeIds: Int): IntArray {
    return theme.obtainStyledAttributes(attributeIds).run {
        IntArray(attributeIds.size) { i ->
            getResourceId(i, 0)
        }.also {
            recycle()
        }
    }
}

fun Context.getThemeStrings(@AttrRes vararg attributeIds: Int): Array<String?> {
    return theme.obtainStyledAttributes(attributeIds).run {
        Array<String?>(attributeIds.size) { i ->
            getString(i)
        }.also {
            recycle()
        }
    }
}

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
fun showToast(mag: String?) {
    if (mag.isNullOrEmpty()) return
    Toast.makeText(BaseApp.instance, mag, Toast.LENGTH_SHORT).show()
}
