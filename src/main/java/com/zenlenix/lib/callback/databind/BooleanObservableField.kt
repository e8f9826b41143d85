/*
 * ObservableField of a Boolean that is never null: it starts false (or at the value given) and get()
 * returns a Boolean, which the layouts and view models read without null checks.
 */
package com.zenlenix.lib.callback.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get() ?: false
}
