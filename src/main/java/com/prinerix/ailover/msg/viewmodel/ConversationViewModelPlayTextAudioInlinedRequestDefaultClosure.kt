/*
 * Runs the text-to-audio request for one chat message as a suspend block that takes a coroutine
 * scope. It builds form data from the request message and the view model's state, then posts it.
 * On success it writes the returned URL into the success message's native states, re-serializes
 * that bean into the IM message and updates the view model. Failures are turned into an
 * AppException and passed to ErrorHandler; the handler then resets the voice manager, may show a
 * toast and triggers a list refresh. Both the success and failure paths remove the message id from
 * MsgIdRegistry and clear isRequestingAudio.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.CustomMsgBean
import com.prinerix.ailover.msg.beans.NativeStates
import com.prinerix.ailover.msg.beans.Text2AudioResp
import com.prinerix.ailover.msg.voice.MsgIdRegistry
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Request block of [ConversationViewModel.playTextAudio]: asks the server to
 * convert a text message to audio, stores the returned URL on the message and
 * resets the voice state of the message when the request fails.
 */
class ConversationViewModelPlayTextAudioInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val requestCustomMsg: CustomMsgBean,
    val viewModel: ConversationViewModel,
    val successCustomMsg: CustomMsgBean,
    successViewModel: ConversationViewModel,
    val msg: ChatMsgBean,
    val errorMsg: ChatMsgBean,
    errorViewModel: ConversationViewModel,
    val errorCustomMsg: CustomMsgBean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This outer runCatching covers only the dialog and the network call, so a failure here
        // skips response handling and goes to the outer onFailure.
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            // The msgId is sent as a Long under the key "msgId".
            val data = hashMapOf<String, Any>(
                "msgId" to requestCustomMsg.msgId.toLong()
            ).apply {
                // Source is chosen in order: the message's own scene if set, else 1 in simulate
                // mode, else no key at all. For example, a null scene with simulate mode on sends
                // source=1.
                val scene = requestCustomMsg.msgScene
                if (scene != null) {
                    put("source", scene)
                } else if (viewModel.isSimulateMode.get()) {
                    put("source", 1)
                }
                // 重新生成的消息请求语音时携带 isRegenerate 标记
                viewModel.regenerableMsg.get()?.customMsgBean
                    ?.takeIf { it.msgId == requestCustomMsg.msgId }
                    ?.nativeStates?.regenerateMsg?.let {
                    // The isRegenerate flag is added only when the view model's regenerable
                    // message has the same msgId and its regenerateMsg marks it as regenerated;
                    // otherwise the key is left out.
                    if (it.isRegenerate) {
                        put("isRegenerate", true)
                    }
                }
            }
            NetworkApiService.postForm<Any>(
                "/v1/im/txtToAudio",
                data
            )
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            // This second runCatching catches parsing errors and non-success responses, so they
            // reach the inner failure path.
            runCatching {
                // The coroutineScope call waits for the launched child to finish, and any throw
                // inside it fails the whole block into the inner onFailure.
                coroutineScope {
                    if (response.isSuccess()) {
                        if (isToastSucceed) {
                            launch(block = ConversationViewModelPlayTextAudioInlinedRequestDefaultClosure1x1x1(response))
                        }
                        // Data deserialized generically can arrive as a LinkedTreeMap.
                        // Round-tripping it through JSON rebuilds a typed Text2AudioResp; any
                        // other type is cast directly.
                        when (val data = response.getResponseData()) {
                            is LinkedTreeMap<*, *> -> {
                                // 数据被解析成 Map 时，先转回 JSON 再解析为 Text2AudioResp
                                val resp = GsonUtils.fromJson(
                                    data.toJson(),
                                    Text2AudioResp::class.java
                                )
                                // Native states are created on demand so the URL has a place to be
                                // stored.
                                if (successCustomMsg.nativeStates == null) {
                                    successCustomMsg.nativeStates = NativeStates()
                                }
                                successCustomMsg.nativeStates?.text2AudioUrl = resp.url
                                // The custom element bytes are rewritten from the updated bean as
                                // UTF-8 JSON, so the stored message carries the audio URL.
                                msg.imMsg.customElem.data =
                                    GsonUtils.toJson(successCustomMsg).toByteArray(Charsets.UTF_8)
                                viewModel.updateMsg(msg)
                                // The message is handed to textAudioMsg only when the voice player
                                // is not already playing.
                                if (!mVoiceManager.mVoicePlayer.isPlaying()) {
                                    viewModel.textAudioMsg.value = msg
                                }
                            }

                            else -> {
                                // A null or mismatched value throws here and is handled by the
                                // inner failure path.
                                val resp = data as Text2AudioResp
                                if (successCustomMsg.nativeStates == null) {
                                    successCustomMsg.nativeStates = NativeStates()
                                }
                                successCustomMsg.nativeStates?.text2AudioUrl = resp.url
                                msg.imMsg.customElem.data =
                                    GsonUtils.toJson(successCustomMsg).toByteArray(Charsets.UTF_8)
                                viewModel.updateMsg(msg)
                                if (!mVoiceManager.mVoicePlayer.isPlaying()) {
                                    viewModel.textAudioMsg.value = msg
                                }
                            }
                        }
                        MsgIdRegistry.removeMsgId(successCustomMsg.msgId)
                        viewModel.isRequestingAudio = false
                    } else {
                        // A non-success response becomes an AppException carrying the server's
                        // code, with its message in both text fields.
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg()
                        )
                    }
                }
            }.onFailure { e ->
                e.message?.let {
                    it.logError()
                }
                e.printStackTrace()
                // The throwable is turned into an AppException so that ErrorHandler and the
                // errCode check both work with one type.
                val error = ExceptionHandle.toAppException(e, isToast)
                ErrorHandler.handle(error, errorDispose)
                mVoiceManager.reset()
                MsgIdRegistry.removeMsgId(errorCustomMsg.msgId)
                // Errors with code -1000 get no toast.
                if (error.errCode != -1000) {
                    ToastUtils2.showToast(error.errorMsg)
                }
                appViewModel.refreshMsgListEvent.value = true
                viewModel.isRequestingAudio = false
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                // Unlike the inner failure path, this log is tagged with the model's class name.
                it.logError(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
            mVoiceManager.reset()
            MsgIdRegistry.removeMsgId(errorCustomMsg.msgId)
            if (error.errCode != -1000) {
                ToastUtils2.showToast(error.errorMsg)
            }
            appViewModel.refreshMsgListEvent.value = true
            viewModel.isRequestingAudio = false
        }
    }
}
