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
    productId: String,
    params: HashMap<String, Any>,
    activity: Activity,
    type: Int,
    paymentVersion: Int,
    scene: Int
) {
    runCatching {
        val response = NetworkApiService.postWithBuilder(
            url,
            PriceParamsBuilder(
                amount = price,
                productId = productId,
                params = params
            )
        )
        coroutineScope {
            response.reportData(context = activity, isToast = false, model = type, scene = scene)
        }
    }.onFailure { e ->
        e.message?.logMessage()
        e.printStackTrace()
        val exception = ErrorHandler.handle(ExceptionHandle.toAppException(e))
        ToastUtils2.showToast(exception.errorMessage)

        "type:${paymentVersion},code:{${exception.errorCode}},msg:${exception.errorMessage},${exception.message}".logWithTag("pay failed", true)
    }
}
