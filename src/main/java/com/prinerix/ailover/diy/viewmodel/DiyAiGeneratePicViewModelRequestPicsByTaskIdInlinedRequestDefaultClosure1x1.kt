/*
 * Processes a generation response. A successful one is decoded into GenerateResult and, for status
 * 2 or 3, has its images prepared and is published to the view model and the app refresh event;
 * otherwise an AppException is thrown to the caller.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.appViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiyAiGeneratePicViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: DiyAiGeneratePicViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }
            }
            val responseData = response.responseData
            // Gson leaves an untyped body as LinkedTreeMap, so it is re-serialized and parsed as
            // GenerateResult; any other type is cast directly and throws if it is not a
            // GenerateResult.
            val dataListResponse = when (responseData) {
                is LinkedTreeMap<*, *> -> {
                    // 如果是 LinkedTreeMap 类型，将其转换为 GenerateResult
                    GsonUtils.fromJson(JsonConverter.toJson(responseData), GenerateResult::class.java)
                }

                else -> {
                    // 处理其他情况
                    responseData as GenerateResult
                }
            }
            // Other statuses, such as 1, fall through without an update or an error.
            if (dataListResponse.status in 2..3) {
                val resultData = viewModel.resultLive
                if (dataListResponse.status == 3 && dataListResponse.images.isNullOrEmpty()) {
                    // 已完成但没有图片时，填充 4 个空白占位图
                    val placeholders = ArrayList<GenerateResultImage>()
                    for (i in 0 until 4) {
                        placeholders.add(GenerateResultImage())
                    }
                    dataListResponse.images = placeholders
                } else {
                    // An image is selected only when reviewStatus is not 2 and the URL is present:
                    // reviewStatus 1 with a URL is selected, reviewStatus 2 is not. With status 2
                    // and null images, nothing changes.
                    dataListResponse.images?.forEach { image ->
                        image.isSelected = image.reviewStatus != 2 && !image.url.isNullOrEmpty()
                    }
                }
                // The result is stored before finished is set, so it is already in place when
                // finished turns true.
                resultData.value = dataListResponse
                viewModel.finished.value = true
                appViewModel.diyRefreshEvent.value = true
                ToastUtils2.showToast(dataListResponse.result)
            }
        } else {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
