/*
 * Handles one page response of the default search list for HomeSearchViewModel. On success it may
 * show a toast, decodes the data into SearchDefaultListBean, then updates hasMore, the list and
 * the page counter. A non-success response is thrown as an AppException for the caller to handle.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.zenlenix.lib.ext.util.JsonConverter
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.home.model.SearchDefaultListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeSearchViewModelGetConversationListInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: HomeSearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess) {
            if (isToastSucceed)
                // The toast is launched in the caller's scope and is not awaited, so the list
                // update goes ahead without waiting for it.
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }

            val resp = if (response.responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(
                    JsonConverter.toJson(response.responseData),
                    SearchDefaultListBean::class.java
                )
            } else response.responseData as SearchDefaultListBean
            // An empty page ends paging: if page 3 returns no items, hasMore becomes false, yet
            // page still advances to 4.
            viewModel.hasMore = resp.list.isNotEmpty()
            viewModel.defaultList.setData(resp.list, false)
            viewModel.page++

        } else {
            // The response message is used for both text fields of the exception.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
