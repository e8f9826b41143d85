/*
 * Checks the diy modify response. On success it can launch a success toast closure, then raises
 * appViewModel.refreshDiyListEvent and runs the caller's block.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter.toJson as gsonString
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditDiyInfoViewModelDiyModifyInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The AppException carries the response code and uses the response message for both text
        // arguments. It propagates to the calling closure's failure handler, so neither the
        // refresh nor block runs.
        if (!response.isSuccess()) {
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }

        if (isToastSucceed) {
            scope.launch(block = EditDiyInfoViewModelDiyModifyInlinedRequestDefaultClosure1x1x1(response))
        }

        val responseData = response.getResponseData()
        if (responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(gsonString(responseData), Any::class.java)
        }

        appViewModel.refreshDiyListEvent.value = 1
        block.invoke()
    }
}
