/*
 * Posts the id and a cover type flag as a form to the set-cover endpoint, then hands the response
 * to a follow-up closure. The loading dialog is dismissed on both the failure path and the success
 * path. A failure in the request returns before the follow-up closure runs.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.info.model.CardListBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Sends the set-cover request for a showcase card, then runs the success handling
 * in its own scope. Failures of either step are logged and passed to [errorDispose].
 */
class AiShowcaseViewModelSetCoverInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val msg: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((Throwable) -> Unit)?,
    val id: Int,
    val bean: CardListBean,
    val cardListBean: CardListBean,
    val mViewModel: AiShowcaseViewModel,
    val success: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(msg)
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap.put("id", id)
            // Reads the flag from bean, not cardListBean: 2 when bean.isCover is true, otherwise
            // 1.
            hashMap.put("type", if (bean.isCover) 2 else 1)
            NetworkApiService.postForm<Any>("/v1/ai/setCover", hashMap)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logError(model.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // Returning here keeps the follow-up closure from running without a response.
            return
        }
        // The dialog is closed before the follow-up runs, so it stays closed even if that handling
        // throws.
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for any children the closure launches, so their failures reach
            // the catch below.
            coroutineScope(
                AiShowcaseViewModelSetCoverInlinedRequestDefaultClosure1x1(
                    response,
                    isToastSucceed,
                    cardListBean,
                    mViewModel,
                    success
                )
            )
        } catch (e: Throwable) {
            e.message?.let { it.logError() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
