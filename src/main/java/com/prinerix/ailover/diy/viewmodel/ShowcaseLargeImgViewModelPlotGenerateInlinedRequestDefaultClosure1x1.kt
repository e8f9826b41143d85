/*
 * Handles a card-plot response. On success it can show the response message as a toast, turns the
 * data into a CardPlotBean, and copies its title, content and profile into the view model's plot
 * fields. On failure it throws an AppException built from the response code and message, which the
 * calling closure catches and reports.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.zenlenix.lib.ext.util.JsonConverter
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.CardPlotBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowcaseLargeImgViewModelPlotGenerateInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When isSuccess() is false, nothing is set on the view model and the AppException is
        // thrown.
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast is launched as a child of scope, so the enclosing coroutineScope waits
                // for it.
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }
            }
            // 接口数据可能是 LinkedTreeMap，需要先转成 CardPlotBean
            val responseData = response.responseData
            // Any other non-map value is cast directly; null or a different type fails the cast
            // and throws.
            val cardPlotBean = (if (responseData is LinkedTreeMap<*, *>) {
                val datajson = JsonConverter.toJson(responseData)
                GsonUtils.fromJson(datajson, CardPlotBean :: class.java)
            } else responseData) as CardPlotBean
            viewModel.plotDescription.set(cardPlotBean.title)
            viewModel.plotHint.set(cardPlotBean.content)
            viewModel.plotSummary.set(cardPlotBean.profile)
            // This dismisses the dialog a second time, after the caller has already posted a
            // dismiss.
            viewModel.loadingChange.dismissDialog.postValue(false)
        } else
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
    }
}
