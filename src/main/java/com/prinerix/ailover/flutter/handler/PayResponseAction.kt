/*
 * Turns a payment-order response into a payment launch: a failed response throws AppException, an
 * optional success toast runs in a child coroutine, and the data is normalized. PayDelegate then
 * starts Alipay when type is 2, or WeChat Pay for any other type.
 */
package com.prinerix.ailover.flutter.handler

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.pay.PayDelegate
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.model.PayRespBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PayResponseAction(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val activity: Activity,
    private val scene: Int,
    private val type: Int
) {
    /**
     * Needs a caller scope; the AppException is thrown before the toast, handleLastEnter or any
     * payment starts.
     */
    operator fun CoroutineScope.invoke() {
        if (!response.isSuccess()) {
            throw AppException(
                response.responseCode, response.responseMsg, response.responseMsg
            )
        }
        if (isToastSucceed) {
            launch {
                ShowResponseMessage(
                    response
                ).show()
            }
        }

        // 核心数据提取与解析过程
        val responseData = if (response.responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(
                com.zenlenix.lib.ext.util.JsonConverter.toJson(
                    response.responseData
                ), Any::class.java
            )
        } else {
            response.responseData
        }
        MethodIntentHandler.handleLastEnter(scene, activity)

        // The cast throws if activity is not an AppCompatActivity.
        val delegate = PayDelegate(activity as AppCompatActivity, scene)
        // For Alipay only the param field of the parsed PayRespBean is passed on.
        if (type == 2) {
            val data = GsonUtils.toJson(responseData)
            delegate.payAlipay(
                GsonUtils.fromJson(
                    data,
                    PayRespBean::class.java
                ).param
            )
        } else {
            delegate.payWechat(GsonUtils.toJson(responseData))
        }

    }
}
