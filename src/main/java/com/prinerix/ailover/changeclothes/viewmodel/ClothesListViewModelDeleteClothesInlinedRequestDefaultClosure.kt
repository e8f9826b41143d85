/*
 * Deletes one clothing item by id as a suspend closure run in a coroutine scope. It optionally
 * posts a loading message, sends the id to the delete endpoint, and dismisses the dialog whether
 * the request succeeds or fails. Both a thrown request and a non-success response end up as an
 * AppException passed to ErrorHandler with the error callback. On success it toasts the delete
 * message and then runs block.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.prinerix.ailover.viewmodel.showResponseMessage
import java.util.HashMap

/**
 * 删除衣服
 */
class ClothesListViewModelDeleteClothesInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val msg: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val error: (AppException) -> Unit,
    val clothesId: Int,
    val viewModel: ClothesListViewModel,
    val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //显示进度弹窗
        val result = try {
            // The dialog appears only when isShowDialog is set, and postValue lets this run off
            // the main thread.
            if (isShowDialog) model.loadingChange.showDialog
                .postValue(msg)
            val map = HashMap<String, Any>()
            map["id"] = clothesId
            // The value of this call becomes result, and any exception it throws skips to the
            // catch below.
            NetworkApiService.postMap<Any>("/v1/ai/clothingDelete", map)
        } catch (e: Throwable) {
            // The dialog is dismissed before error handling so it does not stay open after a
            // failed request.
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logWithTag(model.javaClass.simpleName, true) }
            //会捕获这里的具体原因
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), error)
            // Returning here skips the success handling, because no result exists to process.
            return
        }

        model.loadingChange.dismissDialog.postValue(false)
        try {
            //请求成功
            coroutineScope {
                // A non-success response is thrown and caught just below, so it takes the same
                // error path as a failed request.
                if (result.isSuccess()) {
                    if (isToastSucceed) {
                        showResponseMessage(result)
                    }
                    val data: Any? = result.responseData
                    if (data != null && data is LinkedTreeMap<*, *>) {
                        val json = JsonConverter.toJson(data)
                        GsonUtils.fromJson(json, Any::class.java)
                    }
                    // This toast appears even when isToastSucceed is false, and block runs only
                    // after it.
                    ToastUtils2.show(viewModel.getString(R.string.delete_successful))
                    block.invoke()
                } else {
                    throw AppException(
                        result.responseCode,
                        result.responseMsg,
                        result.responseMsg
                    )
                }
            }

        } catch (e: Throwable) {
            e.message?.let { it.logMessage() }
            //会捕获具体的错误信息
            e.printStackTrace()

            // Exceptions thrown by block also arrive here, because it runs inside this try.
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), error)
        }
    }
}
