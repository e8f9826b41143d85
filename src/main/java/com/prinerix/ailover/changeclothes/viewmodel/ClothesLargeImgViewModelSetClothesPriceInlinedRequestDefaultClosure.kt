/*
 * Runs the price-update request as a suspend block. It optionally shows a loading dialog, then
 * posts the parameters built by ClothesLargeImgViewModelSetClothesPrice1 to the clothing-modify
 * endpoint. On success it passes the response to
 * ClothesLargeImgViewModelSetClothesPriceInlinedRequestDefaultClosure1x1 inside a child coroutine
 * scope. Failures in the request and in the success handling are both logged, converted to an
 * AppException and passed to ErrorHandler with the optional errorDispose callback.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import android.app.Dialog

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 设置换装价格
 */
class ClothesLargeImgViewModelSetClothesPriceInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val thisRequest: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ClothesLargeImgViewModel,
    val price: String,
    sameViewModel: ClothesLargeImgViewModel,
    val price2: String,
    val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any throw from posting the dialog message or the request becomes a failed result instead
        // of escaping.
        val result = runCatching {
            if (isShowDialog) {
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.post<Any>(
                "/v1/ai/clothingModify",
                ClothesLargeImgViewModelSetClothesPrice1(viewModel, price)
            )
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            // The dialog is dismissed before success handling runs, even when isShowDialog was
            // false.
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // 请求成功后的处理出错时，记录日志并交给错误处理
            runCatching {
                // coroutineScope waits for the handler and its children, so their failures land in
                // this catch.
                coroutineScope(
                    ClothesLargeImgViewModelSetClothesPriceInlinedRequestDefaultClosure1x1(
                        response, isToastSucceed, viewModel, price2, dialog
                    )
                )
            }.exceptionOrNull()?.let { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }
        // 请求失败时隐藏加载框并处理异常
        result.exceptionOrNull()?.let { e ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // Failure messages are logged under the view model's class name.
            e.message?.let {
                it.logWithTag(thisRequest.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
