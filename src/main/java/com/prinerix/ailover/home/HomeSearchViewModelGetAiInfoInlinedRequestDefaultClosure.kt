/*
 * Requests the AI info for one chat identified by mid, and passes the decoded bean to block after
 * caching it. The work runs in two stages, each with its own failure handler. The outer stage may
 * show a loading dialog and sends the request. The inner stage checks the response, may show a
 * toast, decodes the data, caches it and calls block. Both stages hide the dialog once the request
 * ends, then log any error and pass it to ErrorHandler along with errorDispose.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

class HomeSearchViewModelGetAiInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val mid:Long,
    private val block: (SimpleAiInfoBean) -> Unit) : suspend (CoroutineScope) -> Unit {

    // Requests the AI info for mid; request errors and response handling errors are reported separately
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog)
                // postValue rather than setValue lets this run from any thread, including the
                // request's own.
                viewModel.loadingChange.showDialog.postValue(loadingMessage)

            NetworkApiService.postWithBuilder<Any>("/v2/ai/chatInfo"){
                it.put("mid",mid)
            }
        }.onSuccess { response ->
            viewModel.loadingChange.dismissDialog.postValue(false)
            // Errors from decoding, caching or block are caught here, so they never reach the
            // outer handler, which only sees request failures.
            runCatching {
                // coroutineScope supplies a scope for launch and does not return until the toast
                // child has finished.
                coroutineScope {
                    if (response.isSuccess()) {
                        if (isToastSucceed)
                            launch {
                                ToastUtils2.showToast(response.responseMsg)
                            }

                        // A response typed as Any comes back from Gson as a LinkedTreeMap, so it
                        // is turned back into JSON and parsed as the bean; any other value is cast
                        // directly.
                        val resp = if (response.responseData is LinkedTreeMap<*, *>) {
                            GsonUtils.fromJson(
                                JsonConverter.toJson(response.responseData),
                                SimpleAiInfoBean::class.java
                            )
                        } else response.responseData as SimpleAiInfoBean
                        // Caching comes before block, so an exception thrown by block still leaves
                        // the info cached.
                        ConversationListViewModel.cacheAiInfo( resp)
                        block.invoke(resp)
                    } else {
                        // A non-success code becomes an AppException, so it takes the same inner
                        // error path as a decoding failure.
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    }
                }
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            viewModel.loadingChange.dismissDialog.postValue(false)
            // Cancellation is rethrown after the dialog is hidden, so the calling coroutine still
            // stops instead of reporting an error.
            if (e is CancellationException) throw e
            e.message?.let {
                val simpleName = viewModel.javaClass.simpleName
                // The log entry is tagged with the concrete view model's class name.
                it.logError(simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }

    }
}
