/*
 * Handles the response to a save-plot request. On success it may toast the server message, reads
 * the payload as a SavePlotBean and publishes the bean's illegalParam list as selectedIndices.
 * Only when that list is empty does it confirm the save and copy the plot fields into cardPlot. A
 * response that is not a success is thrown as an AppException for the caller's error handling.
 */
package com.prinerix.ailover.diy.viewmodel

import app.diy.SavePlotBean
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowcaseLargeImgViewModelSavePlotInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast runs as a child coroutine of the given scope.
                scope.launch {
                    ToastUtils2.showToast(response.getResponseMsg())
                }
            }
            val responseData = response.getResponseData()
            // Gson may deliver the payload as an untyped map, so convert it back into the bean
            val bean = if (responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(responseData.toJson(), SavePlotBean::class.java)
            } else {
                responseData as SavePlotBean
            }
            // A fresh ArrayList is copied in, so the observed list is not the bean's own list.
            viewModel.selectedIndices.value = ArrayList(bean.illegalParam)
            // Any illegal param ends the method here, leaving enablePlot, isRequesting and
            // cardPlot unchanged.
            if (bean.illegalParam.isNotEmpty()) return

            ToastUtils2.showToast(R.string.save_successful)
            viewModel.enablePlot.set(bean.enablePlot)
            viewModel.isRequesting.value = true
            viewModel.cardPlot.title = viewModel.plotDescription.get()
            viewModel.cardPlot.content = viewModel.plotHint.get()
            viewModel.cardPlot.profile = viewModel.plotSummary.get()
        } else {
            // The response message is passed for both text arguments of the exception.
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
    }
}
