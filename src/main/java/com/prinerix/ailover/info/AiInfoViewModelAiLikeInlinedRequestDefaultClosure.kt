package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.info.model.AiInfoData
import com.prinerix.ailover.model.LikeStateSynBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the like/unlike request for an AI, then flips the local like state,
 * adjusts the like count and broadcasts the new state.
 */
class AiInfoViewModelAiLikeInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val data: AiInfoData,
    val resultData: AiInfoData,
    val block: (AiInfoData) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            val scanResHashMap = HashMap<String, Any>()
            scanResHashMap["mid"] = data.mid
            scanResHashMap["type"] = if (!data.isLike) 1 else 2
            //网络请求
            NetworkApiService.postForm<Any>(
                "/v2/ai/like",
                scanResHashMap,
            )
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    if (!response.isSuccess()) {
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg(),
                        )
                    }
                    if (isToastSucceed) {
                        launch {
                            ToastUtils2.showMessage(response.getResponseMsg())
                        }
                    }
                    val responseData = response.getResponseData()
                    val bean = when (responseData is LinkedTreeMap<*, *>) {
                        true -> {
                            val json = JsonConverter.toJson(responseData)
                            GsonUtils.fromJson(
                                json,
                                HomeBean::class.java,
                            )
                        }

                        else -> responseData as HomeBean?
                    }

                    resultData.isLike = !resultData.isLike
                    when (resultData.isLike) {
                        true -> resultData.likeNum += 1
                        else -> resultData.likeNum -= 1
                    }
                    block(resultData)
                    appViewModel.likeStateSynLiveData.value =
                        LikeStateSynBean(resultData.mid, resultData.likeNum, resultData.isLike)
                }
            }.onFailure { e ->
                e.message?.let { it1 ->
                    it1.logError()
                }
                e.printStackTrace()
                val errorInfo = ExceptionHandle.toAppException(e, isToast)
                ErrorHandler.handle(errorInfo, errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it1 ->
                it1.logError(model::class.java.simpleName, true)
            }
            e.printStackTrace()
            val errorInfo = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(errorInfo, errorDispose)
        }
    }
}
