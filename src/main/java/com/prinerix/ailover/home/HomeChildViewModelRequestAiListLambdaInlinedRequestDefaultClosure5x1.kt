/*
 * Fetches one page of a home tab's AI list from "/v2/ai/list" (tab = adPage, page = listPage,
 * sex = listType, round = refreshCount) and resumes the waiting requestAiList with the page's list,
 * moving listPage on; a failed request or response resumes it with null.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeChildViewModelRequestAiListLambdaInlinedRequestDefaultClosure5x1(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel, private val loadingMessage: String, private val isToastSucceed: Boolean,
    private val isToast: Boolean, private val errorDispose: ((AppException) -> Unit)?,
    private val requestModel: HomeChildViewModel, private val viewModel: HomeChildViewModel,
    private val successContinuation: Continuation<ArrayList<HomeListBean>?>,
    private val failContinuation: Continuation<ArrayList<HomeListBean>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<Any?>
        try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            response = NetworkApiService.requestGetMap<Any?>("/v2/ai/list", hashMapOf(
                "tab" to requestModel.adPage.toString(),
                "page" to requestModel.listPage.toString(),
                "sex" to requestModel.listType.toString(),
                "round" to requestModel.refreshCount.toString()
            ))
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            failContinuation.resume(null)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        val list = try {
            coroutineScope {
                if (!response.isSuccess) throw AppException(
                    response.responseCode, response.responseMsg, response.responseMsg
                )
                if (isToastSucceed) launch(block = HomeChildViewModelRequestAiListLambdaInlinedRequestDefaultClosure5x1x1x1(response))
                GsonUtils.fromJson(JsonConverter.toJson(response.responseData), HomeBean::class.java).list
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            failContinuation.resume(null)
            return
        }
        viewModel.listPage++
        successContinuation.resume(list)
    }
}
