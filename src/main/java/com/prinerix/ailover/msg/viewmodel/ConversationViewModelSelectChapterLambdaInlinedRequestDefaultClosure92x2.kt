/*
 * Sends the chapter-open request for simpleAiInfo and passes the response to a result stage, with
 * a loading dialog and error handling around both. When invoked, it may post the dialog message,
 * then posts to /v1/ai/chapterOpen, and dismisses the dialog whether or not the request failed. A
 * failed request is logged, turned into an AppException using isToast, and handed to ErrorHandler
 * with errorDispose. Errors thrown by the result stage go to the same handler. The result stage
 * gets response, isToastSucceed, viewModel, bean and block.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 打开章节的请求
 */
class ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x2(
    val isShowDialog: Boolean, //是否显示加载框
    val model: BaseViewModel,
    val loadingMessage: String, //加载框内容
    val isToastSucceed: Boolean, //是否提示请求成功的信息 例如（收藏成功）
    val isToast: Boolean, //是否提示错误信息
    val errorDispose: ((AppException) -> Unit)?, //请求出现异常或失败的处理
    val simpleAiInfo: SimpleAiInfoBean,
    val viewModel: ConversationViewModel,
    val bean: SimpleAiInfoBean,
    val block: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The try is an expression and the catch always returns, so response is only bound when
        // the post succeeds, and the result stage never runs after a failed request.
        val response = try {
            //需要时显示加载框
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            //发起请求
            NetworkApiService.post<Any>("/v1/ai/chapterOpen", ConversationViewModelSelectChapterClosure1x3x1(simpleAiInfo))
        } catch (e: Throwable) {
            //关闭弹窗
            model.loadingChange.dismissDialog.postValue(false)
            //打印错误消息
            e.message?.apply {
                logErrorWithTag(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            //处理错误
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        //关闭弹窗
        model.loadingChange.dismissDialog.postValue(false)
        //处理请求结果
        kotlin.runCatching {
            // coroutineScope waits for the result stage and any coroutines it launches, so their
            // failures come back here for onFailure.
            coroutineScope(
                ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x2x1(
                    response,
                    isToastSucceed,
                    viewModel,
                    bean,
                    block
                )
            )
        }.onFailure {
            //打印错误消息
            it.message?.apply {
                logError()
            }
            it.printStackTrace()
            //处理错误
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
