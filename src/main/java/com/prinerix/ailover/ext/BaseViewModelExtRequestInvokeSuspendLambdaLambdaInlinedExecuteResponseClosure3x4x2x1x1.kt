/*
 * Toasts the response message when invoked; the received scope goes unused and success is not
 * checked here.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

/** Shows the message of a successful [response]. */
class BaseViewModelExtRequestInvokeSuspendLambdaLambdaInlinedExecuteResponseClosure3x4x2x1x1(
    val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.responseMsg)
    }
}
