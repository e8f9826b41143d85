/*
 * Runs a suspending request and routes the result to callbacks. The response goes to a handler
 * that is built with false and the success callback, and it runs inside coroutineScope.
 * Cancellation is rethrown. Any other throwable shows its message as a toast, prints its stack
 * trace, and is converted to an AppException for the error callback.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.ext.util.showToast as show
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.network.model.ApiResponse
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 使用协程发起请求
 * @param block 请求体方法
 * @param success 成功回调
 * @param error 失败回调
 */
class BaseViewModelExtRequestClosure7<T>(
    private val block: suspend () -> ApiResponse<T>,
    private val success: (T) -> Unit,
    private val error: (AppException) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response =  block() // 启动协程并等待结果
            // coroutineScope waits for the handler and its children, so anything they throw
            // reaches the catch blocks below.
            coroutineScope(BaseViewModelExtRequestInvokeSuspendInlinedHandleBlockClosure7x1(response, false, success as (Any?) -> Unit))
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancellation stops the coroutine and is not reported through the
            // error callback.
            throw cancellation
        } catch (throwable: Throwable) {
            // 如果捕获到异常
            throwable.message?.show()
            throwable.printStackTrace()
            // 处理 Throwable，然后通过 error 回调
            error(with(ErrorHandler) { ExceptionHandle.toAppException(throwable).handleUnlessFiltered() })
        }
    }
}
