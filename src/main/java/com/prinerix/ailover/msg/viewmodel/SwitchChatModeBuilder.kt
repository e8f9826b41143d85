/*
 * Fills a request body map with the conversation's mid and the chosen chat mode.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.collection.ArrayMap

class SwitchChatModeBuilder internal constructor(private val model :ConversationViewModel,
    private val mode: Int) : (ArrayMap<String, Any?>) -> Unit {
    override fun invoke(postMap: ArrayMap<String, Any?>) {
        // When model.mid is null, "mid" is stored with a null value.
        postMap.put("mid", model.mid?.toLong())
        postMap.put("mode", mode)
    }
}
