/*
 * Checks a DIY config response and stores its data in DiyConfigHolder. It throws AppException on
 * failure and can show the server message.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.toJson as toJsonString
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.DiyConfig
import app.config.DiyConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.handleDiyConfigResponse(
    response: BaseResponse<*>,
    isToastSucceed: Boolean
) {
    if (!response.isSuccess()) {
        throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
    }

    if (isToastSucceed) launch { response.showResponseMessage() }

    // Gson map data is parsed again into DiyConfig. Any other value, including null, must already
    // be a DiyConfig, or the cast throws.
    DiyConfigHolder.diyConfig = (when (val data = response.responseData) {
        is LinkedTreeMap<*, *> -> GsonUtils.fromJson(data.toJsonString(), DiyConfig::class.java)
        else -> data as DiyConfig
    })
}
