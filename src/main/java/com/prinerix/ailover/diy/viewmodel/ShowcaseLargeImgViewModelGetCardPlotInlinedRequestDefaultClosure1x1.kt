/*
 * Handles a card-plot response that has already been received, running as a suspend block against
 * the given CoroutineScope. It throws AppException when the response is not successful, optionally
 * shows the response message as a toast, converts the payload to CardPlotBean, and copies the plot
 * into the view model.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.CardPlotBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowcaseLargeImgViewModelGetCardPlotInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
        if (isToastSucceed) {
            // The toast is launched on the caller's scope, so it does not delay the steps below.
            scope.launch {
                ToastUtils2.showToast(response.responseMsg)
            }
        }
        val result = response.responseData
        // A LinkedTreeMap payload is re-serialized and parsed into CardPlotBean. Anything else is
        // cast directly.
        val cardPlotBean =
            if (result is LinkedTreeMap<*, *>) GsonUtils.fromJson(
                JsonConverter.toJson(result),
                CardPlotBean::class.java
            ) else result as CardPlotBean
        // Plot loading is flagged only for viewers who are not the creator or the user themselves.
        viewModel.shouldLoadPlot = !viewModel.isCreatorOrSelf()
        viewModel.cardPlot.title = cardPlotBean.title
        // The "no plot" hint is shown only to other viewers when title, content and profile are
        // all empty. The creator or self always takes the else branch, even with empty fields,
        // while the title is set in both cases.
        if (!viewModel.isCreatorOrSelf() && cardPlotBean.content.isEmpty() && cardPlotBean.title.isEmpty() && cardPlotBean.profile.isEmpty()) {
            viewModel.noPlot.value = true
            viewModel.plotHint.set(ToastUtils2.getString(R.string.no_plot))
        } else {
            viewModel.noPlot.value = false
            viewModel.cardPlot.content = cardPlotBean.content
            viewModel.cardPlot.profile = cardPlotBean.profile
            viewModel.plotDescription.set(cardPlotBean.title)
            viewModel.plotHint.set(cardPlotBean.content)
            viewModel.plotSummary.set(cardPlotBean.profile)
        }
    }
}
