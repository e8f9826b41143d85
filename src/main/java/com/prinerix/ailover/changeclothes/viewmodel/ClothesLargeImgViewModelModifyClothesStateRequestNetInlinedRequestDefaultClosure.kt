/*
 * Runs the clothing-modify request as a suspend function value on a coroutine scope. It can post a
 * loading message, then sends the body built by ModifyClothesPostMap and passes the response to a
 * nested result handler. If the request fails, it dismisses the dialog, logs the error and routes
 * a converted AppException to ErrorHandler with the optional errorDispose callback. If handling
 * the result fails, it logs the error and routes it the same way without dismissing again.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

//操作衣服
class ClothesLargeImgViewModelModifyClothesStateRequestNetInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ClothesLargeImgViewModel,
    val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            // The dialog is shown only when isShowDialog is true, but both the failure and success
            // paths post a dismiss anyway.
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            //1、执行请求
            NetworkApiService.postWithBuilder<Any>(
                "/v1/ai/clothingModify",
                ModifyClothesPostMap(viewModel, type)::fillPostMap
            )
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logWithTag(model.javaClass.simpleName, true)
            //3、异常处理
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // Returning here keeps the result handler from running when there is no response.
            return
        }

        // Dismissing before the result is processed means a slow or failing handler cannot leave
        // the loading dialog on screen.
        model.loadingChange.dismissDialog.postValue(false)
        //2、处理结果
        try {
            // coroutineScope waits for the handler and any children it launches, so their
            // exceptions reach the catch below.
            coroutineScope(
                ClothesLargeImgViewModelModifyClothesStateRequestNetInlinedRequestDefaultClosure1x1(
                    response,
                    isToastSucceed,
                    viewModel
                )
            )
        } catch (e: Throwable) {
            // 处理结果时出错：不再关闭弹窗，只记录并分发错误
            e.message?.logMessage()
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
