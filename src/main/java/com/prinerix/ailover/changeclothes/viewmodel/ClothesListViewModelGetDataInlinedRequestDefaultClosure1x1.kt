/*
 * Handles a loaded page of the clothes list. On success it decodes responseData into a
 * ClothesListBean, passes its list to clothesList, advances page and sets the selected id. On
 * failure it throws an AppException to the caller.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.changeclothes.beans.ClothesListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 获取衣服列表 - 请求成功处理
 */
class ClothesListViewModelGetDataInlinedRequestDefaultClosure1x1(
    val resp: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val model: ClothesListViewModel,
    val requestPage: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (resp.isSuccess()) {
            if (isToastSucceed) {
                scope.launch {
                    ToastUtils2.show(resp.responseMsg)
                }
            }
            val data: Any? = resp.responseData
            // A LinkedTreeMap is turned back into JSON and parsed again to get a typed
            // ClothesListBean, and any other value is cast directly.
            val dataClass = if (data != null && data is LinkedTreeMap<*, *>) {
                val json = JsonConverter.toJson(data)
                GsonUtils.fromJson(json, ClothesListBean::class.java)
            } else {
                data as ClothesListBean
            }

            // For example, requestPage 1 sets page to 2 for the next request.
            model.page = requestPage + 1
            model.clothesList.setData(dataClass.list, requestPage == 1)
            // Page 1 gives -1, and page 3 with 10 items gives 10.
            val id = if (requestPage == 1) -1 else dataClass.list.size
            model.selectedClothesId.value = id
        } else {
            throw AppException(
                resp.responseCode,
                resp.responseMsg,
                resp.responseMsg
            )
        }
    }
}
