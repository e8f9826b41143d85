/*
 * Do-nothing map callback for call sites that need a parameter builder but add no entries.
 */
package com.prinerix.ailover.flutter.handler

import androidx.collection.ArrayMap

object AcceptEmptyMap : (ArrayMap<String, String>) -> Unit {

    fun acceptEmptyMap(getMap: ArrayMap<String, String>) {
        // 不处理任何内容
    }

    override fun invoke(p1: ArrayMap<String, String>) {
        acceptEmptyMap(p1)
    }
}
