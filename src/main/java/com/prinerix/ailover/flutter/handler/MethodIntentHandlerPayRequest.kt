/*
 * Posts a price request and hands the server response to a PayResponseAction, built with
 * isToastSucceed false. A failure in the request or the action is turned into an app exception,
 * passed to ErrorHandler, shown as a toast and logged.
 */
package com.prinerix.ailover.flutter.handler

import android.app.Activity
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope

suspend fun payRequest(
    url: String,
    price: String,
    productId: String?,
    params: HashMap<String, String>,
    activity: Activity,
    type: Int,
    paymentVersion: Int,
    scene: Int
) {
    runCatching {
        val response = NetworkApiService.postWithBuilder<Any>(
            url,
            PutPriceParams(
                price = price,
                productId = productId,
                params = params
            )
        )
        // coroutineScope gives the action a scope and returns only after any coroutines it starts
        // have finished, so their failures also reach onFailure.
        coroutineScope {
            with(PayResponseAction(response, isToastSucceed = false, activity = activity, scene = scene, type = type)) { invoke() }
        }
    }.onFailure { e ->
        e.message?.logMessage()
        e.printStackTrace()
        val exception = ExceptionHandle.toAppException(e).also { ErrorHandler.handle(it) }
        ToastUtils2.showToast(exception.errorMsg)

        "type:${paymentVersion},code:{${exception.errCode}},msg:${exception.errorMsg},${exception.message}".logWithTag("pay failed", true)
    }
}
