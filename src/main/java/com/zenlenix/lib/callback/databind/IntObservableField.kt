/*
 * ObservableField of an Int that is never null: it starts at 0 (or at the value given) and get()
 * returns an Int, which the layouts and view models read without null checks.
 */
package com.zenlenix.lib.callback.databind

import androidx.databinding.ObservableField

open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int = super.get() ?: 0
}
