/*
 * Returns a closure that stores the given type in a request parameter map under "simulateType".
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.collection.ArrayMap

internal class ConversationViewModelOpenSimulateClosure1x1(
    private val type: Int,
) : (ArrayMap<String, Any?>) -> Unit {
    override fun invoke(postMap: ArrayMap<String, Any?>) {
        postMap["simulateType"] = type
    }
}
