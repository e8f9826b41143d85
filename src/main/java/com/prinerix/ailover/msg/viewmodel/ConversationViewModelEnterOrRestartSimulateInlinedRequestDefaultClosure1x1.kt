package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.SimulateIM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 进入或重启恋爱模拟的结果：记下新的模拟会话 id，再回调
 */
class ConversationViewModelEnterOrRestartSimulateInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ConversationViewModel,
    private val simulateId: Long,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) scope.launch {
            ToastUtils2.showToast(response.responseMsg)
        }
        val data = response.responseData
        val im = if (data is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(data), SimulateIM::class.java)
        } else {
            data as SimulateIM?
        }
        val cached = ConversationListViewModel.findAiInfo(viewModel.mid)
        if (im != null && im.simulateIMId > 0L) {
            cached?.simulateIMId = im.simulateIMId
            viewModel.simulateImId = im.simulateIMId.toString()
        }
        cached?.simulateId = simulateId
        viewModel.simulateId = simulateId
        callback()
    }
}
