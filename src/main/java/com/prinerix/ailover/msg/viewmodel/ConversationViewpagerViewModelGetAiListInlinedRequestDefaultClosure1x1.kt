/*
 * Handles a response to the AI list request and applies it to the view model's paging state. A
 * failed response throws AppException, and a successful one can show the server message as a
 * toast. The payload is turned into a HomeBean before the page cursor is advanced and the items
 * are appended.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.home.model.HomeBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConversationViewpagerViewModelGetAiListInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ConversationViewpagerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.showMessage(response.getResponseMsg())
            }
        }
        val resp = response.getResponseData()
        // A payload Gson left as a generic LinkedTreeMap is written back to JSON and parsed again
        // as HomeBean.
        val listBean: HomeBean = if (resp is LinkedTreeMap<*, *>) {
            val json = JsonConverter.toJson(resp)
            GsonUtils.fromJson(json, HomeBean::class.java)
        } else {
            resp as HomeBean
        }
        // an empty page past the first one restarts from page 1
        if (viewModel.page != 1 && listBean.list.isEmpty()) {
            // loading must be cleared before the retry, because getAiList returns at once while it
            // is true; an empty page 4 leads to page 1 being requested again.
            viewModel.page = 1
            viewModel.loading = false
            viewModel.getAiList()
            return
        }
        // An empty page 1 is not retried, so the page still moves on to 2 and zero items are
        // added.
        viewModel.page = viewModel.page + 1
        viewModel.addHomeItems(listBean.list)

        viewModel.listCountData.value = listBean.list.size

        viewModel.loading = false
    }
}
