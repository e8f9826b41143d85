/*
 * Runs a server request on a coroutine scope and shows and dismisses the model's loading dialog
 * around it. If the request throws, the error callback is called right away. If it returns, the
 * response's success flag is checked and its data goes to success. Any failure there, including a
 * non-success code, also ends in error.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.showToast
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 请求结果过滤，判断请求服务器请求结果，如果成功则调用成功方法，
 * 否则调用失败回调
 * @param block 请求体方法
 * @param success 成功回调
 * @param error 失败回调
 * @param isToastSucceed 成功时是否显示吐司提示msg
 */
class BaseViewModelExtRequestClosure3(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val block: suspend () -> BaseResponse<*>,
    val isToastSucceed: Boolean,
    val success: (Any?) -> Unit,
    val error: (AppException) -> Unit,
    val isToast: Boolean,
    val errorDispose: (AppException) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        //抓取协程中的异常
        val response = try {
            // The dialog is posted only when isShowDialog is set, but dismissal is posted on both
            // paths either way.
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            //请求体
            block()
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            error(
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(e, isToast),
                    errorDispose
                )
            )
            // Returning here keeps a failed request away from the response checks and the success
            // callback.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)

        try {
            // coroutineScope waits for any launched child before returning and rethrows its
            // failure, so the catch below covers it too.
            coroutineScope {
                if (response.isSuccess()) {
                    if (isToastSucceed) {
                        launch(block = BaseViewModelExtRequestInvokeSuspendLambdaLambdaInlinedExecuteResponseClosure3x4x2x1x1(response))
                    }
                    // Data parsed as a Gson LinkedTreeMap is written back to JSON and parsed again
                    // as Any. Other data is passed through unchanged.
                    val responseData = if (response.responseData is LinkedTreeMap<*, *>) {
                        val json = JsonConverter.toJson(response.responseData)
                        GsonUtils.fromJson(json, Any::class.java)
                    } else {
                        response.responseData
                    }
                    success(responseData)
                } else {
                    // Throwing sends a non-success code down the same error path as other
                    // failures, with responseMsg as both message arguments.
                    throw AppException(
                        response.responseCode,
                        response.responseMsg,
                        response.responseMsg
                    )
                }
            }
        } catch (e: Throwable) {
            // Exceptions thrown by the success callback itself also land here and are reported
            // through error.
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            error(
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(e, isToast),
                    errorDispose
                )
            )
        }
    }
}
