/*
 * Shows the given response's message as a toast when this is invoked as a suspend function taking
 * a coroutine scope.
 */
package com.prinerix.ailover.util.ad

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

// 在协程中提示接口返回的消息
class AdUtilUploadAdEventInlinedRequestClosure1x1x1(
    private val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.responseMsg)
    }
}
