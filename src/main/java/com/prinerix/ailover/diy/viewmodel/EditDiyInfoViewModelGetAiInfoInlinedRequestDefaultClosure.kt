/*
 * Fetches an AI's editable profile by mid and loads it into EditDiyInfoViewModel's fields, tag
 * rows and gallery. The outer runCatching covers the loading dialog and the network call. Its
 * success branch dismisses the dialog and parses the response inside a second runCatching. Both
 * failure branches convert the throwable with ExceptionHandle and pass it to ErrorHandler with the
 * optional error callback. On code 1444 they delete the conversation for conversationMid and raise
 * saveEvent.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.AiInfoBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import app.diy.ItemInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class EditDiyInfoViewModelGetAiInfoInlinedRequestDefaultClosure(
    private val needShowLoading: Boolean,
    private val requestViewModel: BaseViewModel,
    private val loadingMsg: String,
    private val toastSuccessMsg: Boolean,
    private val showErrorToast: Boolean,
    private val error: ((AppException) -> Unit)?,
    private val aiMId: String,
    private val aiInfoViewModel: EditDiyInfoViewModel,
    private val itemMid: String,
    private val conversationMid: String,
    ownerViewModel: EditDiyInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        kotlin.runCatching {
            if (needShowLoading) {
                requestViewModel.loadingChange.showDialog.postValue(loadingMsg)
            }
            // A thrown transport error skips onSuccess and goes straight to the outer onFailure.
            NetworkApiService.postMap<Any>(
                apiPath = "/v2/ai/diyInfo",
                data = hashMapOf("mid" to aiMId)
            )
        }.onSuccess { response ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            kotlin.runCatching {
                // coroutineScope returns only after the toast job launched below finishes, and any
                // exception inside it reaches the enclosing runCatching.
                coroutineScope {
                    if (!response.isSuccess) {
                        // A non-success response becomes an AppException carrying the server
                        // message, so it takes the same inner failure path as a parse error.
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    } else {
                        if (toastSuccessMsg) {
                            launch(block = EditDiyInfoViewModelGetAiInfoInlinedRequestDefaultClosure1x1x1(response))
                        }
                        val data = response.responseData
                        // Gson yields a LinkedTreeMap when it parses into Any, so the map is
                        // turned back into JSON and parsed as AiInfoBean; any other type is cast,
                        // and a mismatch throws into the failure branch.
                        val aiInfoBean = if (data is LinkedTreeMap<*, *>) {
                            GsonUtils.fromJson(
                                JsonConverter.toJson(data), AiInfoBean::class.java
                            )
                        } else {
                            data as AiInfoBean
                        }
                        aiInfoViewModel.selectedVoiceIndex = aiInfoBean.sex
                        // A null voiceId or category leaves uploadStatus or dialogState unchanged.
                        aiInfoBean.voiceId?.let { aiInfoViewModel.uploadStatus.value = it.toInt() }
                        // publicState is true only when type equals 2.
                        aiInfoViewModel.publicState.value = aiInfoBean.type == 2
                        aiInfoBean.category?.let { aiInfoViewModel.dialogState.value = it.toInt() }
                        aiInfoViewModel.chatMode.value = aiInfoBean.chatMode
                        aiInfoViewModel.loading.set(aiInfoBean.isShortcutAI)

                        // Rows are rebuilt in a fixed order: name, background, speaking style,
                        // self-introduction, at indices 0 to 3. The name row's edit callback
                        // reports its row by looking up this index.
                        aiInfoViewModel.aiTags.clear()
                        // A null nickname throws here and is handled by the inner failure branch.
                        aiInfoViewModel.aiTags.add(
                            ItemInfoBean(
                                title = ToastUtils2.getString(R.string.name),
                                content = aiInfoBean.nickname!!,
                                isAudit = aiInfoBean.nicknameAudit,
                                block = EditDiyInfoViewModelGetAiInfoClosure2x3(aiInfoViewModel, aiInfoBean, itemMid)
                            )
                        )
                        aiInfoViewModel.aiTags.add(
                            ItemInfoBean(
                                title = aiInfoViewModel.getString(R.string.characters_background),
                                content = aiInfoBean.prompt ?: "",
                                isAudit = aiInfoBean.promptAudit,
                                block = EditDiyInfoViewModelGetAiInfoClosure2x4(aiInfoViewModel, aiInfoBean)
                            )
                        )
                        // This row passes no isAudit, so it keeps ItemInfoBean's default.
                        aiInfoViewModel.aiTags.add(
                            ItemInfoBean(
                                title = aiInfoViewModel.getString(R.string.speak_style),
                                content = aiInfoBean.speakingStyle ?: "",
                                block = EditDiyInfoViewModelGetAiInfoClosure2x5(aiInfoViewModel, aiInfoBean)
                            )
                        )
                        aiInfoViewModel.aiTags.add(
                            ItemInfoBean(
                                title = aiInfoViewModel.getString(R.string.self_introduction),
                                content = aiInfoBean.profile ?: "",
                                isAudit = aiInfoBean.profileAudit,
                                block = EditDiyInfoViewModelGetAiInfoClosure2x6(aiInfoViewModel, aiInfoBean)
                            )
                        )
                        aiInfoViewModel.aiInfo.set(aiInfoBean)
                        // The gallery is cleared first, so a null gallery leaves it empty rather
                        // than holding stale entries.
                        aiInfoViewModel.galleryItems.clear()
                        aiInfoBean.gallery?.let { aiInfoViewModel.galleryItems.addAll(it) }
                        // Set to -1 after every row is rebuilt, whereas the name edit callback
                        // sets a single row index.
                        aiInfoViewModel.requestStatus.value = -1
                    }
                }
            }.onFailure {
                it.message?.logError()
                it.printStackTrace()
                val exception = ExceptionHandle.toAppException(it, showErrorToast)
                val code = exception.also { ErrorHandler.handle(it, error) }.errCode
                // This is the same 1444 handling as in the outer failure branch.
                if (code == 1444) {
                    TimDelegate.deleteConversation(conversationMid)
                    aiInfoViewModel.saveEvent.value = true
                }
            }
        }.onFailure { e ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(requestViewModel.javaClass.simpleName, true)
            e.printStackTrace()
            val exception = ExceptionHandle.toAppException(e, showErrorToast)
            if (exception.also { ErrorHandler.handle(it, error) }.errCode == 1444) {
                TimDelegate.deleteConversation(conversationMid)
                aiInfoViewModel.saveEvent.value = true
            }
        }
    }
}
