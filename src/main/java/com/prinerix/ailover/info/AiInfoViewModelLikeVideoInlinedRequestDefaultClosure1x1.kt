/*
 * Handles a like response for an InfoVideo within a coroutine scope. On success it can show the
 * server message as a toast, toggles video.isLike and then runs block. Otherwise it throws
 * AppException so the caller's error path takes over.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.info.model.InfoVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AiInfoViewModelLikeVideoInlinedRequestDefaultClosure1x1(
    val responseResult: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val video: InfoVideo,
    val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //请求成功时解析数据并切换点赞状态
        if (responseResult.isSuccess()) {
            // The toast is launched as a child of the given scope, so an enclosing coroutineScope
            // waits for it to finish.
            if (isToastSucceed) scope.launch { ToastUtils2.showToast(responseResult.responseMsg) }
            if (responseResult.responseData is LinkedTreeMap<*, *>) {
                val map = responseResult.responseData as LinkedTreeMap<*, *>
                GsonUtils.fromJson(JsonConverter.toJson(map), Any::class.java)
            }
            // The flag flips only after a successful response, so false becomes true. block runs
            // after the flip and sees the new value.
            video.isLike = !video.isLike
            block.invoke()
        } else {
            // responseMsg fills both message arguments, and the exception propagates out of
            // invoke.
            throw AppException(
                responseResult.responseCode,
                responseResult.responseMsg,
                responseResult.responseMsg
            )
        }
    }
}
