/*
 * Uploads a reference image, then requests picture generation. It shows an optional loading
 * dialog, uploads the image file with type 3, and reads the response. On success it stores the
 * returned url on resultMedia and calls requestGenerateAiPic. Failures from the upload and from
 * handling its result take the same steps: they are logged, turned into an AppException, and
 * passed to ErrorHandler with errorDispose. Error code 1270 also clears localMediaLive, and the
 * dialog is finally dismissed with true.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.model.OpenLocalMedia
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File

class DiyAiGeneratePicViewModelUploadReferImgInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val media: OpenLocalMedia,
    private val resultMedia: OpenLocalMedia,
    private val viewModel: DiyAiGeneratePicViewModel,
    owner: DiyAiGeneratePicViewModel
) : suspend (CoroutineScope) -> Unit {
    /** 上传参考图 */
    override suspend fun invoke(scope: CoroutineScope){

        // Only the dialog and the upload run in this runCatching, so a file or network failure
        // goes to the else branch, not to the onFailure below.
        val data = runCatching {
            if (isShowDialog) thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            // The compressed copy is used if there is one, otherwise the file at realPath.
            val file = File(media.localMedia.compressPath ?: media.localMedia.realPath)
            val mimeType = media.localMedia.mimeType
            val imgParam = HashMap<String, Any>()
            imgParam["type"] = 3
            //发起请求
            NetworkApiService.uploadFile<Any>(
                "/v1/ai/diyUpload",file,mimeType,imgParam,"data")
        }
        if (data.isSuccess) {
            // The dialog closes before the response is handled, so any failure later on closes it
            // a second time, with true.
            thisRequest.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // The coroutineScope lets the toast run in a child launch, and anything thrown
                // inside reaches onFailure, including the AppException for a response that is not
                // a success.
                coroutineScope {
                    val result = data.getOrThrow()
                    //请求成功
                    if (result.isSuccess()) {

                        if (isToastSucceed) {
                            launch { ToastUtils2.showToast(result.responseMsg) }
                        }
                        // A generic Any response can come back as a LinkedTreeMap. It is turned
                        // back into JSON and read as a GalleryItem. Any other value is cast
                        // directly.
                        val item =if ( result.responseData is LinkedTreeMap<*, *>) {
                            val json = JsonConverter.toJson(result.responseData)
                            GsonUtils.fromJson(json, GalleryItem::class.java)
                        }else{
                            result.responseData as GalleryItem
                        }

                        resultMedia.url = item.url
                        viewModel.requestGenerateAiPic()
                    } else {
                        //请求失败
                        throw AppException(result.responseCode, result.responseMsg, result.responseMsg)
                    }
                }

            }.onFailure {
                it.message?.let { it1 -> it1.logError() }
                it.printStackTrace()
                //数据错误处理
                val appException = ExceptionHandle.toAppException(it, isToast)
                val ret = appException.also { ErrorHandler.handle(it, errorDispose) }
                // Besides the usual handling, code 1270 clears the selected local media.
                if (ret.errCode==1270){
                    viewModel.localMediaLive.value=null
                }
                // setValue is the synchronous LiveData call and must run on the main thread.
                viewModel.loadingChange.dismissDialog.setValue(true)
            }
        } else {
            thisRequest.loadingChange.dismissDialog.postValue(false)
            data.exceptionOrNull()?.let {
                it.message?.let { it1 ->
                    it1.logError(thisRequest.javaClass.simpleName,true) }
                it.printStackTrace()
                //数据错误处理
                val appException = ExceptionHandle.toAppException(it, isToast)
                val ret = appException.also { ErrorHandler.handle(it, errorDispose) }
                if (ret.errCode==1270){
                    viewModel.localMediaLive.value=null
                }
                viewModel.loadingChange.dismissDialog.setValue(true)

            }
        }

    }
}
