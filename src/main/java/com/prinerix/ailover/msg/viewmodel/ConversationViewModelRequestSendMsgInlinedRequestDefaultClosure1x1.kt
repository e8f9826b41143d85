/*
 * Handles the server's reply to a sent chat message. On success it decodes the payload into a
 * SendNumBean, marks the message as sent and saves it through the view model, and it may schedule
 * a story-status update. On failure it throws an AppException built from the response code and
 * message, and the invoking code deals with it.
 */
package com.prinerix.ailover.msg.viewmodel

import android.os.Handler
import android.os.Looper
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.NativeStates
import com.prinerix.ailover.msg.beans.SendNumBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 发消息相关 response 解析
 */
class ConversationViewModelRequestSendMsgInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val msg: ChatMsgBean,
    private val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess) {
            if(isToastSucceed){
                // The toast runs in its own coroutine on the given scope, so parsing continues
                // without waiting for it.
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }
            val responseData = response.responseData
            // Gson yields a LinkedTreeMap when the payload type was erased, so the map is
            // re-serialized to JSON and parsed as a SendNumBean; any other payload is cast
            // directly.
            val sendNumBean: SendNumBean = if (responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(
                    JsonConverter.toJson(responseData),
                    SendNumBean::class.java
                )
            } else {
                responseData as SendNumBean
            }
            // If customMsgBean is null, nothing changes; otherwise sendState ends up as 1 whether
            // or not NativeStates already existed.
            if (msg.customMsgBean?.nativeStates == null) {
                msg.customMsgBean?.nativeStates = NativeStates(1)
            } else {
                msg.customMsgBean?.nativeStates!!.sendState = 1
            }
            viewModel.onSendSuccess(sendNumBean)
            // The updated bean is serialized back into the message's custom element, so updateMsg
            // stores the new send state.
            msg.imMsg.customElem.data = GsonUtils.toJson(msg.customMsgBean).toByteArray()
            viewModel.updateMsg(msg)
            viewModel.isLastChapter = sendNumBean.isLastChapter
            // Example: a live status of 2 with a new status of 3 that is not the last chapter
            // schedules the runnable. The same case with isLastChapter true, or with an unchanged
            // status, does nothing.
            if (viewModel.storyStatusLive.value != sendNumBean.storyStatus && (sendNumBean.storyStatus == 1 || (sendNumBean.storyStatus == 3 && !sendNumBean.isLastChapter))) {
                viewModel.storyStatus = sendNumBean.storyStatus
                // The main-looper Handler is created once and then reused, and the runnable fires
                // after 3000 ms.
                viewModel.handler ?: run { viewModel.handler = Handler(Looper.getMainLooper()) }
                viewModel.handler?.postDelayed(viewModel.storyStatusRunnable, 3000)
            }
        } else {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )

        }

    }
}
