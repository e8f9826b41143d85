/*
 * Runs the card-plot request as a suspend function of a CoroutineScope. It optionally shows a
 * loading dialog, then posts a form with the gallery item id and a type chosen by isSelfScene. On
 * success it hides the dialog and passes the response to a second suspend closure inside
 * coroutineScope. If either step throws, the error is logged, converted to an AppException using
 * isToast, and given to ErrorHandler together with errorDispose.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ShowcaseLargeImgViewModelGetCardPlotInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ShowcaseLargeImgViewModel,
    // second reference to the same view model, not used
    owner: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // req takes the value of the try block. The catch returns, so the handling step below runs
        // only when the request did not throw.
        val req = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val map = HashMap<String, String>()
            // A null gallery id still puts the "id" key in the map, with an empty value.
            map["id"] = viewModel.galleryItem.id?.toString() ?: ""
            // type=1 or type=2
            map["type"] = if (viewModel.isSelfScene.get()) "2" else "1"
            NetworkApiService.postFormRequest<Any>("/v1/ai/getCardPlot", map)
        } catch (e: Throwable) {
            // The dialog is dismissed before handling the error, so it does not stay on screen
            // after a failed request.
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logError(model.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the handling closure and any children it launches. Their
            // exceptions, including the AppException thrown for an unsuccessful response, reach
            // the catch below.
            coroutineScope(
                ShowcaseLargeImgViewModelGetCardPlotInlinedRequestDefaultClosure1x1(req, isToastSucceed, viewModel)
            )
        } catch (e: Throwable) {
            e.message?.let { it.logError() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
