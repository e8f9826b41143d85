/*
 * Shows a banner response's message as a toast.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2

internal fun showBannerMessage(it: BaseResponse<*>) {
    ToastUtils2.showToast(it.responseMsg)
}
