/*
 * When invoked as a suspend coroutine block, shows the held response's message as a toast and
 * ignores the given scope.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

class SettingViewModelUploadLogEmitLambdaInlinedRequestDefaultClosure1x2x6x1x1x1(
    val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.showMessage(response.responseMsg)
    }
}
