/*
 * Shows a response's server message as a plain text toast.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2

internal fun saveStrategyConfigToast(
    response: BaseResponse<*>,
) {
    ToastUtils2.showText(response.responseMsg)
}
