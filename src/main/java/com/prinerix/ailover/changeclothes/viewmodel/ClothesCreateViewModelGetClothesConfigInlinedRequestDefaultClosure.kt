/*
 * Runs one clothes-config request. It shows the loading dialog when asked, fetches the config
 * endpoint with the mid query, dismisses the dialog, then applies the response through
 * ClothesConfigApply. Two separate try blocks keep request failures apart from failures while
 * applying. Both convert the error with ExceptionHandle and pass it with errorDispose to
 * ErrorHandler.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 换衣配置请求逻辑：执行页面换衣配置的一次请求生命周期。
 *
 * 另见:
 * - [ClothesCreateViewModel.getClothesConfig]
 * - [ClothesConfigApply]
 */
class ClothesCreateViewModelGetClothesConfigInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val request: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val mid: String,
    private val viewModel: ClothesCreateViewModel,
    private val gender: Int,
    private val keyMid: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) request.loadingChange.showDialog.postValue(loadingMessage)
            // The mid goes into the query, while keyMid is used later only to build storage keys.
            NetworkApiService.getWithBuilder<Any>(
                "/v1/ai/generateClothingConf",
                ClothesConfigMidFiller(mid)
            )
        } catch (error: Throwable) {
            // The dialog is also dismissed on failure, and the early return skips the apply step
            // entirely.
            request.loadingChange.dismissDialog.postValue(false)
            error.message?.let { it.logError(request::class.java.simpleName, true) }
            error.printStackTrace()
            val exception = ExceptionHandle.toAppException(error, isToast)
            ErrorHandler.handle(exception, errorDispose)
            return
        }
        request.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for any coroutine the apply step launches, so their failures
            // also reach the catch below.
            coroutineScope {
                ClothesConfigApply(
                    response = response,
                    isToastSucceed = isToastSucceed,
                    viewModel = viewModel,
                    gender = gender,
                    mid = keyMid
                ).run(this)
            }
        } catch (error: Throwable) {
            // This logs at info level without a tag, unlike the request failure above.
            error.message?.let { it.logInfo() }
            error.printStackTrace()
            val exception = ExceptionHandle.toAppException(error, isToast)
            ErrorHandler.handle(exception, errorDispose)
        }
    }
}
