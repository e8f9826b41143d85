/*
 * Sends a like or unlike request for a video, then hands the response to likeVideoSuccess, and
 * sends any failure to ErrorHandler with the caller's errorDispose. An optional loading dialog is
 * shown before the request and dismissed on both paths. A failed request returns early, while
 * failures inside the success handling are logged and passed to the same handler.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.info.model.InfoVideo
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope

suspend fun likeVideoRequest(
  isShowDialog: Boolean,
  model: BaseViewModel,
  loadingMessage: String,
  isToastSucceed: Boolean,
  isToast: Boolean,
  errorDispose: ((AppException) -> Unit)?,
  info: InfoVideo,
  mid: Long?,
  successInfo: InfoVideo,
  block: () -> Unit
) {
  val response = try {
    if (isShowDialog) {
      model.loadingChange.showDialog.postValue(loadingMessage)
    }
    val params: HashMap<String, Any> = HashMap()
    params["videoId"] = info.videoId
    // 2 when the video is already liked, else 1
    params["type"] = if (info.isLike) { 2 } else { 1 }
    // A null mid leaves the key out of the request entirely.
    if (mid != null) {
      params["mid"] = mid
    }
    NetworkApiService.request<Any>("/v1/ai/videoLike", params)
  } catch (t: Throwable) {
    // The dialog is dismissed here as well, because the return below skips the later dismiss.
    model.loadingChange.dismissDialog.postValue(false)
    val message = t.message
    if (message != null) {
      val simpleName = model.javaClass.simpleName
      message.logWithTag(simpleName, true)
    }
    t.printStackTrace()
    ErrorHandler.handle(ExceptionHandle.toAppException(t, isToast), errorDispose)
    return
  }
  model.loadingChange.dismissDialog.postValue(false)
  try {
    // coroutineScope waits for likeVideoSuccess and any coroutines it starts, so their failures
    // are rethrown into the catch below.
    coroutineScope {
      AiInfoViewModelLikeVideoInlinedRequestDefaultClosure1x1(response, isToastSucceed, successInfo, block).invoke(this)
    }
  } catch (e: Throwable) {
    val message = e.message
    if (message != null) {
      message.logError()
    }
    e.printStackTrace()
    ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
  }
}
