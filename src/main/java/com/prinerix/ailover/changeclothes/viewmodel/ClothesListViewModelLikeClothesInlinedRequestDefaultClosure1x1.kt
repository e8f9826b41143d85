/*
 * Processes the reply to a like request for one ClothesItemBean. A failed response is raised as an
 * AppException, and a successful one optionally shows its message as a toast, then flips
 * bean.isLike and runs block.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClothesListViewModelLikeClothesInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val bean: ClothesItemBean,
    val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throwing here leaves isLike unchanged and skips block; the caller's error handling gets
        // the code and message.
        if (!response.isSuccess()) {
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
        if (isToastSucceed) {
            // The toast runs in a child coroutine, so invoke goes on without waiting for it.
            scope.launch {
                ToastUtils2.show(response.getResponseMsg())
            }
        }
        val responseData = response.getResponseData()
        if (responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
        }
        // The new value is the negation of the local flag, not read from the response.
        bean.isLike = !bean.isLike
        block()
    }
}
