/*
 * Handles the response of a DIY config request. On success it optionally shows the response
 * message as a toast, turns the payload into a DiyConfig and stores it in DiyConfigHolder.
 * Otherwise it throws an AppException built from the response code and message.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.DiyConfig
import app.config.DiyConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiyAiLoverViewModelGetDiyConfigInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed)
                // The toast runs in its own coroutine, so storing the config does not wait for it.
                scope.launch { ToastUtils2.showToast(response.responseMsg) }

            val obj = response.responseData
            // A Gson map payload is turned back into JSON and parsed again to get a typed
            // DiyConfig.
            var bean = if (obj is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(
                    JsonConverter.toJson(obj),
                    DiyConfig::class.java
                )
            } else {
                // A null payload gives a null config; a payload of any other type makes this cast
                // throw.
                obj as DiyConfig?
            }
            // The holder is overwritten even when bean is null.
            DiyConfigHolder.diyConfig = bean

        } else
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
    }
}
