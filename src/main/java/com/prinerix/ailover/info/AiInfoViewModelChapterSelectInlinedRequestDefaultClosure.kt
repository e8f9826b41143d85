/*
 * Runs the chapter selection request as a suspending closure. It first posts the loading message
 * when isShowDialog is set, then sends the POST whose parameters ChapterSelectPostMap fills. It
 * then dismisses the dialog and runs the 1x1 closure on the response inside a coroutineScope.
 * Failures of the request and of the response step are both logged, printed and passed to
 * ErrorHandler with the optional errorDispose callback.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Sends the chapter selection request and hands a successful response on to
 * [AiInfoViewModelChapterSelectInlinedRequestDefaultClosure1x1]; failures of either step are reported.
 */
class AiInfoViewModelChapterSelectInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: AiInfoViewModel,
    private val chapterId: Int,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Used only when the request fails, so it dismisses the loading dialog itself; the
        // response-step catch below skips that because the dialog is already dismissed by then.
        fun handleFailure(e: Throwable) {
            baseViewModel.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logError(baseViewModel.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }

        val response = try {
            if (isShowDialog) {
                baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.postWithBuilder<Any>("/v1/ai/chapterSelect", ChapterSelectPostMap(viewModel, chapterId))
        } catch (e: Throwable) {
            handleFailure(e)
            // Returning here skips the response step, so on failure the dialog is dismissed once,
            // inside handleFailure.
            return
        }

        baseViewModel.loadingChange.dismissDialog.postValue(false)

        try {
            // coroutineScope waits for any coroutines the closure launches, so an exception from
            // the closure or from those children reaches the catch below.
            coroutineScope(AiInfoViewModelChapterSelectInlinedRequestDefaultClosure1x1(response, isToastSucceed, block))
        } catch (e: Throwable) {
            e.message?.let {
                it.logError()
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
