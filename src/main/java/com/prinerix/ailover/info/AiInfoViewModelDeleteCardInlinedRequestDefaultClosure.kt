/*
 * Posts a card deletion by id and splits the outcome into a response handler and a shared error
 * path, run as a suspend block with a CoroutineScope. The loading dialog is shown only when
 * isShowDialog is set, and it is dismissed on both outcomes before any further handling. Failures
 * in the response handler and failures in the request itself are both converted with isToast and
 * passed to ErrorHandler with errorDispose. Only the request branch tags its log with the view
 * model's class name.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.ext.util.logError as printTaggedLog
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** 删除个人名片请求 */
class AiInfoViewModelDeleteCardInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val id: Int,
    val aiInfoViewModel: AiInfoViewModel,
    val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // postValue lets this run off the main thread, and observers see the change on a later
            // main-thread pass.
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            val mapParams: MutableMap<String, Any?> = HashMap()
            mapParams["id"] = id
            NetworkApiService.request<Any>("/v1/ai/deleteCard", mapParams)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            // 处理响应时的异常单独处理，不走请求失败的分支
            runCatching {
                // Running the handler in its own coroutineScope inside a nested runCatching routes
                // exceptions raised while handling the response to the inner onFailure rather than
                // the request branch.
                coroutineScope(
                    AiInfoViewModelDeleteCardInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        aiInfoViewModel,
                        block,
                    )
                )
            }.onFailure { e ->
                e.message?.let { it.printLog() }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.printTaggedLog(
                    model::class.java.simpleName,
                    true,
                )
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
