/*
 * Sends a "clothing like" request for the view model's current clothes item and routes every
 * outcome through shared handling. A loading dialog is optionally shown on the rule view model,
 * then the POST is made. Any network failure dismisses the dialog, logs the error, passes it to
 * ErrorHandler and stops. On success the dialog is dismissed and the response goes to a follow-up
 * block, whose exceptions reach the same ErrorHandler path.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClothesLargeImgViewModelLikeClothesInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val rule: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToastError: Boolean,
    private val error: ((AppException) -> Unit)?,
    private val viewModel: ClothesLargeImgViewModel,
    private val type: Int,
    resultViewModel: ClothesLargeImgViewModel,
    private val resultType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 网络请求数据
        var response: BaseResponse<*>
        try {
            if (isShowDialog) {
                rule.loadingChange.showDialog.postValue(loadingMessage)
            }
            // The body carries the current item's id and the type given to this closure; the call
            // suspends until a BaseResponse is parsed.
            response = NetworkApiService.postWithBuilder<Any>("/v1/ai/clothingLike") { it.run {
                put("id", viewModel.clothesItemBean.id)
                put("type", type)
            } }
        } catch (e: Throwable) {
            // The early return skips the dismiss further down, so the dialog must be closed here
            // or it stays open after a failure.
            rule.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(rule.javaClass.simpleName, true)
            e.printStackTrace()
            // isToastError decides whether the converted AppException toasts; the error callback
            // may be null.
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToastError), error)
            return
        }
        rule.loadingChange.dismissDialog.postValue(false)
        // Running the follow-up inside coroutineScope makes anything it throws, including failure
        // codes turned into exceptions, land in the catch below.
        try {
            coroutineScope(
                ClothesLargeImgViewModelLikeClothesInlinedRequestDefaultClosure1x1(
                    response,
                    isToastSucceed,
                    viewModel,
                    resultType
                )
            )
        } catch (e: Throwable) {
            e.message?.logMessage()
            e.printStackTrace()
            // 异常处理
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToastError), error)
        }
    }
}
