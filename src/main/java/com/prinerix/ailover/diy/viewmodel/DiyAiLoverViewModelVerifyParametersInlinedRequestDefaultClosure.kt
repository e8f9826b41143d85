package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.File

/** 上传攻略封面图，成功后记下封面并继续校验攻略内容 */
class DiyAiLoverViewModelVerifyParametersInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val galleryItem: GalleryItem,
    private val resultItem: GalleryItem,
    private val viewModel: DiyAiLoverViewModel,
    owner: DiyAiLoverViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            val params = hashMapOf<String, Any>("type" to 2)
            NetworkApiService.uploadFile<Any>(
                "/v1/ai/diyUpload", File(galleryItem.nativeUrl ?: ""), galleryItem.mimeType ?: "image/jpeg", params, "data"
            )
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            if (e is CancellationException) throw e
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            coroutineScope(
                DiyAiLoverViewModelVerifyParametersInlinedRequestDefaultClosure1x1(response, isToastSucceed, resultItem, viewModel)
            )
        } catch (e: Throwable) {
            e.message?.logError()
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
