/*
 * Sends a GET request to change a card's coin price, showing a loading dialog first when asked. If
 * the request throws, the dialog is dismissed, the error is logged and turned into an AppException
 * for ErrorHandler, and the method returns. If it succeeds, the dialog is dismissed and the
 * response goes to a follow-up closure that runs inside coroutineScope. Failures in that closure
 * go through the same ErrorHandler path.
 */
package com.prinerix.ailover.diy.viewmodel

import android.app.Dialog
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ShowcaseLargeImgViewModelRequestEditPriceInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ShowcaseLargeImgViewModel,
    private val priceInt: Int?,
    inlinedViewModel: ShowcaseLargeImgViewModel,
    private val price: String,
    private val priceInt1: Int,
    private val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val baseResp = try {
            if (isShowDialog)
                model.loadingChange.showDialog.postValue(loadingMessage)
            // The query carries the item id and the nullable priceInt. Its type is 2 when
            // isSelfScene is set and 1 otherwise.
            NetworkApiService.doGet<Any>(
                "/v1/ai/cardModify",
                hashMapOf(
                    Pair("id", viewModel.galleryItem.id),
                    Pair("coin", priceInt),
                    Pair("type", if (viewModel.isSelfScene.get()) 2 else 1)
                )
            )
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.loge(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // Returning here keeps the follow-up closure from running when no response came back.
            return
        }
        // The dialog is dismissed before the handoff, so it closes even if handling the response
        // throws.
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the closure and any children it launches, so their
            // exceptions reach the catch below.
            coroutineScope(
                ShowcaseLargeImgViewModelRequestEditPriceInlinedRequestDefaultClosure1x1(
                    baseResp,
                    isToastSucceed,
                    viewModel,
                    price,
                    priceInt1,
                    dialog
                )
            )
        } catch (e: Throwable) {
            e.message?.loge()
            //处理请挂很失败返回的错误信息
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
