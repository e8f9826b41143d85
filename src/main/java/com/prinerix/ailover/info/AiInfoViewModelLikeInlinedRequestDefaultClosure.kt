/*
 * Sends a gallery like request as a suspend closure that receives a coroutine scope, and can show
 * a loading dialog first. When the post succeeds, it dismisses the dialog and runs
 * AiInfoViewModelLikeInlinedRequestDefaultClosure1x1 on the response inside a child scope. If the
 * request or that handler throws, the error is logged, converted with ExceptionHandle and passed
 * to ErrorHandler along with errorDispose.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.info.model.Gallery
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class AiInfoViewModelLikeInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val gallery: Gallery,
    val imgType: Int,
    val mid: AtomicReference<Long?>,
    val gallery1: Gallery,
    val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val requestMap = HashMap<String, Any>().apply {
                put("wardrobeImgId", gallery.wardrobeImgId)
                // The type is taken from the current like state: a liked gallery sends 2 and an
                // unliked one sends 1.
                put("type", if (gallery.isLike) 2 else 1)
                put("imgType", imgType)
                // mid is added only when the atomic reference holds a non-null value; otherwise
                // the key is left out.
                mid.get()?.apply { put("mid", this) }
            }
            // An exception from the dialog post, the map building or this call goes to onFailure
            // below.
            NetworkApiService.postForm<Any>("/v1/ai/galleryLike", requestMap)
        }.onSuccess {
            model.loadingChange.dismissDialog.postValue(false)
            // 在子作用域中处理响应数据
            val dataResult = runCatching {
                // coroutineScope waits for the handler and any coroutines it launches. runCatching
                // keeps the handler's exceptions here instead of letting them escape.
                coroutineScope(AiInfoViewModelLikeInlinedRequestDefaultClosure1x1(it, isToastSucceed, gallery1, block))
            }
            dataResult.exceptionOrNull()?.let { throwable ->
                throwable.message?.run { logError() }
                throwable.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(throwable, isToast), errorDispose)
            }
        }?.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            // Request failures are logged under the view model's simple class name.
            it.message?.run { logError(model::class.java.simpleName, true) }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
