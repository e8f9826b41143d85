package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ShowcaseLargeImgViewModelSetCoverInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: (Throwable) -> Unit,
    val id: Int,
    val viewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            if (isShowDialog) {
                model.loadingState.showDialog.postValue(loadingMessage)
            }
            val map = hashMapOf<String, Any>()
            map["id"] = id
            map["type"] = 1
            NetworkApiService.postFormRequest<Any>("/v1/ai/setCover", map)
        } catch (e: Throwable) {
            model.loadingState.dismissDialog.postValue(false)
            //打印错误信息
            e.message?.apply {
                logErrorWithTag(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        model.loadingState.dismissDialog.postValue(false)
        try {
            //处理返回的结果
            coroutineScope(ShowcaseLargeImgViewModelSetCoverInlinedRequestDefaultClosure1x1(result, isToastSucceed, viewModel))
        } catch (e: Throwable) {
            //打印错误信息
            e.message?.apply {
                logError()
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
