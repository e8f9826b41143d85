/*
 * Handles a search response. On success it can toast the server message, turn the payload into a
 * HomeSearchBean, set its searchText to currentText, publish it on searchResult and hide the
 * loading dialog. A response that is not successful throws AppException, so the caller's failure
 * handling takes over.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.home.model.HomeSearchBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理请求结果
 * @param response HTTP返回内容
 * @param isToastSucceed 是否Toast成功
 * */
class HomeSearchViewModelRequestSearchInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>, val isToastSucceed: Boolean, val viewModel: HomeSearchViewModel, val currentText: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            //请求成功则回调
            if (isToastSucceed)
                // The toast runs as a child coroutine, so the bean is processed without waiting
                // for it.
                scope.launch { ToastUtils2.show(response.responseMsg) }
            //反序列化为指定对象
            val data = response.responseData
            // Gson returns untyped JSON objects as LinkedTreeMap, so the map is serialized again
            // and parsed into the bean; any other payload is used as it is.
            val bean = if (data is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(JsonConverter.toJson(data), HomeSearchBean::class.java)
            } else {
                data
            }

            // A payload that is null or of another type makes this cast throw.
            viewModel.searchResult.value = (bean as HomeSearchBean).apply {
                searchText = currentText
            }

            viewModel.loadingChange.dismissDialog.postValue(false)

        } else {
            //HTTP响应失败
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
