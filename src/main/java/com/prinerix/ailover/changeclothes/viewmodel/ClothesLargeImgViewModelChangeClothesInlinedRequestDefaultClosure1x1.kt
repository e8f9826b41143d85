/*
 * Processes a response from the clothes endpoint inside a caller-supplied scope. On success it can
 * toast the server message from a launched child coroutine, then shows a fixed success message,
 * marks the item as the cover and sets `resultEvent` to 1. Any other response throws an
 * `AppException` carrying its code and message, so the caller's failure handling runs.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClothesLargeImgViewModelChangeClothesInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ClothesLargeImgViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess) {
            if (isToastSucceed) {
                // The server message is toasted in a child coroutine, so it runs alongside the
                // lines below rather than before them.
                scope.launch {
                    ToastUtils2.showMessage(response.responseMsg)
                }
            }
            (response.responseData as? LinkedTreeMap<*, *>)?.apply {
                GsonUtils.fromJson(
                    toJson(),
                    Any::class.java
                )
            }
            ToastUtils2.showRes(R.string.clothes_change_success)
            viewModel.clothesItemBean.isCover = true
            // `coverHidden` is the negation of `isCover`, so after the line above it is always
            // false.
            viewModel.coverHidden.set(!viewModel.clothesItemBean.isCover)
            viewModel.resultEvent.value = 1
        } else {
            // The response message fills both message arguments of the exception.
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
