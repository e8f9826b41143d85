/*
 * Runs the DIY generate request as a coroutine body. It optionally shows a loading dialog, posts
 * the image URL, the view model's sex and the given type as a form, then passes the response on.
 * The request step and the response-handling step each have their own catch, and both report
 * errors the same way. The dialog is dismissed on both paths, before either the error handling or
 * the response handling runs.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import androidx.collection.ArrayMap
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Posts the image to the generate endpoint, then hands a successful response
 * to [handleGenerateResponse]; failures of either step are reported and checked
 * for error code 1216.
 */
class DiyAiLoverViewModelClickAutoGenerateRequestGenerateInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val imgUrl: String?,
    private val viewModel: DiyAiLoverViewModel,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The try is an expression, so a response exists only when the post finished without
        // throwing.
        val response = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val map = ArrayMap<String, Any?>()
            map["imageUrl"] = imgUrl
            map["sex"] = viewModel.sex
            map["type"] = type
            NetworkApiService.postForm<Any>(
                "/v2/ai/diyGenerate",
                map
            )
        } catch (throwable: Throwable) {
            // This dismissal is needed because the return below skips the later one.
            model.loadingChange.dismissDialog.postValue(false)
            throwable.message?.let { it.logError(model.javaClass.simpleName, true) }
            throwable.printStackTrace()
            val exception = ExceptionHandle.toAppException(throwable, isToast)
            // The also block runs ErrorHandler for every failure; only the 1216 check decides
            // whether introductionError is set.
            if (exception.also { ErrorHandler.handle(it, errorDispose) }.errCode == 1216) {
                viewModel.introductionError.set(true)
            }
            // Returning here keeps a failed request from reaching the response handler.
            return
        }

        model.loadingChange.dismissDialog.postValue(false)
        try {
            // The block waits for the success toast launched inside handleGenerateResponse, and it
            // rethrows that toast's failures or a thrown AppException into the catch below.
            coroutineScope {
                handleGenerateResponse(response, isToastSucceed, viewModel)
            }
        } catch (throwable: Throwable) {
            // Unlike the request failure above, this log call passes no class-name tag.
            throwable.message?.let { it.logError() }
            throwable.printStackTrace()
            val exception = ExceptionHandle.toAppException(throwable, isToast)
            if (exception.also { ErrorHandler.handle(it, errorDispose) }.errCode == 1216) {
                viewModel.introductionError.set(true)
            }
        }
    }
}
