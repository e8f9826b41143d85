/*
 * Handles the server's reply to a request for one AI's info. On success it may toast the server
 * message, then turns the payload into a SimpleAiInfoBean, caches it for the conversation list and
 * raises the shared refresh event. On failure it throws instead.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppViewModelGetAiInfoInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess) {
            if (isToastSucceed) {
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }
            // Data may arrive as a generic map and needs converting to the bean
            val responseData = response.responseData
            // The map is written back to JSON text and parsed as the bean; any other payload is
            // cast directly.
            val bean = if (responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(
                    JsonConverter.toJson(responseData),
                    SimpleAiInfoBean::class.java
                )
            } else {
                responseData as SimpleAiInfoBean?
            }
            // A null payload skips caching, but refreshEvent still fires.
            bean?.let { ConversationListViewModel.cacheAiInfo(it) }
            appViewModel.refreshEvent.setValue(true)
        } else {
            // The server's code and message travel in the exception to the caller's error
            // handling.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
