/*
 * Uploads the view model's current gallery image as a suspend closure run in a coroutine scope,
 * optionally showing a loading dialog first. The dialog is dismissed whether the upload call
 * succeeds or throws. On a success response, the server's id and url are copied onto the view
 * model's gallery item and AI picture generation is started. A non-success code, or any exception
 * during upload or handling, is logged and passed to ErrorHandler with the optional errorDispose
 * callback.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 上传图片
 */
class DiyPicGenerateFreeViewModelUploadPicInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DiyPicGenerateFreeViewModel,
    requestReceiver: DiyPicGenerateFreeViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null galleryItem fails at the mimeType assertion inside runCatching, so it reaches the
     * outer failure branch rather than escaping.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.uploadFile<Any>( // the answer is a map that the success branch turns into a GalleryItem
                apiPath = "/v1/ai/diyUpload",
                file = File(viewModel.galleryItem?.nativeUrl ?: ""),
                contentType = viewModel.galleryItem!!.mimeType!!,
                params = hashMapOf("type" to 3),
                "data"
            )
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope waits for the launched child and rethrows its failure, so the
                // inner onFailure sees errors from that child too.
                coroutineScope {
                    if (response.isSuccess()) {
                        // 显示请求成功的信息
                        if (isToastSucceed) {
                            // Launched as a child of this scope and given the whole response; it
                            // runs only when isToastSucceed is set.
                            this.launch(block = DiyPicGenerateFreeViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1x1(response))
                        }
                        // A LinkedTreeMap is turned into a GalleryItem by a JSON round trip. Any
                        // other value is cast, and a mismatched type throws into the inner failure
                        // handler.
                        val data = when (response.getResponseData()) {
                            is LinkedTreeMap<*, *> -> {
                                GsonUtils.fromJson(
                                    JsonConverter.toJson(response.getResponseData()),
                                    GalleryItem::class.java
                                )
                            }

                            else -> {
                                (response.getResponseData() as GalleryItem)
                            }
                        }
                        // id and url are written before requestGenerateAiPic so that generation
                        // reads the uploaded values.
                        viewModel.galleryItem!!.id = data.id
                        viewModel.galleryItem!!.url = data.url
                        viewModel.requestGenerateAiPic()
                    } else {
                        // Code and message from the response become an AppException, routed to the
                        // same handler as thrown errors.
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg()
                        )
                    }

                }
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                // Tagged with the owning view model's class name.
                it.logErrorWithTag(
                    model.javaClass.simpleName,
                    true
                )
            }
            e.printStackTrace()
            // isToast is handed to the conversion, as on the inner path.
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }

}
