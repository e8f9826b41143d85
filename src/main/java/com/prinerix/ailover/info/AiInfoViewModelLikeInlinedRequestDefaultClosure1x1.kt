/*
 * Handles a like response inside a suspend block. A non-success response is thrown as an
 * AppException carrying its code and message. On success it can toast the message, then flips the
 * gallery's like flag and runs the callback.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.info.model.Gallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AiInfoViewModelLikeInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val gallery: Gallery,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        } else {
            if (isToastSucceed) {
                // The toast runs in a child coroutine of the given scope, so it does not hold up
                // the flag flip.
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }
            }
            val data = response.responseData
            // Map payloads are round-tripped through JSON
            if (data is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(
                    JsonConverter.toJson(data),
                    Any::class.java
                )
            }
            // This toggles rather than sets the flag, so each successful call inverts it, for
            // example from true to false.
            gallery.isLike = !gallery.isLike
            block()
        }
    }
}
