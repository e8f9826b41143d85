/*
 * Handles a chapter-select response inside a coroutine scope. On success it can show the server
 * message as a toast. It then turns the payload into a StoryChapterNextBean and updates the view
 * model's background, mode flags and status. It finally advances the bean's chapter count and
 * calls the optional block. A failed response is thrown as an AppException instead.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.info.model.StoryChapterNextBean
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x2x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ConversationViewModel,
    val bean: SimpleAiInfoBean,
    val block: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast runs as a separate coroutine in the given scope, so the state updates
                // below do not wait for it.
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }
            val responseData = response.responseData

            // Data left as a map by Gson is converted again into the bean
            val chapterBean: StoryChapterNextBean = if (responseData is LinkedTreeMap<*, *>) {
                val json = JsonConverter.toJson(responseData)
                GsonUtils.fromJson(json, StoryChapterNextBean::class.java)
            } else {
                // Any other payload, including null, fails this cast and throws.
                responseData as StoryChapterNextBean
            }

            //切换背景（取第一张背景图）
            chapterBean.bgImg?.let {
                // Only the first image is used, and an empty list leaves the current background
                // unchanged.
                if (it.isNotEmpty()) {
                    viewModel.bgImage.value = it.first()
                }
            }

            // Mode 2 turns on strategy mode with strategyStatus 1; any other value, such as 0 or
            // 1, turns strategy mode off and sets storyStatusLive to 2.
            if (chapterBean.mode == 2) {
                viewModel.isStrategyMode.value = true
                viewModel.strategyStatus.value = 1
            } else {
                viewModel.isStrategyMode.value = false
                viewModel.storyStatusLive.value = 2
            }
            // chapter must be non-null or the !! throws; for example, chapter 3 becomes 4.
            bean.chapter = bean.chapter!! + 1
            block?.invoke()
        } else {
            // The code and the message both come from the response, and the message is passed for
            // two arguments.
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
