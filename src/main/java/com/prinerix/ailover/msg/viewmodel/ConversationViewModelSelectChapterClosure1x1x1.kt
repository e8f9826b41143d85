/*
 * Fills a request's post map with the bean's mid and chapter. ArrayMap.put replaces any existing
 * entries under those keys. A null mid or chapter is stored as a null value rather than being
 * skipped.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.collection.ArrayMap
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean

internal class ConversationViewModelSelectChapterClosure1x1x1(
    private val thisApply: SimpleAiInfoBean,
) : (ArrayMap<String, Any?>) -> Unit {
    override fun invoke(postMap: ArrayMap<String, Any?>) {
        postMap.apply {
            putMid()
            putChapter()
        }
    }

    private fun ArrayMap<String, Any?>.putMid() {
        put("mid", thisApply.mid)
    }

    private fun ArrayMap<String, Any?>.putChapter() {
        put("chapter", thisApply.chapter)
    }
}
