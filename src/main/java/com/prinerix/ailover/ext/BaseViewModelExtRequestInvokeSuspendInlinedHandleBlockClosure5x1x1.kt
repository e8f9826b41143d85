/*
 * Suspend block for a coroutine scope that shows the response's message as a toast through
 * ToastUtils2 and does not use the scope.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

class BaseViewModelExtRequestInvokeSuspendInlinedHandleBlockClosure5x1x1(
    val response: BaseResponse<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ToastUtils2.showToast(response.responseMsg)
    }
}
