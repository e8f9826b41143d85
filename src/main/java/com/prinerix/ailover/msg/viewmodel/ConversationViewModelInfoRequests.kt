/*
 * The chat view model's requests for the character shown: its theme list ("/v1/im/theme"), its
 * smart-mode info ("/v1/im/smartInfo") and the name it calls the user by ("/v1/ai/callUser"). Each
 * may show the loading dialog, posts the mid, hands the answer to its response step and sends any
 * failure through ErrorHandler.
 */
package com.prinerix.ailover.msg.viewmodel

import android.app.Dialog
import androidx.collection.arrayMapOf
import com.prinerix.ailover.msg.beans.AiSmartInfoBean
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private suspend fun postForChat(
    isShowDialog: Boolean, model: BaseViewModel, loadingMessage: String, isToast: Boolean,
    errorDispose: ((AppException) -> Unit)?, path: String, params: Map<String, Any?>,
    onResponse: suspend CoroutineScope.(BaseResponse<Any>) -> Unit,
) {
    runCatching {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        NetworkApiService.request<Any>(path, params)
    }.onSuccess { response ->
        model.loadingChange.dismissDialog.postValue(false)
        runCatching { coroutineScope { onResponse(response) } }.onFailure { e ->
            e.message?.logError()
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }.onFailure { e ->
        model.loadingChange.dismissDialog.postValue(false)
        e.message?.logError(model.javaClass.simpleName, true)
        e.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
    }
}

class ConversationViewModelGetThemeListInlinedRequestDefaultClosure(
    val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String,
    val isToastSucceed: Boolean, val isToast: Boolean, val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationViewModel, @Suppress("unused") val viewModel2: ConversationViewModel,
    val level: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = postForChat(
        isShowDialog, model, loadingMessage, isToast, errorDispose, ApiPaths.themePath,
        arrayMapOf("mid" to viewModel.mid?.toLongOrNull())
    ) { ConversationViewModelGetThemeListInlinedRequestDefaultClosure1x1(it, isToastSucceed, viewModel, level).invoke(this) }
}

class ConversationViewModelGetAiSmartinfoInlinedRequestDefaultClosure(
    val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String,
    val isToastSucceed: Boolean, val isToast: Boolean, val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationViewModel, @Suppress("unused") val viewModel2: ConversationViewModel,
    val block: (AiSmartInfoBean?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = postForChat(
        isShowDialog, model, loadingMessage, isToast, errorDispose, ApiPaths.smartInfoPath,
        arrayMapOf("mid" to viewModel.mid?.toLongOrNull())
    ) {
        ConversationViewModelGetAiSmartinfoInlinedRequestDefaultClosure1x1(it, isToastSucceed, viewModel) { info ->
            block(info)
        }.invoke(this)
    }
}

class ConversationViewModelEditUserCallInvokeInlinedRequestDefaultClosure1x1(
    val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String,
    val isToastSucceed: Boolean, val isToast: Boolean, val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationViewModel, val callName: String,
    @Suppress("unused") val viewModel2: ConversationViewModel, val aiInfo: SimpleAiInfoBean?,
    @Suppress("unused") val callName2: String, val dialog: Dialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = postForChat(
        isShowDialog, model, loadingMessage, isToast, errorDispose, ApiPaths.callUserPath,
        arrayMapOf("mid" to viewModel.mid?.toLongOrNull(), "callUser" to callName)
    ) { response ->
        if (!response.isSuccess()) {
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
        aiInfo?.aiCallUser = callName
        viewModel.aiCallUser = callName
        dialog.dismiss()
        ConversationViewModelEditUserCallInvokeInlinedRequestDefaultClosure1x1x1x1(response).invoke(this)
    }
}
