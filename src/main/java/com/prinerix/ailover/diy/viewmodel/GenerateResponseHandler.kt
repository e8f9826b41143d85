/*
 * Shared success handling for the generate request. A successful response has its payload turned
 * into a DiyAutoGenerateBean and published through the view model's autoGenerateEvent. A failed
 * response throws an AppException for the caller to report.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.DiyAutoGenerateBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is an extension on CoroutineScope, so the toast is launched in the caller's scope and is
 * tied to that scope's lifetime.
 */
internal suspend fun CoroutineScope.handleGenerateResponse(
    response: BaseResponse<*>,
    isToastSucceed: Boolean,
    viewModel: DiyAiLoverViewModel
) {
    if (response.isSuccess()) {
        if (isToastSucceed) {
            launch {
                ToastUtils2.showToast(response.responseMsg)
            }
        }
        val obj: Any? = response.responseData
        // A Gson map payload is serialized again and then parsed into the bean class; a null
        // payload publishes null.
        var bean = if (obj is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(
                JsonConverter.toJson(obj),
                DiyAutoGenerateBean::class.java
            )
        } else {
            obj as DiyAutoGenerateBean?
        }
        viewModel.autoGenerateEvent.value = bean
    } else {
        // This exception goes to the caller's catch, which reports it and checks it for error code
        // 1216.
        throw AppException(
            response.responseCode,
            response.responseMsg,
            response.responseMsg
        )
    }
}
