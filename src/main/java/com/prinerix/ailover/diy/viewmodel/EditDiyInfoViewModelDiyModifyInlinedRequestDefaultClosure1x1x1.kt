package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

class EditDiyInfoViewModelDiyModifyInlinedRequestDefaultClosure1x1x1(
    val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {
    // Shows the server's message for a successful modify request
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.responseMsg)
    }
}
