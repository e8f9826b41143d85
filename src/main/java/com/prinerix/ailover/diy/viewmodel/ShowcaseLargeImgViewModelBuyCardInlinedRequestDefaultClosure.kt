/*
 * Runs the card purchase as a suspend block for ShowcaseLargeImgViewModel. It optionally shows a
 * loading dialog, then posts the gallery item's id and coin to "/v1/ai/buyCard", and dismisses the
 * dialog whichever way the call ends. A returned response is handled inside a nested
 * coroutineScope: it is checked for success, converted to CardBuyResultBean and copied into the
 * view model's observable fields. Errors from the request or from the handling are turned into an
 * AppException and passed to ErrorHandler along with errorDispose.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.CardBuyResultBean
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ShowcaseLargeImgViewModelBuyCardInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ShowcaseLargeImgViewModel,
    receiver: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Two runCatching layers split the errors: the outer one covers showing the dialog and the
     * network call, the inner one covers reading the response, and only the outer one tags its log
     * with the view model's class name.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                // postValue is used so the dialog state can be set from a non-main thread.
                baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.post<Any>(
                "/v1/ai/buyCard", hashMapOf(
                    "id" to viewModel.galleryItem.id,
                    "coin" to viewModel.galleryItem.coin,
                )
            )
        }.onSuccess { response ->
            baseViewModel.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    // A non-success response is rethrown as AppException so that the inner
                    // onFailure reports it like any other error.
                    if (!response.isSuccess()) {
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    }
                    if (isToastSucceed) {
                        // The toast runs as a child of coroutineScope, so the scope does not
                        // return until it finishes.
                        launch(block = ShowcaseLargeImgViewModelBuyCardInlinedRequestDefaultClosure1x1x1(response))
                    }
                    val result = response.responseData
                    // With the generic type Any, Gson can hand back the payload as a
                    // LinkedTreeMap, so it is serialized and parsed again. Any other payload is
                    // cast directly, and a failed cast ends up in onFailure.
                    val cardBuyResultBean =
                        if (result is LinkedTreeMap<*, *>) GsonUtils.fromJson(
                            JsonConverter.toJson(result),
                            CardBuyResultBean::class.java
                        ) else result as CardBuyResultBean
                    val showCoin = cardBuyResultBean.coin
                    // A null coin sets the item's status to 4, notifies the activity's static
                    // listener if one is set, and falls through to the success steps below.
                    if (showCoin == null) {
                        viewModel.galleryItem.status = 4
                        ShowcaseLargeImgActivity.showcaseViewListener?.onItemClick(viewModel.galleryItem)
                    } else {
                        // A non-null coin updates the price text and the item's coin, shows the
                        // bean's toast and returns early, skipping every step below.
                        viewModel.priceText.set(String.format(viewModel.getString(R.string.s_coin), showCoin.toString()))
                        viewModel.galleryItem.coin = showCoin
                        ToastUtils2.showToast(cardBuyResultBean.toast)
                        return@coroutineScope
                    }
                    viewModel.enablePlot.set(cardBuyResultBean.enablePlot)
                    viewModel.canModify.value = true
                    ToastUtils2.showToastRes(R.string.buy_successful)
                    viewModel.isAudit.set(true)
                    viewModel.updateDisplayState()
                }
            }.onFailure { e ->
                e.message?.let { it.logError() }
                e.printStackTrace()
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(e, isToast),
                    errorDispose
                )
            }
        }.onFailure { e ->
            baseViewModel.loadingChange.dismissDialog.postValue(false)
            // The true flag is passed through to the tagged logError overload.
            e.message?.let { it.logErrorWithTag(baseViewModel.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose
            )
        }
    }
}
