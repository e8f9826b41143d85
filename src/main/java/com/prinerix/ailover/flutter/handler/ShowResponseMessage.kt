/*
 * Shows the response's message text as a toast through ToastUtils2.
 */
package com.prinerix.ailover.flutter.handler

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2

class ShowResponseMessage(private val response: BaseResponse<*>) {
    fun show() {
        ToastUtils2.show(response.responseMsg)
    }
}
