/*
 * Property delegate that reads a fragment argument by key once and then serves it from a cache.
 */
package com.zenlenix.lib.util

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtra<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The first read caches whichever wins, so later argument changes are not seen. That is
        // the argument, or defaultValue when the key or the arguments bundle is missing.
        return cachedValue ?: (thisRef.arguments?.let { args ->
            val value: Any? = args.get(extraName)
            if (value != null) {
                cachedValue = value as T
                cachedValue
            } else {
                null
            }
        } ?: defaultValue).also { cachedValue = it }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Updates only the cache; the fragment arguments stay unchanged.
        cachedValue = value
    }
}
