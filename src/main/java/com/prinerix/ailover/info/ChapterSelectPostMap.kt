package com.prinerix.ailover.info

import androidx.collection.ArrayMap

/**
 * Fills the POST parameters of the chapter selection request.
 */
internal class ChapterSelectPostMap(
    private val viewModel: AiInfoViewModel,
    private val chapterId: Int,
) : (ArrayMap<String, Any>) -> Unit {
    override fun invoke(postMap: ArrayMap<String, Any>) {
        postMap.put("mid", viewModel.mid.toLong())
        postMap.put("chapter", chapterId)
    }
}
