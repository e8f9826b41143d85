package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.ChatStrategyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 开启挑战的结果：读出挑战状态并更新攻略状态
 */
class ConversationViewModelOpenChallengeInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ConversationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg,
            )
        } else {
            if (isToastSucceed) scope.launch {
                ToastUtils2.showToast(
                    response.responseMsg
                )
            }
        }
        val data = run {
            val r = response.responseData
            if (r is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(
                    JsonConverter.toJson(r),
                    ChatStrategyBean::class.java
                )
            } else {
                r
            }
        } as ChatStrategyBean
        viewModel.updateStrategyStatus(data.strategyStatus)
    }
}
