/*
 * Runs one paged clothes-list request as a suspend closure. It optionally shows a loading dialog,
 * picks the endpoint from type, and sends mid and page as query values. On success the dialog is
 * dismissed and the response goes to ClothesListViewModelGetDataInlinedRequestDefaultClosure1x1
 * inside a nested coroutineScope. Any failure, in the request or in that handling, is reported by
 * setting selectedClothesId to -3 for error code 1444 or to -2 otherwise.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logTagged
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClothesListViewModelGetDataInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val thisRequest: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val type: Int,
    val mid: String,
    val page: Int,
    val viewModel: ClothesListViewModel,
    val responsePage: Int,
    ownerViewModel: ClothesListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Everything up to the network call is wrapped, so an exception from posting the dialog or
        // from the request itself takes the failure branch below.
        val requestResult = runCatching {
            if (isShowDialog) {
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }
            // Only 1 and 3 select the customised and purchased lists; any other value, e.g. type 2
            // or 0, falls through to /v2/ai/clothingMall.
            val url = run {
                if (type == 1) {
                    //我的定制
                    "/v1/ai/clothingDesigned"
                } else if (type == 3) {
                    //我的购买
                    "/v1/ai/clothingPurchased"
                }else{
                    //商场
                    "/v2/ai/clothingMall"
                }
            }
            NetworkApiService.getWithBuilder<Any>(url) {
                it["mid"] = mid
                it["page"] = page.toString()
            }
        }
        requestResult.onSuccess { response ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // The response handling has its own runCatching, so a failure inside the result
            // closure is reported like a failed request instead of escaping invoke.
            runCatching {
                coroutineScope(
                    ClothesListViewModelGetDataInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel,
                        responsePage
                    )
                )
            }.onFailure { e ->
                e.message?.let { it.logMessage() }
                e.printStackTrace()
                // ErrorHandler.handle runs on the converted AppException before the code check, so
                // errorDispose sees every failure.
                if (ExceptionHandle.toAppException(e, isToast).also { ErrorHandler.handle(it, errorDispose) }.errCode == 1444) {
                    viewModel.selectedClothesId.setValue(-3)
                } else {
                    viewModel.selectedClothesId.setValue(-2)
                }
            }
        }
        // Both branches post dismissDialog whether or not isShowDialog opened one; this branch
        // logs with the request's class name as tag.
        requestResult.onFailure { e ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logTagged(thisRequest.javaClass.simpleName, true) }
            e.printStackTrace()
            if (ExceptionHandle.toAppException(e, isToast).also { ErrorHandler.handle(it, errorDispose) }.errCode == 1444) {
                viewModel.selectedClothesId.setValue(-3)
            } else {
                viewModel.selectedClothesId.setValue(-2)
            }
        }
    }
}
