/*
 * Processes a bind or login response that has already arrived, on the scope it is given. On
 * success it may show a toast and stores login mode 3 and the phone number. It then asks the view
 * model to load user info. On failure it throws AppException and leaves the handling to the
 * caller.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.login.beans.LoginRespBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理请求返回结果并保存登录方式和手机号
 */
class EnterVerifyViewModelRequestVerifyInlinedRequestDefaultClosure2x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: EnterVerifyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast is launched on the caller's scope and is not awaited, so the steps
                // below run without waiting for it.
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }
            val loginBean = when (val data = response.responseData) {
                is LinkedTreeMap<*, *> -> GsonUtils.fromJson(toJson(data), LoginRespBean::class.java)
                else -> data as LoginRespBean?
            }
            // Both values are written before getUserInfo is called.
            MmkvUtils.put("login_mode", 3)
            MmkvUtils.put("login_phone", viewModel.phone)
            viewModel.getUserInfo()
        } else {
            // The response message is passed as both the second and third arguments, and the
            // response code is kept.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
