/*
 * Handles a chat-info response. On success it may toast the server message, turns the payload into
 * an AiSmartInfoBean and records on the view model whether every progress item has reached its
 * target. It then calls block with the bean or with null. An unsuccessful response is rethrown as
 * an AppException built from its code and message.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.AiSmartInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConversationViewModelGetAiSmartinfoInlinedRequestDefaultClosure1x1(
    private val baseResp: BaseResponse<Any>,
    private val isToastSucceed: Boolean,
    private val viewModel: ConversationViewModel,
    private val block: (AiSmartInfoBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        when {
            baseResp.isSuccess() -> {
                if (isToastSucceed) {
                    // The toast is launched in the caller's scope, so it does not delay the
                    // parsing below.
                    scope.launch { ToastUtils2.showMessage(baseResp.responseMsg) }
                }

                baseResp.responseData.let {
                    // An untyped payload parsed by Gson arrives as a LinkedTreeMap, so it is
                    // serialized back to JSON and parsed into the bean. Any other payload is cast
                    // directly.
                    val result = if (it is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(
                            toJson(
                                it
                            ), AiSmartInfoBean::class.java
                        )
                    } else {
                        (it as AiSmartInfoBean)
                    }

                    // all is true for an empty list, so no items counts as completed. For example,
                    // items 3/5 and 2/2 give smartStatus 1 and block receives the bean, while 5/5
                    // and 2/2 give 2 and block(null).
                    val isCompleted = result.progress.all { item ->
                        item.now == item.target
                    }
                    if (!isCompleted) {
                        viewModel.smartStatus = 1
                        block(result)
                    } else {
                        viewModel.smartStatus = 2
                        block(null)
                    }
                }
            }

            else -> {
                // The response message fills both message arguments.
                throw AppException(
                    baseResp.responseCode,
                    baseResp.responseMsg,
                    baseResp.responseMsg
                )
            }
        }
}
