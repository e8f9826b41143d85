/*
 * Replacement for Android-PickerView's TimePickerView: year, month and day wheels within the given
 * range, starting at the given date; submit reports the picked date.
 */
package com.bigkoo.pickerview.view

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

class TimePickerView internal constructor(context: Context, private val builder: TimePickerBuilder) :
    BasePickerView(context, builder) {
    private val year = addWheel()
    private val month = addWheel()
    private val day = addWheel()

    init {
        val date = builder.date ?: Calendar.getInstance()
        year.minValue = builder.startDate?.get(Calendar.YEAR) ?: 1900
        year.maxValue = builder.endDate?.get(Calendar.YEAR) ?: 2100
        month.minValue = 1
        month.maxValue = 12
        year.value = date.get(Calendar.YEAR)
        month.value = date.get(Calendar.MONTH) + 1
        builder.labels?.let { labels ->
            year.setFormatter { "$it${labels[0]}" }
            month.setFormatter { "$it${labels[1]}" }
            day.setFormatter { "$it${labels[2]}" }
        }
        updateDays()
        day.value = date.get(Calendar.DAY_OF_MONTH)
        year.setOnValueChangedListener { _, _, _ -> updateDays() }
        month.setOnValueChangedListener { _, _, _ -> updateDays() }
    }

    private fun picked(dayOfMonth: Int) = Calendar.getInstance().apply {
        clear()
        set(year.value, month.value - 1, dayOfMonth)
    }

    private fun updateDays() {
        day.minValue = 1
        day.maxValue = picked(1).getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    override fun onSubmit() {
        var calendar = picked(day.value)
        builder.startDate?.let { if (calendar.before(it)) calendar = it }
        builder.endDate?.let { if (calendar.after(it)) calendar = it }
        builder.listener.onTimeSelect(calendar.time, null)
    }
}
