/*
 * Handles the save-gallery response. A non-success response is thrown as an AppException, so the
 * caller's catch handles it. Otherwise the code may show a toast, re-requests AI info when aiMid
 * is set, and raises the success and list-refresh events.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 保存图集请求的响应处理:失败时抛出AppException,成功后刷新AI信息并通知页面
 */
class EditDiyInfoViewModelRequestSaveGalleryInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: EditDiyInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg()
            )
        }
        // The toast runs in a new coroutine on the given scope, so the steps below do not wait for
        // it.
        if (isToastSucceed) {
            scope.launch { ToastUtils2.show(response.getResponseMsg()) }
        }

        val responseData = response.getResponseData()
        // Both branches request AI info only when aiMid is non-null.
        if (responseData is LinkedTreeMap<*, *>) {
            val jsonString = JsonConverter.toJson(responseData)
            GsonUtils.fromJson(jsonString, Any::class.java)
            viewModel.aiMid?.let {
                viewModel.getAiInfo(it)
            }
        }else{
            viewModel.aiMid?.let {
                viewModel.getAiInfo(it)
            }
        }
        // These events fire even when aiMid is null, in which case refreshAiInfo receives null.
        viewModel.successEvent.value = true
        appViewModel.refreshDiyListEvent.value = 1
        appViewModel.refreshAiInfo(viewModel.aiMid)
    }
}
