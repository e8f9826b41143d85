/*
 * Runs the banner request for the conversation list. It can show a loading dialog, then posts
 * position 1 to the banner endpoint and passes the response to handleBannerResponse. Failures in
 * the request or in handling are logged and sent to ErrorHandler with the caller's toast flag and
 * optional error callback. The dialog is dismissed on both the success and failure paths.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.logError
import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ConversationListViewModelGetBannerInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = kotlin.runCatching {
            if (isShowDialog)
                model.loadingChange.showDialog.postValue(loadingMessage)
            // The cast runs inside runCatching, so a response of an unexpected type takes the same
            // failure path as a network error.
            NetworkApiService.postMap<Any>(
                "/v2/app/banner",
                arrayMapOf(
                    "position" to "1"
                )
            ) as BaseResponse<*>
        }.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            it.message?.let { it1 ->
                it1.logError(model::class.java.simpleName,
                    true
                )
            }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }.getOrElse {
            // After a failed request, handling is skipped entirely.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        kotlin.runCatching {
            // coroutineScope waits for the toast coroutine that the handler launches, so its
            // failures are also caught below.
            coroutineScope {
                handleBannerResponse(viewModel, data, isToastSucceed)
            }
        }.onFailure {
            it.message?.let { it1 ->it1.logError()  }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
