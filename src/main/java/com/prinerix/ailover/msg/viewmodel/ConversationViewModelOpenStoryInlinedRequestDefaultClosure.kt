/*
 * Runs the story-open request for a conversation and turns its response into a
 * StoryChapterOpenBean that is passed to the caller's block. An outer runCatching covers showing
 * the loading dialog and the network post. An inner one covers checking and parsing the response.
 * Both failure paths log the error and pass it to ErrorHandler with errorDispose.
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
import com.prinerix.ailover.info.model.StoryChapterOpenBean
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ConversationViewModelOpenStoryInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    requestOwner: ConversationViewModel,
    private val block: (data: StoryChapterOpenBean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures here come from the request itself. The loading dialog is dismissed in both
        // outcomes.
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.post<Any>("/v1/ai/storyOpen") {
                // If mid is null, the key is still sent with a null value.
                it["mid"] = viewModel.mid?.toLong()
            }
        }.onSuccess { data ->
            model.loadingChange.dismissDialog.postValue(false)
            // Dismissing the dialog comes first, so a failure in this inner block needs no
            // dismissal of its own.
            runCatching {
                // coroutineScope waits for the launched toast child before it returns, and it
                // rethrows a failure from that child into the onFailure below.
                coroutineScope {
                    if (data.isSuccess()) {
                        if (isToastSucceed) {
                            launch {
                                ToastUtils2.showToast(data.getResponseMsg())
                            }
                        }
                        // Because the post is typed Any, a JSON object can come back as a
                        // LinkedTreeMap. It is serialized again and parsed into the bean. Any
                        // other value is cast directly.
                        val responseData: StoryChapterOpenBean = if (data.getResponseData() is LinkedTreeMap<*, *>) {
                            val json = data.getResponseData().toJson()
                            GsonUtils.fromJson(json, StoryChapterOpenBean::class.java)
                        } else {
                            data.getResponseData() as StoryChapterOpenBean
                        }
                        // Strategy mode is true only for mode 2. Any other mode sets it to false.
                        viewModel.isStrategyMode.value = responseData.mode == 2
                        // The start-story notice is inserted before block runs.
                        viewModel.insertNoticeMsg(listOf(NoticeMsgItem(ToastUtils2.getString(com.torletor.chatbot.R.string.start_story))))
                        block(responseData)
                    } else {
                        // A response that is not a success becomes an AppException that carries
                        // its code and message, so it takes the same error path as parse failures.
                        throw AppException(data.getResponseCode(), data.getResponseMsg(), data.getResponseMsg())
                    }
                }
            }.onFailure { e ->
                e.message?.let {
                    it.logError()
                }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                val simpleName = model.javaClass.simpleName
                it.logError(simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
