/*
 * Shows the response's responseMsg as a toast through ToastUtils2.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2

internal fun BaseResponse<*>.showResponseMessage() {
    ToastUtils2.show(responseMsg)
}
