/*
 * Runs a chapter-select request as a suspend function over a coroutine scope. It optionally shows
 * a loading dialog, then posts the bean to /v1/ai/chapterSelect. Next it closes the dialog and
 * passes the result to a follow-up step that runs in a child coroutineScope. Failures in the
 * request or in the follow-up are logged and passed to ErrorHandler along with the optional
 * errorDispose callback.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x1(
    val isShowDialog: Boolean,
    val requestViewModel: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val bean: SimpleAiInfoBean,
    val viewModel: ConversationViewModel,
    val block: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (isShowDialog) {
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.post<Any>("/v1/ai/chapterSelect", ConversationViewModelSelectChapterClosure1x1x1(bean))
        } catch (e: Throwable) {
            // The dialog is also closed on failure, so it never stays open after a thrown request;
            // the early return then skips the success path.
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logError(requestViewModel.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }.let {
            //关闭弹窗
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            try {
                // coroutineScope rethrows any failure from the follow-up step, and the catch below
                // reports it with the same conversion to AppException and the same handling.
                coroutineScope(ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x1x1(it, isToastSucceed, viewModel, block))
            } catch (e: Throwable) {
                e.message?.let { it.logError() }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }
    }
}
