/*
 * Checks a banner response and publishes its banner list to the view model. It throws AppException
 * with the response code and message when the response is not a success.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.BannerBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.handleBannerResponse(
    viewModel: ConversationListViewModel,
    it: BaseResponse<*>,
    isToastSucceed: Boolean
) {
    if (!it.isSuccess()) {
        throw AppException(it.responseCode, it.responseMsg, it.responseMsg)
    } else {
        if (isToastSucceed) {
            launch {
                showBannerMessage(it)
            }
        }
        // Untyped Gson data arrives as a LinkedTreeMap, so it is converted back to JSON and parsed
        // as BannerBean; any other data is cast directly.
        it.responseData.let { bt ->
            val bannerT = if (bt is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson<BannerBean>(
                    JsonConverter.toJson(bt), BannerBean::class.java
                )
            } else {
                bt as BannerBean
            }
            viewModel.bannerLiveData.value = bannerT.banner
        }
    }
}
