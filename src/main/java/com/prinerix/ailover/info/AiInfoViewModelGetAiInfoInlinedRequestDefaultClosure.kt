/*
 * Runs the homepage request for the view model's mid as a suspend block that takes a coroutine
 * scope, and can show a loading dialog first. On success it dismisses the dialog and hands the
 * response to a second block that runs in its own coroutineScope. Any failure, in the request or
 * in that block, is logged, converted to an AppException and passed to ErrorHandler with the
 * optional errorDispose callback.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AiInfoViewModelGetAiInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: AiInfoViewModel,
    viewModelReceiver: AiInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog post is inside runCatching, so a failure there is reported like a failed
        // request.
        val result = runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            // A chapterIndex of 4 selects the story homepage endpoint; any other value, such as 3,
            // uses the v2 homepage.
            NetworkApiService.getWithBuilder<Any>(if (viewModel.chapterIndex == 4) "/v1/ai/storyHomepage" else "/v2/ai/homepage") {
                it.put("mid", viewModel.mid)
            }
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            model.loadingChange.dismissDialog.postValue(false)
            // Errors from handling the response are caught here, so they never reach the
            // request-failure branch below.
            runCatching {
                coroutineScope(AiInfoViewModelGetAiInfoInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel))
            }.exceptionOrNull()?.let { e ->
                e.message?.let { it.logInfo() }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }
        // The request itself failed: hide the loading state and report the error
        result.exceptionOrNull()?.let { e ->
            model.loadingChange.dismissDialog.postValue(false)
            // The log tag is the runtime class name of the supplied model.
            e.message?.let {
                val simpleName = model.javaClass.simpleName
                it.logError(simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
