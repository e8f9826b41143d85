/*
 * Sends the plot-generate request for the gallery item held by viewModel and routes the outcome.
 * invoke wraps the optional loading dialog, the parameter map and the network call in runCatching.
 * On success it dismisses the dialog and runs the 1x1 closure on the response inside a nested
 * coroutineScope. If either stage fails, it logs the throwable, converts it through
 * ExceptionHandle, hands it to ErrorHandler with errorDispose, and dismisses the dialog.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ShowcaseLargeImgViewModelPlotGenerateInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val mid: Long,
    private val viewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            if (isShowDialog) {
                // The dialog is posted only when isShowDialog is set, but both the success and
                // failure paths post dismissDialog regardless.
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val paramMap: MutableMap<String, Any?> = HashMap()
            paramMap["mid"] = mid
            // A null url is sent as an empty string rather than being left out of the map.
            paramMap["url"] = viewModel.galleryItem.url.orEmpty()
            NetworkApiService.request<Any>("/v1/ai/plotGenerate", paramMap)
        }
        result.onSuccess {
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // Errors thrown while handling the response are caught by this inner runCatching,
                // so the outer onFailure only sees failures from showing the dialog, building the
                // map or the request itself.
                coroutineScope(
                    ShowcaseLargeImgViewModelPlotGenerateInlinedRequestDefaultClosure1x1(it, isToastSucceed, viewModel)
                )
            }.onFailure {
                it.message?.let { it1 -> it1.logMessage() }
                it.printStackTrace()

                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            // The log tag is the runtime class name of model.
            it.message?.let { msg ->
                msg.logWithTag(
                    model.javaClass.simpleName,true
                )
            }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
