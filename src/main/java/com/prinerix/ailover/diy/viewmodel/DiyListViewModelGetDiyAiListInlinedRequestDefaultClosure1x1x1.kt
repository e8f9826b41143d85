/*
 * A suspend callable meant to run inside a coroutine scope. It never uses the scope it receives
 * and does nothing beyond one call on the response it was built with.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

// Shows the server's response message as a toast.
class DiyListViewModelGetDiyAiListInlinedRequestDefaultClosure1x1x1(
    val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.showSuccess(response.responseMsg)
    }
}
