/*
 * Checks a BaseResponse that has already been received. On success it can show the response
 * message as a toast. On failure it throws an AppException built from the response code and
 * message, so the caller's error handling receives it.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppViewModelReportDeviceInfoLambdaInlinedRequestDefaultClosure6x1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            response.isSuccess -> {
                if (isToastSucceed)
                    // The toast is launched in the scope passed in, so invoke does not wait for
                    // it.
                    scope.launch { ToastUtils2.show(response.responseMsg) }
                // Only a LinkedTreeMap payload is turned back into JSON and parsed. Any other
                // payload, including null, is left as it is.
                if (response.responseData is LinkedTreeMap<*, *>) {
                    GsonUtils.fromJson(response.responseData.toJson(), Any::class.java)
                }
            }

            else -> {
                throw AppException(
                    response.responseCode,
                    response.responseMsg,
                    response.responseMsg
                )
            }
        }
    }
}
