/*
 * Runs a suspend network request and hands the result to one of two callbacks. It first awaits
 * block; if block throws, the outer failure branch reports it. A returned response whose status is
 * not successful becomes an AppException. Otherwise its data goes to success, after a JSON round
 * trip when it is a Gson LinkedTreeMap. Every failure on either path is logged, converted by
 * ExceptionHandle, passed through ErrorHandler's handleUnlessFiltered, and given to error.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.network.model.ApiResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 执行请求
 * @param block 在这里调用挂起网络请求
 * @param success 请求成功的回调
 * @param error 请求失败的回调
 */
class BaseViewModelExtRequestClosure5(
    private val block: suspend () -> ApiResponse<*>,
    private val success: (Any?) -> Unit,
    private val error: (AppException) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            block()
        }.onSuccess { response ->
            runCatching {
                // coroutineScope waits for any child it launches and rethrows a child's failure,
                // so that failure reaches the inner onFailure below.
                coroutineScope {
                    // 1. 处理业务逻辑错误
                    if (!response.isSuccess) {
                        // The response message fills both message arguments; the inner onFailure
                        // catches this and reports it through error.
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    }

                    // 2. 处理成功提示
                    if (false) {
                        launch(block = BaseViewModelExtRequestInvokeSuspendInlinedHandleBlockClosure5x1x1(response))
                    }

                    // 3. 处理数据转换
                    val data: Any? = if (response.responseData is LinkedTreeMap<*, *>) {
                        // The map is serialised to JSON and parsed back with GsonUtils as Any.
                        GsonUtils.fromJson(JsonConverter.toJson(response.responseData), Any::class.java)
                    } else {
                        response.responseData
                    }

                    // An exception thrown inside success is also caught by the inner onFailure and
                    // delivered to error.
                    success(data)
                }
            }.onFailure { e ->
                e.message?.let { it.logError() }
                e.printStackTrace()
                error(with(ErrorHandler) { ExceptionHandle.toAppException(e).handleUnlessFiltered() })
            }
        }.onFailure { e ->
            e.message?.let { it.logError() }
            e.printStackTrace()
            // This branch only handles failures raised by block itself.
            error(with(ErrorHandler) { ExceptionHandle.toAppException(e).handleUnlessFiltered() })
        }
    }
}
