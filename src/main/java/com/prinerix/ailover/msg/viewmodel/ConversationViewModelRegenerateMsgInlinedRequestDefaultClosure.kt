/*
 * Runs a regenerate-message request. It first marks the message as repeating, pauses voice
 * playback and posts the message ids to the regenerate endpoint. On success it turns the payload
 * into a RegenerateMsg, stores the text or voice part on resultMsg's native state, and hands
 * resultMsg to the view model. On any failure, whether in the network call or in processing the
 * reply, it reports the error, clears failedMsg's repeating flag, resumes playback and fires a
 * message-list refresh. The loading dialog is dismissed on both paths once the request returns.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.NativeStates
import com.prinerix.ailover.msg.beans.RegenerateMsg
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ConversationViewModelRegenerateMsgInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val msg: ChatMsgBean,
    private val viewModel: ConversationViewModel,
    private val resultMsg: ChatMsgBean,
    resultViewModel: ConversationViewModel,
    private val failedMsg: ChatMsgBean,
    failedViewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            // Flag and pause are set before the request so the list can show the pending state;
            // every failure path below undoes both.
            msg.repeating = true
            mVoiceManager.mVoicePlayer.pause()
            viewModel.msgListChanged.value = true
            NetworkApiService.post<Any>("/v1/im/regenerateMsg") {
                it.put("msgId", msg.customMsgBean?.msgId?.toLong())
                it.put("mid", viewModel.mid?.toLong())
                it.put("msgScene", msg.customMsgBean?.msgScene?.toLong())
                // cardId is sent only in story mode; in other modes the body carries just msgId,
                // mid and msgScene.
                if (viewModel.isStoryMode.get()) {
                    it.put("cardId", viewModel.cardId)
                }
            }
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    // A reply with a non-success code is thrown as an AppException so that it
                    // reaches the same inner failure handling as a parsing error.
                    if (response.isSuccess().not()) {
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    } else {
                        // The toast runs as a child coroutine; coroutineScope does not return
                        // until that child has finished.
                        if (isToastSucceed) {
                            launch(block = ConversationViewModelRegenerateMsgInlinedRequestDefaultClosure1x1x1(response))
                        }
                        // With a generic type the payload can arrive as a LinkedTreeMap, so it is
                        // serialized back to JSON and parsed as RegenerateMsg; any other type is
                        // cast directly, and a failed cast lands in the inner onFailure.
                        val regenerateResult =
                            if (response.responseData is LinkedTreeMap<*, *>) GsonUtils.fromJson(
                                JsonConverter.toJson(response.responseData),
                                RegenerateMsg::class.java
                            ) else response.responseData as RegenerateMsg
                        // Creates nativeStates when it is missing so the safe-call assignments
                        // below are not skipped; if customMsgBean itself is null, they are all
                        // skipped anyway.
                        if (resultMsg.customMsgBean?.nativeStates == null) {
                            resultMsg.customMsgBean?.nativeStates = NativeStates()
                        }
                        when {
                            // Text messages keep only the new content, and voice messages keep
                            // only audioUrl and audioLen; a message that is neither stores nothing
                            // but is still passed on.
                            resultMsg.customMsgBean?.isTextMsg == true -> {
                                resultMsg.customMsgBean?.nativeStates?.regenerateMsg = (
                                    RegenerateMsg(
                                        content = regenerateResult.content
                                    )
                                )
                            }

                            resultMsg.customMsgBean?.isVoiceMsg == true -> {
                                resultMsg.customMsgBean?.nativeStates?.regenerateMsg = (
                                    RegenerateMsg(
                                        audioUrl = regenerateResult.audioUrl,
                                        audioLen = regenerateResult.audioLen
                                    )
                                )
                            }
                        }
                        viewModel.regenerateMsg(resultMsg)
                    }
                }
            }.onFailure {
                it.message?.loge()
                it.printStackTrace()
                // Converts the throwable to an AppException, using isToast, and lets errorDispose,
                // if given, take part in handling it.
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(it, isToast),
                    errorDispose
                )
                failedMsg.repeating = false
                mVoiceManager.mVoicePlayer.resume()
                appViewModel.refreshMsgListEvent.value = true
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            // This outer branch catches failures from showing the dialog through the network post
            // itself, before any reply is processed.
            e.message?.loge(model::class.java.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose
            )
            failedMsg.repeating = false
            mVoiceManager.mVoicePlayer.resume()
            appViewModel.refreshMsgListEvent.value = true
        }
    }
}
