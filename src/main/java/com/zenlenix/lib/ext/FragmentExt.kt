package com.zenlenix.lib.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Int kept in the fragment's arguments under [key] ([default] until set), so that a value set
 * after construction is still there when the system recreates the fragment.
 */
fun argumentInt(key: String, default: Int) = object : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int = thisRef.arguments?.getInt(key, default) ?: default

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putInt(key, value)
    }
}
