/*
 * Replacement for Android-PickerView's OptionsPickerView: two linked wheels (the second lists the
 * children of the first's choice); submit reports the picked indexes. Items show their toString().
 */
package com.bigkoo.pickerview.view

import android.content.Context
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class OptionsPickerView<T> internal constructor(context: Context, private val builder: OptionsPickerBuilder) :
    BasePickerView(context, builder) {
    private val first = addWheel()
    private val second = addWheel()
    private var options2: List<List<T>> = emptyList()

    fun setPicker(options1: List<T>, options2: List<List<T>>) {
        this.options2 = options2
        first.displayedValues = null
        first.minValue = 0
        first.maxValue = maxOf(options1.size - 1, 0)
        first.displayedValues = options1.map { it.toString() }.toTypedArray()
        first.value = builder.option1.coerceIn(0, first.maxValue)
        updateSecond()
        second.value = builder.option2.coerceIn(0, second.maxValue)
        first.setOnValueChangedListener { _, _, _ -> updateSecond() }
    }

    private fun updateSecond() {
        val items = options2.getOrNull(first.value).orEmpty()
        second.displayedValues = null
        second.minValue = 0
        second.maxValue = maxOf(items.size - 1, 0)
        second.displayedValues = items.map { it.toString() }.ifEmpty { listOf("") }.toTypedArray()
    }

    override fun onSubmit() {
        builder.listener.onOptionsSelect(first.value, second.value, 0, null)
    }
}
