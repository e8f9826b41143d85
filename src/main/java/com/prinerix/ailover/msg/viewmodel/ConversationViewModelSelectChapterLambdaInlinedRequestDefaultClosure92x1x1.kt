/*
 * Handles a chapter-open response. On success it optionally toasts the server message and reads
 * the payload as a StoryChapterOpenBean. It then switches the view model into strategy mode or
 * story mode, enables input and runs the optional block. A non-success response throws instead and
 * leaves the view model unchanged.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.info.model.StoryChapterOpenBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the response of opening a chapter and updates the conversation state.
 */
class ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ConversationViewModel,
    private val block: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast runs as a child coroutine of the given scope, so the state updates
                // below do not wait for it.
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }
            }
            // A response parsed without a concrete type parameter can hold a Gson LinkedTreeMap.
            // It is turned back into JSON and parsed into the typed bean.
            when (val data = response.responseData) {
                is LinkedTreeMap<*, *> -> {
                    val bean = GsonUtils.fromJson(
                        JsonConverter.toJson(data),
                        StoryChapterOpenBean::class.java,
                    )
                    // For example, mode 2 gives strategy mode with strategyStatus 1, while any
                    // other mode, such as 1, gives story mode with storyStatusLive 2.
                    if (bean.mode == 2) {
                        viewModel.isStrategyMode.value = true
                        viewModel.strategyStatus.value = 1
                    } else {
                        viewModel.isStrategyMode.value = false
                        viewModel.storyStatusLive.value = 2
                    }
                    viewModel.isInputEnabled.value = true
                    // The block runs only after the mode and input state have been set.
                    block?.invoke()
                }

                else -> {
                    (data as StoryChapterOpenBean).let {
                        if (it.mode == 2) {
                            viewModel.isStrategyMode.value = true
                            viewModel.strategyStatus.value = 1
                        } else {
                            viewModel.isStrategyMode.value = false
                            viewModel.storyStatusLive.value = 2
                        }
                    }
                    viewModel.isInputEnabled.value = true
                    block?.invoke()
                }
            }
        } else {
            // The server's code and message go into the AppException, which propagates to the
            // caller's failure handling.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg,
            )
        }
    }
}
