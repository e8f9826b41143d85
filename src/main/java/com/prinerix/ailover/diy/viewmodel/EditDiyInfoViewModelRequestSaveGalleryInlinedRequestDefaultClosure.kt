/*
 * Saves the DIY cover and gallery by sending the mid, the cover id and the gallery item ids to the
 * diyModify endpoint, with an optional loading dialog. The dialog is dismissed on both outcomes.
 * Request failures are logged, converted to an AppException and given to ErrorHandler with
 * errorDispose. Otherwise the response goes to the follow-up closure run inside coroutineScope,
 * and its failures take the same path.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class EditDiyInfoViewModelRequestSaveGalleryInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val thisRequest: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: EditDiyInfoViewModel,
    val coverId: Int?,
    val galleryNativeList: List<GalleryItem>?,
    inlinedViewModel: EditDiyInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val baseResponse = try {
            //显示Loading
            if (isShowDialog) thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.request<Any>(
                "/v2/ai/diyModify", arrayMapOf(
                    "mid" to viewModel.aiMid?.toInt(),
                    "coverId" to coverId, "galleryIds" to arrayListOf<Int>().apply {
                        // Items with a null id are skipped, and a null list sends an empty list,
                        // so ids 3, null and 7 give [3, 7].
                        galleryNativeList?.forEach {
                            it.id?.apply {
                                add(this.toInt())
                            }
                        }
                    }
                )
            )
        } catch (e: Throwable) {
            //关闭Loading
            thisRequest.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logError(thisRequest.javaClass.simpleName, true)
            }
            e.printStackTrace()
            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
            // Returning here keeps the success step from running without a response.
            return
        }
        //关闭Loading
        thisRequest.loadingChange.dismissDialog.postValue(false)
        // The dialog is already dismissed here, so failures while handling the response only log
        // and report the error.
        try {
            coroutineScope(
                EditDiyInfoViewModelRequestSaveGalleryInlinedRequestDefaultClosure1x1(
                    baseResponse, isToastSucceed, viewModel
                )
            )
        } catch (e: Throwable) {
            e.message?.let {
                it.logError()
            }
            e.printStackTrace()
            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
        }
    }
}
