/*
 * Submits a user complaint as a suspend function of a coroutine scope: it optionally shows a
 * loading dialog, builds a parameter map from the report view model's chosen reasons and remark,
 * and posts it to the complaint endpoint. The dialog is dismissed on every outcome. A response not
 * flagged as successful is rethrown as an AppException, so server-side and thrown failures both
 * reach ErrorHandler with errorDispose. On success it shows the submitted toast and sets
 * submitSuccessEvent.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**用户上报**/
class ReportViewModelReportInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val reportViewModel: ReportViewModel,
    reportViewModelRef: ReportViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                // postValue is used because this suspend block may not run on the main thread.
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val params = hashMapOf<String, Any>()
            // A reportType that does not parse as a number, such as "abc", is sent as 0.
            params["mid"] = reportViewModel.reportType.toLongOrNull() ?: 0L
            params["reasonId"] = reportViewModel.firstReason.tyep
            params["issueId"] = reportViewModel.secondReason.tyep
            params["remark"] = reportViewModel.remark
            // Exceptions from the request are caught by the outer runCatching and routed to its
            // onFailure.
            NetworkApiService.postMap<Any>("/v1/app/complaint", params)
        }.onSuccess { result ->
            model.loadingChange.dismissDialog.postValue(false)
            // Errors in handling the response get their own runCatching, so they are logged and
            // reported without reaching the outer failure branch.
            runCatching {
                coroutineScope {
                    // A delivered response with a failure flag is thrown with its code and message
                    // so the inner onFailure handles it like a network error.
                    if (!result.isSuccess()) {
                        throw AppException(
                            result.getResponseCode(), result.getResponseMsg(), result.getResponseMsg()
                        )
                    }
                    if (isToastSucceed) {
                        launch(block = ReportViewModelReportInlinedRequestDefaultClosure1x1x1(result))
                    }
                    val responseData = result.responseData
                    if (responseData is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(
                            toJson(responseData),
                            Any::class.java
                        )
                    }
                    ToastUtils2.showToast(R.string.report_submit)
                    // Assigning value, not posting, updates observers immediately and needs the
                    // main thread.
                    reportViewModel.submitSuccessEvent.value = true
                }
            }.onFailure { e ->
                e.message?.logMessage()
                e.printStackTrace()
                // isToast decides whether the converted exception is shown to the user.
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logWithTag(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
