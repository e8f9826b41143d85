/*
 * Suspend block that shows the response's message as a toast. It ignores the scope it is given and
 * only reads responseMsg.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

class DiyPicGenerateFreeViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1x1(
    private val response: BaseResponse<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.responseMsg)
    }
}
