/*
 * Sends the edited plot fields as a map to the plot-modify endpoint and runs a follow-up closure
 * on the response inside a child coroutine scope. Failures in the request and failures in handling
 * the response are each logged, turned into an AppException by ExceptionHandle and passed to
 * ErrorHandler with the optional errorDispose callback. When a loading dialog was shown, it is
 * dismissed on both paths before further handling.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Launch block of the plot save request: posts the edited plot and passes a received
 * response on to [ShowcaseLargeImgViewModelSavePlotInlinedRequestDefaultClosure1x1].
 */
class ShowcaseLargeImgViewModelSavePlotInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ShowcaseLargeImgViewModel,
    outerViewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // Only the show call depends on isShowDialog; both dismiss calls below post
            // regardless.
            if (isShowDialog)
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)

            val map = HashMap<String, Any>()
            // A null gallery item id is sent as an empty string instead of leaving the key out.
            map["id"] = viewModel.galleryItem.id ?: ""
            // Type is 2 when isSelfScene holds, otherwise 1.
            map["type"] = if (viewModel.isSelfScene.get()) 2 else 1
            map["title"] = viewModel.plotDescription.get()
            map["content"] = viewModel.plotHint.get()
            map["profile"] = viewModel.plotSummary.get()
            NetworkApiService.postMap<Any>("/v1/ai/plotModify", map)
        }.onSuccess { baseResponse ->
            thisRequest.loadingChange.dismissDialog.postValue(false)

            // This inner runCatching is needed because the outer onFailure only checks the
            // request's Result, so an exception thrown in this onSuccess block would otherwise
            // escape invoke.
            runCatching {
                //处理请求结果
                coroutineScope(
                    ShowcaseLargeImgViewModelSavePlotInlinedRequestDefaultClosure1x1(
                        baseResponse,
                        isToastSucceed,
                        viewModel
                    )
                )
            }.onFailure { e ->
                e.message?.let { it.logError() }
                e.printStackTrace()
                val error = ExceptionHandle.toAppException(e, isToast)
                ErrorHandler.handle(error, errorDispose)
            }
        }.onFailure { e ->
            //处理错误
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // Unlike the inner handler, request failures are logged with the calling view model's
            // class name as tag.
            e.message?.let { it.logError(thisRequest.javaClass.simpleName, true) }
            e.printStackTrace()
            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
        }
    }
}
