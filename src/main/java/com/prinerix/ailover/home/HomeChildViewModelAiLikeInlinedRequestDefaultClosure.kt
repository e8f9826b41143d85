/*
 * Sends a like or unlike request for an AI item as a suspend block that takes a CoroutineScope. It
 * can show a loading dialog first, then posts the item's mid and a type code to /v2/ai/like and
 * passes the response to a follow-up block. Failures in either the request or the follow-up are
 * logged and passed to ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.HashMap

class HomeChildViewModelAiLikeInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val bean: HomeListBean,
    val bean1: HomeListBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }

            val params = HashMap<String, Any>()
            params["mid"] = bean.mid
            // The type code follows the current like state: when bean.isLike is true it sends 2,
            // otherwise 1.
            params["type"] = if (bean.isLike) 2 else 1
            NetworkApiService.postMap<Any>("/v2/ai/like", params)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // The follow-up receives the raw response and bean1, not bean. It runs as the
                // block of coroutineScope, so it finishes before invoke returns and its errors
                // reach the onFailure below.
                coroutineScope(HomeChildViewModelAiLikeInlinedRequestDefaultClosure1x1(response, isToastSucceed, bean1))
            }.onFailure {
                it.message?.logMessage()
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            }
        }.onFailure {
            // The dismiss is posted on both paths, even when isShowDialog was false and no dialog
            // was shown.
            model.loadingChange.dismissDialog.postValue(false)
            // Unlike the inner failure log, this one is tagged with the view model's simple class
            // name.
            it.message?.logWithTag(model.javaClass.simpleName, true)
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
