/*
 * Loads the details of one AI by its mid and hands them to block. An optional loading dialog is
 * posted first, then a POST to the chat-info path is made and the dialog is dismissed whatever the
 * outcome. Two nested runCatching blocks split the failures: the outer one covers the request
 * itself, and the inner one covers a non-success code, conversion and the callbacks. Both report
 * through ErrorHandler using isToast and errorDispose, and only a successful parse reaches
 * cacheAiInfo and block.
 */
package com.prinerix.ailover.explore.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LoveSimsListViewModelGetAiInfoInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val showLoading: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val mid: Long,
    val block: (SimpleAiInfoBean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                showLoading.loadingChange.showDialog.postValue(loadingMessage)
            }

            // 2. 使用 postWithBuilder 进行网络请求，获取 BaseResponse
            NetworkApiService.postWithBuilder<Any>(
                apiPath = "/v2/ai/chatInfo",
            ) {
                it.put("mid", mid)
            }
        }.onSuccess { response ->
            showLoading.loadingChange.dismissDialog.postValue(false)
            // Errors thrown here are kept apart from request errors, so a bad response code or a
            // failing block is logged without the class-name tag used by the outer handler.
            runCatching {
                // 3. 在此处一次性处理复杂逻辑
                coroutineScope {
                    if (!response.isSuccess()) {
                        // Code and message travel into the AppException so the inner onFailure can
                        // show the server's reason.
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    }
                    // 成功时提示后台返回的消息
                    if (isToastSucceed) {
                        // This launch is a child of the surrounding coroutineScope, so that scope
                        // does not return until the toast call finishes.
                        launch {
                            ToastUtils2.showToast(response.responseMsg)
                        }
                    }

                    var result:SimpleAiInfoBean?=null

                    // Parsing with the Any type leaves a JSON object as a LinkedTreeMap, so it is
                    // turned back into JSON and parsed as SimpleAiInfoBean; any other type must
                    // already be the bean, or the cast throws into the inner handler.
                    if (response.responseData is LinkedTreeMap<*, *>) {
                        result = GsonUtils.fromJson(
                            JsonConverter.toJson(response.responseData),
                            SimpleAiInfoBean::class.java
                        )
                    } else result = response.responseData as SimpleAiInfoBean

                    // The cache is filled before block runs, so an exception from block still
                    // leaves the bean cached.
                    ConversationListViewModel.cacheAiInfo(result)
                    block(result)
                }
            }.onFailure { e ->
                e.message?.let {
                    it.logError()
                }
                e.printStackTrace()
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(
                        e,
                        isToast
                    ), errorDispose
                )
            }
        }.onFailure { e ->
            showLoading.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                // Unlike the inner handler, the log here is tagged with the view model's class
                // name.
                it.logError(showLoading::class.java.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ), errorDispose
            )
        }
    }
}
