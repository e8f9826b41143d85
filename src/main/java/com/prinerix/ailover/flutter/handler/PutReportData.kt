/*
 * Adds a report event of 1 whose data field is a JSON string holding mid and enterTime.
 */
package com.prinerix.ailover.flutter.handler

import androidx.collection.ArrayMap

class PutReportData(private val aiInfo: List<String>) : (ArrayMap<String, Any>) -> Unit {

    fun putReportData(postMap: ArrayMap<String, Any>) {
        postMap.put("event", 1)

        // aiInfo needs at least two entries; non-numeric text becomes 0, so "abc" as the first
        // entry gives mid 0.
        postMap.put(
            "data",
            com.blankj.utilcode.util.GsonUtils.toJson(
                androidx.collection.arrayMapOf(
                    "mid" to (aiInfo[0].toLongOrNull() ?: 0L),
                    "enterTime" to (aiInfo[1].toLongOrNull() ?: 0L)
                )
            )
        )
    }

    override fun invoke(p1: ArrayMap<String, Any>) {
        putReportData(p1)
    }
}
