/*
 * Handles the response to a custom AI deletion. A non-success response is thrown as an
 * AppException carrying its code and message. Otherwise it optionally toasts the server message,
 * deletes the conversation keyed by the current AI's mid, and posts two state changes.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.tim.TimDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 处理删除自定义 AI 响应 */
class AiInfoViewModelDeleteDiyAiInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val aiInfoViewModel: AiInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg(),
            )
        }
        // The toast is launched in the given scope, not awaited, so the deletion steps below do
        // not wait on it.
        if (isToastSucceed) scope.launch { ToastUtils2.showToast(response.getResponseMsg()) }

        val t: Any? = response.getResponseData()

        if (t is LinkedTreeMap<*, *>) {
            val responseDataJson = toJson(t)
            GsonUtils.fromJson(responseDataJson, Any::class.java)
        }
        // If the info or its mid is null, tid is null and that null is passed to
        // deleteConversation.
        val tid = aiInfoViewModel.aiInfoLiveData.value?.mid?.toString()
        TimDelegate.deleteConversation(tid)
        appViewModel.refreshDiyListEvent.setValue(2)
        aiInfoViewModel.likeStatus.setValue(true)
    }
}
