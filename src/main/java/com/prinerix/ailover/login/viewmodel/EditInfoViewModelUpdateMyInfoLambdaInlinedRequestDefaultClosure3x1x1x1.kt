/*
 * Captures one BaseResponse and can be passed wherever a suspending block taking a CoroutineScope
 * is expected, and it never uses the scope it is given.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the response message after a successful request.
 */
class EditInfoViewModelUpdateMyInfoLambdaInlinedRequestDefaultClosure3x1x1x1(
    val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.responseMsg)
    }
}
