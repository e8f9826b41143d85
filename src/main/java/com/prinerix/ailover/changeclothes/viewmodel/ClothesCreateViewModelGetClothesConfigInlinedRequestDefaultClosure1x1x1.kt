/*
 * Coroutine block that shows the given response's message in a toast and ignores the scope it is
 * invoked with.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

class ClothesCreateViewModelGetClothesConfigInlinedRequestDefaultClosure1x1x1(
    val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.getResponseMsg())
    }
}
