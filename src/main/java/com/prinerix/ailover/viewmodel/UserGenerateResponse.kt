/*
 * Turns a user-generate response into generateData, or throws AppException carrying the response
 * code and message when the response is not a success.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import generate.UserGenerateBean
import kotlinx.coroutines.coroutineScope

suspend fun AppViewModel.handleUserGenerateResponse(response: BaseResponse<*>, isToastSucceed: Boolean) {
    coroutineScope {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                showResponseMessage(response)
            }

            val responseData = response.getResponseData()
            // Gson leaves untyped data as a LinkedTreeMap, so that case is re-serialized to JSON
            // and parsed as UserGenerateBean. Other values are cast directly, and null stays null.
            val generateData = if (responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(JsonConverter.toJson(responseData), UserGenerateBean::class.java)
            } else {
                responseData
            } as UserGenerateBean?

            this@handleUserGenerateResponse.generateData.value = generateData
        } else {
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
    }
}
