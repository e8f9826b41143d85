/*
 * Launches a child coroutine in the receiver scope to toast the response message without waiting.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.showResponseMessage(response: BaseResponse<*>) {
    launch {
        ToastUtils2.show(response.getResponseMsg())
    }
}
