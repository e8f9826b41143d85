/*
 * Queries AI info for one id and caches it. The closure optionally shows a loading dialog, posts
 * the id to "/v2/ai/query" and dismisses the dialog once a response arrives. It then validates and
 * converts the payload, stores its list through ConversationListViewModel.cacheAiInfoList and sets
 * appViewModel.refreshEvent. Request failures and handling failures each go through logging,
 * ExceptionHandle.toAppException and ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.viewmodel

import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorTagged
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.SimpleAiInfoList
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AppViewModelGetAiInfoByMidInlinedRequestDefaultClosure(
    val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String,
    val isToastSucceed: Boolean, val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?, val mid: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            // mid must parse as a Long, or toLong throws NumberFormatException inside runCatching
            // and the outer onFailure reports it.
            val params = arrayMapOf("mid" to arrayOf(mid.toLong()))
            NetworkApiService.request<Any>("/v2/ai/query", params)
        }.onSuccess { response: BaseResponse<*> ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    // A response whose isSuccess is false becomes an AppException carrying its
                    // code and message, so it takes the same ErrorHandler path as any thrown
                    // error.
                    if (!response.isSuccess()) {
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg()
                        )
                    }
                    // The toast runs as a child coroutine, so coroutineScope does not return until
                    // it has finished.
                    if (isToastSucceed) launch {
                        ToastUtils2.showToast(response.getResponseMsg())
                    }
                    // The payload may arrive as a raw Gson map and is then converted to the bean
                    val responseData = response.getResponseData()
                    // A LinkedTreeMap is re-serialized to JSON and parsed as SimpleAiInfoList, and
                    // any other type that is not a SimpleAiInfoList fails the cast with
                    // ClassCastException, handled below.
                    val data = (if (responseData is LinkedTreeMap<*, *>)
                        GsonUtils.fromJson(responseData.toJson(), SimpleAiInfoList::class.java)
                    else responseData) as SimpleAiInfoList
                    ConversationListViewModel.cacheAiInfoList(data.list)
                    appViewModel.refreshEvent.value = true
                }
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logErrorTagged(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
