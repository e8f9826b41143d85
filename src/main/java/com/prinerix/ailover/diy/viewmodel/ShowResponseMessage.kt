/*
 * Shows the response's message text as a toast.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2

private fun showResponseMessage(response: BaseResponse<Any>) {
    ToastUtils2.showToast(response.responseMsg)
}
