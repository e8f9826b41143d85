/*
 * Handles a generation-task response. Successful data is turned into a GenerateResult, and only
 * statuses 2 and 3 are pushed into the view model. That step closes the screen, marks the loop
 * finished, shows the result text, sets selectAll and stores the remaining diyGILeft count. A
 * non-success response is thrown as AppException.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import app.config.DiyConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClothesCreateViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ClothesCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 请求成功
        if (response.isSuccess()) {
            // Launched in the given scope, so the enclosing coroutineScope waits for it.
            if (isToastSucceed) scope.launch { ToastUtils2.show(response.responseMsg) }
            val responseData = response.responseData
            // An untyped Gson response holds a LinkedTreeMap, so it is serialized back to JSON and
            // parsed as GenerateResult.
            val generateResult = if (responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(responseData.toJson(), GenerateResult::class.java)
            } else {
                // Null or any other type fails this cast and throws.
                responseData as GenerateResult
            }
            // Any other status leaves the view model and loopFinished unchanged.
            if (generateResult.status in 2..3) {
                viewModel.generateResult.value = generateResult.apply {
                    // Status 3 with no images gets four empty placeholder images.
                    if (this.status == 3 && (this.images.isNullOrEmpty())) {
                        this.images = arrayListOf<GenerateResultImage>().apply {
                            repeat(4) {
                                add(GenerateResultImage())
                            }
                        }
                    }
                }
                viewModel.closeEvent.value = true
                viewModel.loopFinished = true
                ToastUtils2.show(generateResult.result)
                // True only for status 2 with at least one image whose reviewStatus is below 2.
                // Null images give false.
                viewModel.selectAll.set(generateResult.status == 2 && generateResult.images?.any { it.reviewStatus < 2 } == true)
                DiyConfigHolder.userInfo.diyGILeft = generateResult.diyGILeft
            }
        } else {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
