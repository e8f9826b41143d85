/*
 * Runs one search request inside a coroutine scope and routes its outcome. It may post a loading
 * message, then sends a GET to the search endpoint with currentText as the nickname and, when type
 * is set, a scene value. The response goes to
 * HomeSearchViewModelRequestSearchInlinedRequestDefaultClosure1x1. If the request or that
 * follow-up step fails, the dialog is dismissed, the error is logged, and it is converted to an
 * AppException and passed to ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class HomeSearchViewModelRequestSearchInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val currentText: String,
    private val type: String,
    private val viewModel: HomeSearchViewModel,
    private val searchText: String,
    owner: HomeSearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.getWithBuilder<Any>("/v1/ai/search") {
                it.put("nickname", currentText)
                if (type.isNotEmpty()) {
                    // Example: type "loveSims" sends scene "1", any other non-empty type sends
                    // "2", and an empty type sends no scene at all.
                    it.put("scene", if (type == "loveSims") "1" else "2")
                }
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            viewModel.loadingChange.dismissDialog.postValue(false)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            // This second catch reports errors raised while handling the response separately from
            // request errors. By then the dialog on model has already been dismissed.
            runCatching {
                coroutineScope(
                    HomeSearchViewModelRequestSearchInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel,
                        searchText
                    )
                )
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
    }
}
