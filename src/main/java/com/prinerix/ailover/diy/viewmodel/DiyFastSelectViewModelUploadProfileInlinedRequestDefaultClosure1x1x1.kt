/*
 * Coroutine block that, when invoked, ignores its scope and shows the message from the server
 * response it holds as a toast.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * 请求成功后提示服务端返回的消息
 */
class DiyFastSelectViewModelUploadProfileInlinedRequestDefaultClosure1x1x1(
    private val response: BaseResponse<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils2.show(response.getResponseMsg())
    }
}
