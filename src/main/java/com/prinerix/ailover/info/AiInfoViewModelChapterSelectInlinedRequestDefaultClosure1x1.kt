package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the response of the chapter selection request and runs [block] on success.
 */
class AiInfoViewModelChapterSelectInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg(),
            )
        }
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.showMessage(response.getResponseMsg())
            }
        }
        val responseData = response.getResponseData()
        if (responseData is LinkedTreeMap<*, *>) {
            val json = JsonConverter.toJson(responseData)
            GsonUtils.fromJson(
                json,
                Any::class.java,
            )
        }
        block.invoke()
    }
}
