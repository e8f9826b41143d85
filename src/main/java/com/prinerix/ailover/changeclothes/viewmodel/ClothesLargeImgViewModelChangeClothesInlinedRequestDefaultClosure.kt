/*
 * Runs the change-clothes request as a suspend function object. It optionally posts a loading
 * message, then posts to the clothing cover endpoint with a body filled by ChangeClothesParams.
 * The loading dialog is dismissed on both the failure and the success path before any result
 * handling. The response then goes to a nested closure for result handling. Exceptions from either
 * the request or the result handling become AppException and go to ErrorHandler with the optional
 * errorDispose callback.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

//申请
class ClothesLargeImgViewModelChangeClothesInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean, private val model: BaseViewModel,
    private val loadingMessage: String, private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ClothesLargeImgViewModel,
    receiver: ClothesLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<*>
        try { // 发起请求，显示加载框
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            response = NetworkApiService.post<Any>("/v1/ai/clothingSetCover",
                ChangeClothesParams(viewModel))
        } catch (e: Throwable) { // 关闭加载框，使用统一的错误处理
            model.loadingChange.dismissDialog.postValue(false)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // response is only assigned when the post returns, so this return keeps the result
            // handling from running after a failed request.
            return
        } // 关闭加载框
        model.loadingChange.dismissDialog.postValue(false)
        try { // 统一的请求结果处理
            // Result handling runs in a child coroutine scope, so any exception it throws lands in
            // the catch below.
            coroutineScope(ClothesLargeImgViewModelChangeClothesInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel))
        } catch (e: Throwable) { // 统一请求结果异常处理
            // Logging is skipped when the exception has no message.
            e.message?.let{
                it.logError()
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
