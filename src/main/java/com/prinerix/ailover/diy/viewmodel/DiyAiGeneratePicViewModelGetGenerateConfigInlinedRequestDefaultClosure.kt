/*
 * Requests the image-generation settings for the view model's current mode and applies them to the
 * view model's state. Two runCatching layers wrap the work. The outer one covers the optional
 * loading dialog and the form request. The inner one covers checking the response, parsing it and
 * writing into the view model. Both layers post a dialog dismissal, log the message and stack
 * trace, and pass the exception, converted by ExceptionHandle.toAppException with the isToast
 * flag, to ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.ext.util.logError as printLogWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GenerateConfig
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

//获取提示词图片生成配置
class DiyAiGeneratePicViewModelGetGenerateConfigInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DiyAiGeneratePicViewModel,
    owner: DiyAiGeneratePicViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                // The dialog only shows when the caller asks for it, and it shows loadingMessage.
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }
            // The mode goes in the "sex" form field as a string. The payload type is left as Any
            // so it can be converted below.
            NetworkApiService.postFormRequest<Any>(
                "/v1/ai/generateImageConf",
                arrayMapOf(
                    "sex" to viewModel.mode.toString(),
                )
            )
        }.onSuccess { response ->

            thisRequest.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope makes the optional toast a child job, so this block waits for it
                // and any failure inside reaches the inner runCatching.
                coroutineScope {
                    if (response.isSuccess()) {
                        if (isToastSucceed) {
                            launch {
                                ToastUtils2.showToast(response.responseMsg)
                            }
                        }
                        // Gson turns an untyped payload into a LinkedTreeMap, so the map is turned
                        // back into JSON and parsed as GenerateConfig. Any other payload is cast
                        // directly, and a wrong type throws into the inner handler.
                        val data = when (response.responseData) {
                            is LinkedTreeMap<*, *> -> {
                                val jsonString = (response.responseData as LinkedTreeMap<*, *>).toJson()
                                GsonUtils.fromJson(jsonString, GenerateConfig::class.java)
                            }

                            else -> {
                                response.responseData as GenerateConfig
                            }
                        }
                        viewModel.config = data

                        // The first preset prompt is applied only when no prompt exists yet. It
                        // reads index 0, so an empty data.prompt list throws and is reported by
                        // the inner handler.
                        if (viewModel.prompt.get().isNullOrEmpty()) {
                            viewModel.promptIndex = 0
                            viewModel.promptLive.value = data.prompt[viewModel.promptIndex]
                        }
                        viewModel.styles.value = data.model
                        viewModel.inputDesc.set(data.costTips)
                        viewModel.negativePromptLive.value = data.negativePrompt
                        // loadByCache runs last, after the config, styles, cost tips and negative
                        // prompt have been stored.
                        viewModel.loadByCache()
                    } else {
                        // A non-success response becomes an AppException, using the response
                        // message for both text fields, so it takes the same error route as a
                        // parse failure.
                        throw  AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    }
                }
            }.onFailure { e ->
                //返回结果解析异常
                e.message?.let {
                    it.printLog()
                }
                e.printStackTrace()
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(
                        e, isToast
                    ),
                    errorDispose
                )

            }
        }.onFailure { e ->
            //请求异常

            thisRequest.loadingChange.dismissDialog.postValue(false)
            // Request failures are logged with the calling view model's simple class name as the
            // tag.
            e.message?.let {
                it.printLogWithTag(thisRequest.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(
                    e, isToast
                ), errorDispose
            )

        }
    }
}
