/*
 * Shows a response's server message as a toast through ToastUtils2.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2

fun showResponseMessage(response: BaseResponse<*>) {
    ToastUtils2.show(response.responseMsg)
}
