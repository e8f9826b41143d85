/*
 * Submits a feedback form as a suspend function that a coroutine launcher can call with its scope.
 * It builds a form map from the view model's reason and content, and adds a media type and url
 * only when both an uploaded url and a LocalMedia are present, then posts the map. If isShowDialog
 * is set, the loading dialog is shown before the request, and the dialog is dismissed after any
 * request outcome. A successful call passes the response to ReportSuccessAction inside a child
 * coroutineScope. Exceptions from the request or from that handler both go through ExceptionHandle
 * and ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logDebug as logD
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FeedbackViewModelReportInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String?,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: (AppException) -> Unit,
    private val viewModel: FeedbackViewModel,
    private val url: String?,
    private val media: LocalMedia?,
    requestViewModel: FeedbackViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching covers posting the dialog, building the map and making the network call, so
        // an exception from any of these steps leads to the failure branch below.
        val result = runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val hashMap = HashMap<String, Any?>()
            hashMap["reason"] = viewModel.reason.tyep
            hashMap["desc"] = viewModel.content
            if(url!=null){
                if (media!=null){
                    // formatType is 1 for an image mime type and 2 for any other type, such as a
                    // video.
                    var type =0
                    if (PictureMimeType.isHasImage(media.mimeType)){
                        // 图片
                        type =1
                    }else  { // 视频
                        type =2
                    }
                    hashMap["formatType"] = type
                    hashMap["url"] = url
                }
            }

            NetworkApiService.postForm<Any>("/v1/app/feedback", hashMap)
        }
        if (result.isSuccess) {
            val res = result.getOrThrow()
            model.loadingChange.dismissDialog.postValue(false)
            try {
                // coroutineScope waits for any toast coroutine that ReportSuccessAction launches,
                // and an AppException thrown for a non-success response is caught here and handled
                // like a request error.
                coroutineScope {
                    ReportSuccessAction(res,isToastSucceed,viewModel).invokeSuspend(this)
                }
            } catch (e: Throwable) {
                e.message?.logD()
                e.printStackTrace()
                val exception = ExceptionHandle.toAppException(e, isToast)
                ErrorHandler.handle(exception, errorDispose)
            }
        }
        // Only one of the success and failure branches runs, because a Result holds either a value
        // or an exception.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            model.loadingChange.dismissDialog.postValue(false)
            failure.message?.logE(model.javaClass.simpleName, true)
            failure.printStackTrace()
            val exception = ExceptionHandle.toAppException(failure, isToast)
            ErrorHandler.handle(exception, errorDispose)
        }
    }
}
