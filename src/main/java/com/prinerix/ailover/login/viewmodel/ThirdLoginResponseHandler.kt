/*
 * Checks a third-party login response and acts on it. A failed response is thrown as an
 * AppException so the caller's failure path handles it. On success it may launch a toast, reads
 * the payload as a LoginRespBean, stores the login mode and asks the view model to load user info.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.third.login.ThirdLoginResult
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.umeng.socialize.bean.SHARE_MEDIA
import com.prinerix.ailover.login.beans.LoginRespBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.handleThirdLoginResponse(
    response: BaseResponse<*>,
    isToastSucceed: Boolean,
    result: ThirdLoginResult,
    viewModel: LoginViewModel
) {
    if (!response.isSuccess()) {
        throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
    }
    if (isToastSucceed) {
        launch(block = LoginViewModelRequestThirdLoginInlinedRequestDefaultClosure1x1x1(response))
    }
    val responseData = response.responseData
    // Gson can parse a generic payload as a LinkedTreeMap, so it is turned back into JSON and
    // parsed as the bean. Any other type is cast directly and throws if it is not a LoginRespBean.
    val loginResp = if (responseData is LinkedTreeMap<*, *>) {
        GsonUtils.fromJson(
            JsonConverter.toJson(responseData),
            LoginRespBean::class.java
        )
    } else {
        responseData as LoginRespBean
    }
    // QQ is stored as 1 and every other platform as 2.
    val loginMode = if (result.platform == SHARE_MEDIA.QQ) 1 else 2
    MmkvUtils.put("login_mode", loginMode)
    viewModel.getUserInfo()
}
