/*
 * Splits the AI id list into pages of the view model's page size and fetches every page
 * concurrently on the IO dispatcher, then sets the app-wide refresh event only after all page jobs
 * finish.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.appViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class ConversationListViewModelGetAiInfoListClosure2(
    val maxPage: Int,
    val viewModel: ConversationListViewModel,
    val aiMidList: List<Long>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val aiJobList = mutableListOf<Deferred<Unit>>()
            for (index in 0 until maxPage) {
                val subIndex = index * viewModel.pageSize
                // The last page is clamped to the list size: with pageSize 20 and 45 ids, the
                // pages are 0–20, 20–40 and 40–45.
                val eIndex = if (subIndex + viewModel.pageSize > aiMidList.size) aiMidList.size else subIndex + viewModel.pageSize
                val subList = aiMidList.subList(subIndex, eIndex)
                val intArray = subList.toLongArray()
                val job = scope.async(Dispatchers.IO) {
                    fetchAiInfoPage(intArray)
                }
                aiJobList.add(job)
            }
            // Each page catches its own errors, so a failed page still lets the refresh fire.
            aiJobList.forEach { job ->
                job.await()
            }
            appViewModel.refreshEvent.value = true
        } catch (e: Exception) {
            // 失败时不更新加载完成状态
        }
    }
}
