/*
 * Handles the success branch of the simulation-list request. Its steps are: reject a non-success
 * response by throwing AppException to the caller, optionally toast the server message, then turn
 * the data into a SimulateListBean and pass its list to simulateList.
 */
package com.prinerix.ailover.explore.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.explore.beans.SimulateListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoveSimsListViewModelGetListInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: LoveSimsListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing here catches this exception, so the caller's handler decides how the error is
        // shown.
        if (!response.isSuccess()) {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }

        if (isToastSucceed) {
            // The toast runs in the caller's scope, so the parse below does not wait for it.
            scope.launch {
                ToastUtils2.showToast(response.responseMsg)
            }
        }

        // A LinkedTreeMap is re-serialized and parsed into the bean; any other value is cast
        // directly and throws if it is not a SimulateListBean.
        val simulateListBean: SimulateListBean = if (response.responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(
                JsonConverter.toJson(response.responseData),
                SimulateListBean::class.java
            )
        } else {
            response.responseData as SimulateListBean
        }

        viewModel.simulateList.setData(simulateListBean.list, true)
    }
}
