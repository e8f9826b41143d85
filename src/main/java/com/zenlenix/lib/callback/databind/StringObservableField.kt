/*
 * ObservableField of a String that is never null: it starts empty (or at the value given) and get()
 * returns a String, which the layouts and view models read without null checks.
 */
package com.zenlenix.lib.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
