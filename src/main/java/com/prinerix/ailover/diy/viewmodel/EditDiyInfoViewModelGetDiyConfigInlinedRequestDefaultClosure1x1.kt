/*
 * Handles the DIY config response inside a coroutine. On success it may toast the message without
 * waiting for it, then stores the parsed config in DiyConfigHolder and rewrites uploadStatus,
 * dialogState and selectedIds with their own contents. On failure it throws AppException to the
 * caller.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.DiyConfig
import app.config.DiyConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理 DIY 配置请求的响应。
 */
class EditDiyInfoViewModelGetDiyConfigInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: EditDiyInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess) {
            if (isToastSucceed) {
                // 如果需要，显示成功信息
                scope.launch { ToastUtils2.show(response.responseMsg) }
            }
            // 响应成功后，更新 DiyConfigHolder 中的配置
            val responseData = response.responseData
            // Gson yields a LinkedTreeMap when it had no concrete type, so the map is serialized
            // back to JSON and parsed as DiyConfig.
            if (responseData is LinkedTreeMap<*, *>) {
                val gson = JsonConverter.toJson(responseData)
                DiyConfigHolder.diyConfig = GsonUtils.fromJson(gson, DiyConfig::class.java)
                viewModel.uploadStatus.value = viewModel.uploadStatus.value
                viewModel.dialogState.value = viewModel.dialogState.value
                // These holders are refreshed after the config swap, with selectedIds given a
                // fresh copy, so anything reacting to them reads the new
                // DiyConfigHolder.diyConfig.
                viewModel.selectedIds.setData(ArrayList(viewModel.selectedIds.value), true)
            } else {
                // Any other payload is cast directly. A null or non-DiyConfig value throws here,
                // before the holders are touched.
                DiyConfigHolder.diyConfig = responseData as DiyConfig
                viewModel.uploadStatus.value = viewModel.uploadStatus.value
                viewModel.dialogState.value = viewModel.dialogState.value
                viewModel.selectedIds.setData(ArrayList(viewModel.selectedIds.value), true)
            }
        } else {
            // 响应失败，抛出自定义异常
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
