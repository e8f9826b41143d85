/*
 * Sends a purchase request for the view model's current clothes item and then passes the response
 * to a separate handler closure. If `isShowDialog` is set, a loading dialog is shown before the
 * request. The dialog is dismissed on both the success and the failure path. Errors from the
 * request or from handling the response are logged, converted with `toAppException`, and passed to
 * `ErrorHandler` along with the optional `errorDispose` callback.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Sends the clothes purchase request, then handles the response in its own scope.
 */
class ClothesLargeImgViewModelBuyClothesInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val requestViewModel: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ClothesLargeImgViewModel,
    @Suppress("UNUSED_PARAMETER") ownerViewModel: ClothesLargeImgViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            // The request body carries the item's id and coin values and always sets `setCover` to
            // true; the result type is `Any`, so the response data stays untyped.
            NetworkApiService.postWithBuilder<Any>("/v1/ai/clothingBuy") { it.run {
                put("id", viewModel.clothesItemBean.id)
                put("coin", viewModel.clothesItemBean.coin)
                put("setCover", true)
            } }
        }.onSuccess { response ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // `coroutineScope` suspends until the handler and any coroutines it launches have
                // finished, so an exception the handler throws, such as one for a non-success
                // response, reaches the `onFailure` below.
                coroutineScope(
                    ClothesLargeImgViewModelBuyClothesInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel
                    )
                )
            }.onFailure { e ->
                e.message?.loge()
                e.printStackTrace()
                // The `isToast` flag is only passed through here; this class never shows a toast
                // itself.
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            // The message is logged with the request view model's simple class name as the first
            // argument.
            e.message?.apply {
                loge(requestViewModel.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
