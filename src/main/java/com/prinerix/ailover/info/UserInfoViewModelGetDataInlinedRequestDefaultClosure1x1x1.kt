package com.prinerix.ailover.info

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

/** Shows the response message once a request has succeeded. */
class UserInfoViewModelGetDataInlinedRequestDefaultClosure1x1x1(
    val response: BaseResponse<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.responseMsg)
    }
}
