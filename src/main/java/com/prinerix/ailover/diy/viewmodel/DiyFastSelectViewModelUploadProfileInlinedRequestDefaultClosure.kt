/*
 * Performs the upload-URL request as a suspend lambda. It optionally shows a loading message,
 * posts to /v1/ai/diyUploadUrl with parameters filled by UploadUrlParams, then dismisses the
 * dialog and passes the response to UploadProfileResponseTask. Failures in either the request or
 * the response handling become an AppException and go to ErrorHandler, together with the optional
 * errorDispose callback.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DiyFastSelectViewModelUploadProfileInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DiyFastSelectViewModel,
    receiverViewModel: DiyFastSelectViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is assigned only inside the try, and the catch always returns, so it is set once
        // control reaches the second stage.
        val response: BaseResponse<*>
        try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            response = NetworkApiService.postWithBuilder<Any>(
                "/v1/ai/diyUploadUrl",
                UploadUrlParams(viewModel)
            )
        } catch (e: Throwable) {
            // The return below skips the later dismissal, so the dialog is closed here as well.
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose
            )
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the children that the task launches, so their failures also
            // reach the catch below.
            coroutineScope {
                UploadProfileResponseTask(response,isToastSucceed,viewModel).run(this)
            }
        } catch (e: Throwable) {
            e.message?.logError()
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose
            )
        }
    }

}
