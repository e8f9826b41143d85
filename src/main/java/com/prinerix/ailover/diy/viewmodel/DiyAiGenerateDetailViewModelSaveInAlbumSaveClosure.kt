/*
 * Gathers the current result's saveable image URLs and saves them to the album by collecting the
 * save flow into a collector that reports the batch outcome.
 */
package com.prinerix.ailover.diy.viewmodel

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// 保存所有可用图片到相册
class DiyAiGenerateDetailViewModelSaveInAlbumSaveClosure(
    private val viewModel: DiyAiGenerateDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var count = 0
        var anySaved = false
        val list = arrayListOf<String>()
        // Keeps only images with a non-empty URL and a review status below 2.
        viewModel.resultLiveData.value?.images?.forEach {
            it.url?.takeIf { url ->
                url.isNotEmpty() && it.reviewStatus < 2
            }?.let {
                list.add(it)
            }
        }
        // The collector starts from a count of 0 and false, and compares its count against this
        // list's size.
        saveImagesFlow(list).collect(
            SaveResultCollector(
                AtomicReference<Int?>(count),
                AtomicReference<Boolean?>(anySaved),
                list,
                viewModel
            )
        )

    }
}
