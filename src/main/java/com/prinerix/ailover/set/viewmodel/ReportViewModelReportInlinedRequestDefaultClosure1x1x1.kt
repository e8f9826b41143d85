/*
 * A coroutine block that toasts the server's message, holding the response it was built with and
 * reading responseMsg only when invoked.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

class ReportViewModelReportInlinedRequestDefaultClosure1x1x1(
    val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 提示服务端返回的消息
        ToastUtils2.showToastMessage(response.responseMsg)
    }
}
