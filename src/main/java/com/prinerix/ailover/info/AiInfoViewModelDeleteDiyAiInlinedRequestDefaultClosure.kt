/*
 * Sends the delete request for the current AI as a suspend closure. It optionally shows a loading
 * dialog, posts the mid as a form, dismisses the dialog and passes the response to the 1x1
 * closure. Failures in the request or in response handling are turned into an AppException and
 * given to ErrorHandler along with errorDispose.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AiInfoViewModelDeleteDiyAiInlinedRequestDefaultClosure(
	private val isShowDialog: Boolean,
	private val model: BaseViewModel,
	private val loadingMessage: String,
	private val isToastSucceed: Boolean,
	private val isToast: Boolean,
	private val errorDispose: ((e: AppException) -> Unit)?,
	private val viewModel: AiInfoViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		//请求体
		val res: BaseResponse<*>
		try {
			if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
			res = NetworkApiService.postForm<Any>(
				"/v1/ai/diyDelete",
				hashMapOf<String, Any?>().apply {
					// When aiInfoLiveData holds no value, mid is sent as null.
					put("mid", viewModel.aiInfoLiveData.value?.mid)
				})
		} catch (e: Throwable) {
			// The dialog is dismissed here because the return below skips the dismiss that follows
			// the try.
			model.loadingChange.dismissDialog.postValue(false)
			e.message?.logError(model.javaClass.simpleName, true)
			e.printStackTrace()
			val exception = ExceptionHandle.toAppException(e, isToast)
			ErrorHandler.handle(exception, errorDispose)
			// Returning here also leaves res unassigned on the failure path, so response handling
			// never runs.
			return
		}
		model.loadingChange.dismissDialog.postValue(false)
		// 处理响应结果
		try {
			// Anything the response closure throws lands in the catch below, after the dialog has
			// already been dismissed.
			coroutineScope(AiInfoViewModelDeleteDiyAiInlinedRequestDefaultClosure1x1(res, isToastSucceed, viewModel))
		} catch (e: Throwable) {
			e.message?.logError()
			e.printStackTrace()
			val exception = ExceptionHandle.toAppException(e, isToast)
			ErrorHandler.handle(exception, errorDispose)
		}
	}
}
