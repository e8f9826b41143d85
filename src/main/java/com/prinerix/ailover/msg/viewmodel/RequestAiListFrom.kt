/*
 * Fetches one page of the AI list from "/v2/ai/list", sending the view model's tab, page, gender
 * (as "sex") and round as query values. It can show a loading dialog on the given BaseViewModel
 * first. The raw response goes to aiListSuccess. If the request fails, or handling its response
 * fails, the dialog is dismissed, the error goes through ErrorHandler, loading is cleared, and the
 * list count is published again.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlin.math.min

internal suspend fun ConversationViewpagerViewModel.requestAiListFrom(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    isToastSucceed: Boolean,
    isToast: Boolean,
    errorDispose: (AppException) -> Unit,
) {
    // Only exceptions thrown while building and sending the request land in the outer onFailure.
    runCatching {
        if (isShowDialog) {
            model.loadingChange.showDialog.postValue(loadingMessage)
        }

        val map = HashMap<String, String>().apply {
            this["tab"] = tab.toString()
            this["page"] = page.toString()
            this["sex"] = gender.toString()
            this["round"] = round.toString()
        }
        NetworkApiService.requestGetMap<Any>("/v2/ai/list", map)
    }.onSuccess {
        model.loadingChange.dismissDialog.postValue(false)
        // A failure while parsing or applying the response is caught here, so it gets the same
        // recovery as a failed request but shows a plain toast instead of a tagged one.
        kotlin.runCatching {
            coroutineScope {
                ConversationViewpagerViewModelGetAiListInlinedRequestDefaultClosure1x1(it, isToastSucceed, this@requestAiListFrom).invoke(this)
            }
        }.onFailure {
            it.message?.let { it1 -> it1.logError() }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it,isToast), errorDispose)
            loading=false
            // Re-append up to the first 20 current items and publish the new count
            val filteredChat = if (conversationItems.isEmpty())  conversationItems else conversationItems.subList(0, min(conversationItems.size,20)).toMutableList()
            if(filteredChat.isEmpty()){
                listCountData.value=0
            }else{
                conversationItems.addAll(filteredChat)
                listCountData.value=conversationItems.size
            }
        }
    }.onFailure {
        // The dismiss is posted even when no dialog was shown.
        model.loadingChange.dismissDialog.postValue(false)
        it.message?.let { it1 -> it1.logError(model.javaClass.simpleName, true) }

        it.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(it,isToast), errorDispose)
        loading=false
        // toMutableList copies the view before addAll, because adding a live subList of the same
        // list would be a concurrent modification. For example, 30 items become 50 and the count
        // is 50, while 0 items give a count of 0.
        val filteredChat = if (conversationItems.isEmpty())  conversationItems else conversationItems.subList(0, min(conversationItems.size,20)).toMutableList()
        if(filteredChat.isEmpty()){
            listCountData.value=0
        }else{
            conversationItems.addAll(filteredChat)
            listCountData.value=conversationItems.size
        }
    }
}
