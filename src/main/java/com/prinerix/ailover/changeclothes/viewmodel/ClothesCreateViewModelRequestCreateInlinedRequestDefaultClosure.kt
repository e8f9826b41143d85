/*
 * Sends the generate-clothing request, showing a loading dialog first only when isShowDialog is
 * set, and dismisses it on every outcome. A successful response goes to a nested handler that runs
 * inside its own coroutine scope. Failures are logged with printed stack traces, converted to
 * AppException and passed to ErrorHandler together with the optional errorDispose callback.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClothesCreateViewModelRequestCreateInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val requestOwner: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ClothesCreateViewModel,
    // 同一个 ViewModel 的第二个引用，未使用
    outerViewModel: ClothesCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Covers both the dialog post and the network call, so a failure in either ends up in the
        // outer onFailure.
        runCatching {
            // 请求前
            if (isShowDialog) {
                requestOwner.loadingChange.showDialog.postValue(loadingMessage)
            }
            // 网络请求
            NetworkApiService.post<Any>("/v1/ai/generateClothing", ClothesCreateRequestParams(viewModel))
        }.onSuccess { response ->
            requestOwner.loadingChange.dismissDialog.postValue(false)
            // The inner runCatching keeps handler failures, such as an AppException for a
            // non-success response, out of the outer onFailure. The dialog is then not dismissed
            // twice and each error is reported once. coroutineScope also waits for children
            // launched by the handler.
            runCatching {
                coroutineScope(
                    ClothesCreateViewModelRequestCreateInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel
                    )
                )
            }.onFailure { e ->
                e.message?.loge()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure {
            // 请求失败捕获
            requestOwner.loadingChange.dismissDialog.postValue(false)
            it.message?.let { message ->
                val simpleName = requestOwner.javaClass.simpleName
                // The log tag is the concrete class name of the request owner, not of this
                // closure.
                message.logWithTag(simpleName, true)
            }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
