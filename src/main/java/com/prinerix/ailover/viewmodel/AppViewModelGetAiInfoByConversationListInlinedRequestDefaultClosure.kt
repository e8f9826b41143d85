/*
 * Queries AI info for a list of ids. Invoking this suspend closure optionally shows a loading
 * dialog, posts the ids to "/v2/ai/query", dismisses the dialog and hands the response to the
 * nested closure. A failure in either stage is logged, converted to an AppException and routed to
 * ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.viewmodel

import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorTagged
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AppViewModelGetAiInfoByConversationListInlinedRequestDefaultClosure(
    val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String,
    val isToastSucceed: Boolean, val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?, val midList: ArrayList<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            // toArray copies the list's elements into an Object array under the single "mid" key,
            // and an empty list gives an empty array.
            val params = arrayMapOf("mid" to midList.toArray())
            NetworkApiService.request<Any>("/v2/ai/query", params)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // The nested closure does all response checking and handling, and anything it
                // throws lands here after the dialog is already dismissed.
                coroutineScope(
                    AppViewModelGetAiInfoByConversationListInlinedRequestDefaultClosure1x1(response, isToastSucceed)
                )
            }.onFailure { e ->
                if (e is CancellationException) throw e
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            // runCatching also catches cancellation, so it is rethrown to keep it propagating, but
            // the dismiss above runs first, so the dialog closes even when cancelled.
            if (e is CancellationException) throw e
            e.message?.logErrorTagged(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
