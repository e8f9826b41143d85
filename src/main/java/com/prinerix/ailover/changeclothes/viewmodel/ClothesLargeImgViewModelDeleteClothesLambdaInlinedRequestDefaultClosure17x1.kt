/*
 * Runs the clothing-delete request as a suspend block over a CoroutineScope. It can show a loading
 * dialog, posts to the delete endpoint with a body built from viewModel, and then passes the
 * response to a second block run inside coroutineScope. The dialog is dismissed first on both the
 * success and failure paths. Errors from either stage go through ExceptionHandle.toAppException
 * and ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logDebug
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Request Method */
class ClothesLargeImgViewModelDeleteClothesLambdaInlinedRequestDefaultClosure17x1(
    val isShowDialog: Boolean,
    val liveEvent: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ClothesLargeImgViewModel,
    ownerViewModel: ClothesLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching<BaseResponse<*>> {
            if (isShowDialog) liveEvent.loadingChange.showDialog.postValue(loadingMessage)
            //网络请求
            NetworkApiService.post<Any>(
                "/v1/ai/clothingDelete",
                ClothesLargeImgViewModelDeleteClothesClosure1x1x1(viewModel)
            )
        }.onSuccess { response ->
            liveEvent.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // Errors raised while processing the response are caught here and logged at debug
                // level, so the outer onFailure only sees errors from showing the dialog or
                // sending the request.
                coroutineScope(
                    ClothesLargeImgViewModelDeleteClothesLambdaInlinedRequestDefaultClosure17x1x1(
                        response,
                        isToastSucceed,
                        viewModel
                    )
                )
            }.onFailure {
                it.message?.let { msg -> msg.logDebug() }
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            }
        }.onFailure {
            liveEvent.loadingChange.dismissDialog.postValue(false)
            // Request errors are logged at error level, tagged with the simple class name of
            // liveEvent, unlike the debug logging used for response-processing errors.
            it.message?.let { msg -> msg.logError(liveEvent.javaClass.simpleName, true) }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
