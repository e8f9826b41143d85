/*
 * Processes the response of a DIY check request. On success it may toast the message and converts
 * the data into a DiyCheckBean. If illegalParam lists codes, it flags the matching view-model
 * fields. If the list is null or empty, it calls handleCheckResult and, for the strategy check,
 * copies the strategy inputs into strategyInfo. type picks the field set: 0 for the profile form,
 * 1 for the strategy form. A non-success response throws, so the caller's failure handling runs.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.DiyCheckBean
import com.prinerix.ailover.diy.beans.DiyStrategyInfoLocalBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiyAiLoverViewModelRequestCheckInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: DiyAiLoverViewModel,
    val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            response.isSuccess() -> {
                if (isToastSucceed) {
                    // The toast runs as a child coroutine of the given scope.
                    scope.launch {
                        ToastUtils2.showToast(response.responseMsg)
                    }
                }
                val data = response.responseData
                // Gson may deliver the data as an untyped map
                val bean =
                    if (data is LinkedTreeMap<*, *>)
                        // A map is turned back into JSON and then parsed as the bean; any other
                        // data is cast directly, which throws if it is not a DiyCheckBean.
                        GsonUtils.fromJson(JsonConverter.toJson(data), DiyCheckBean::class.java)
                    else data as DiyCheckBean

                val list = bean.illegalParam
                if (!list.isNullOrEmpty()) {
                    // Only flags for listed codes are set; none are cleared. So [2, 4] sets
                    // promptError and profileError and leaves introductionError and
                    // speakingStyleError as they were.
                    if (type == 0) {
                        viewModel.submitEnabled.set(false)
                        if (list.contains(0)) viewModel.introductionError.set(true)
                        if (list.contains(2)) viewModel.promptError.set(true)
                        if (list.contains(3)) viewModel.speakingStyleError.set(true)
                        if (list.contains(4)) viewModel.profileError.set(true)
                    } else if (type == 1) {
                        // Codes 5, 6 and 7 set titleValid, plotValid and scoreValid to true.
                        if (list.contains(5)) viewModel.titleValid.set(true)
                        if (list.contains(6)) viewModel.plotValid.set(true)
                        if (list.contains(7)) viewModel.scoreValid.set(true)
                    }
                } else {
                    // Reached only when no illegal codes came back.
                    viewModel.handleCheckResult(type)
                    if (type == 1) {
                        // An existing strategyInfo is kept and updated; a new one is created only
                        // when it is null.
                        viewModel.strategyInfo = viewModel.strategyInfo ?: DiyStrategyInfoLocalBean()
                        viewModel.strategyInfo?.title = viewModel.strategyTitle.get()
                        viewModel.strategyInfo?.plot = viewModel.strategyPlot.get()
                        viewModel.strategyInfo?.scoreName = viewModel.strategyScoreName.get()
                    }
                }
            }
            else -> {
                // The response message is passed as both the message and the error text.
                throw AppException(
                    response.responseCode,
                    response.responseMsg,
                    response.responseMsg
                )
            }
        }
    }
}
