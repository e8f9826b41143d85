/*
 * Runs as a coroutine block that posts mid, type and page as form fields to the AI cards query,
 * then hands the parsed card list to the showcase view model. An outer runCatching covers showing
 * the loading dialog and sending the request. An inner runCatching, inside coroutineScope, covers
 * checking and parsing the response, so the launched success toast is a child of that scope. Both
 * failure paths end in handleError, which sets listState to -3 or -2. On success, page and cards
 * are updated before listState.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.model.QueryMyCardBean
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AiShowcaseViewModelGetDataInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val mid: String,
    private val type: Int,
    private val page: Int,
    private val viewModel: AiShowcaseViewModel,
    private val responsePage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The dialog is shown only when isShowDialog is set, but a dismiss is posted on both
            // outcomes either way.
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            val hashMap = HashMap<String, String>()
            hashMap.apply {
                put("mid", mid)
                put("type", type.toString())
                put("page", page.toString())
            }
            // The type argument Any leaves responseData untyped, which is why it is converted to
            // QueryMyCardBean below.
            NetworkApiService.postFormRequest<Any>("/v1/ai/queryAiCards", hashMap)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    // A response that reports failure is turned into an AppException so that it
                    // reaches the inner onFailure and then handleError.
                    if (!response.isSuccess()) {
                        throw AppException(
                            response.responseCode, response.responseMsg, response.responseMsg
                        )
                    }
                    if (isToastSucceed) {
                        launch(block = AiShowcaseViewModelGetDataInlinedRequestDefaultClosure1x1x1(response))
                    }
                    // Gson maps an untyped object to a LinkedTreeMap, so that case is
                    // re-serialized to JSON and parsed as QueryMyCardBean; any other value is
                    // cast, and a failed cast also ends in handleError.
                    val data = when (val responseData = response.responseData) {

                        is LinkedTreeMap<*, *> -> {
                            GsonUtils.fromJson(
                                responseData.toJson(), QueryMyCardBean::class.java
                            )
                        }

                        else -> {
                            responseData as QueryMyCardBean
                        }
                    }
                    // The next page is derived from responsePage, not from the current
                    // viewModel.page; for example, responsePage 1 sets page to 2.
                    viewModel.page = responsePage + 1
                    // The flag is true only when responsePage is 1.
                    viewModel.cards.setData(data.list, responsePage == 1)
                    // The first page sets listState to -1; a later page sets it to the count of
                    // cards returned, so an empty later page gives 0.
                    viewModel.listState.value = if (responsePage == 1) -1 else data.list.size
                }
            }.onFailure {
                it.message?.let { message -> message.logMessage() }
                handleError(it)
            }
        }.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            // The log is tagged with the concrete view model's class name.
            it.message?.let { msg -> msg.logWithTag(model.javaClass.simpleName, true) }
            handleError(it)
        }
    }

    private fun handleError(it: Throwable) {
        it.printStackTrace()
        val exception = ExceptionHandle.toAppException(
            it, isToast
        )
        ErrorHandler.handle(exception, errorDispose)
        // Error code 1444 sets listState to -3; every other code sets it to -2.
        if (exception.errCode == 1444) {
            viewModel.listState.value = -3
        } else {
            viewModel.listState.value = -2
        }
    }
}
