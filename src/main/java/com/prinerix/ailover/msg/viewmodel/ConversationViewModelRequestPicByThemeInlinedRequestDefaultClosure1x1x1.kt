/*
 * Holds a response so that, when launched as a coroutine, it shows the response's message text as
 * a toast.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

class ConversationViewModelRequestPicByThemeInlinedRequestDefaultClosure1x1x1(
    private val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.responseMsg)
    }
}
