/*
 * Shows the response message from the server as a toast, and does no suspending work.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.ext.util.showToast

class ReportToastAction(private val response: BaseResponse<Any>) {
    fun invokeSuspend() {
        response.responseMsg.showToast()
    }
}
