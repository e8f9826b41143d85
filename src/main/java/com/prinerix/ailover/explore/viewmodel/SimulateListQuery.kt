/*
 * Writes the list request's query: sex is "2" when isBoy is true, else "1", and type as decimal
 * text.
 */
package com.prinerix.ailover.explore.viewmodel

import androidx.collection.ArrayMap

internal class SimulateListQuery(
    private val isBoy: Boolean,
    private val type: Int,
) : (ArrayMap<String, String>) -> Unit {
    override fun invoke(queryMap: ArrayMap<String, String>) {
        queryMap["sex"] = if (isBoy) "2" else "1"
        queryMap["type"] = type.toString()
    }
}
