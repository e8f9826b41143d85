/*
 * Uploads an edited profile (picture file, nickname and sex) as a multipart request, optionally
 * behind a loading dialog. After a successful upload the dialog is dismissed and the response goes
 * to MeViewModelRequestEditInlinedRequestDefaultClosure2x1, run inside coroutineScope. Failures
 * from the upload and from that follow-up both go through ExceptionHandle.toAppException and then
 * ErrorHandler.handle with errDis. Error code 1440 also reloads the stored head picture into the
 * dialog's ivHead view.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import android.widget.ImageView
import app.config.DiyConfigHolder
import model.UserInfo
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class MeViewModelRequestEditInlinedRequestDefaultClosure2(
    val isShowDialog: Boolean,
    val requestViewModel: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errDis: ((AppException) -> Unit)?,
    val simpleInfo: UserInfo,
    val meViewModel: MeViewModel,
    val successInfo: UserInfo,
    capturedViewModel: MeViewModel,
    val resetInfo: UserInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                // postValue lets this run off the main thread; the dialog is dismissed in both
                // result branches.
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            val file = File(simpleInfo.picPath) // 图片路径
            // A null picName throws here, so the request is skipped and the outer failure branch
            // handles it.
            val fileName = simpleInfo.picName!! // 上传的文件名
            // 自定义表单数据
            val fields = HashMap<String, String>().apply {
                put("nickname", simpleInfo.name)
                put("sex", simpleInfo.sex.toString())
            }

            NetworkApiService.uploadFile<Any>("/v2/user/updateMyInfo", file, simpleInfo.mimeType ?: "image/*", fields, "headPic")
        }.onSuccess { baseResponse ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            // Errors thrown while processing the response, such as a non-success code, are caught
            // here. The dialog was already dismissed before this point.
            runCatching {
                // coroutineScope returns only after any coroutines launched by the block finish,
                // so their failures also reach onFailure.
                coroutineScope(
                    MeViewModelRequestEditInlinedRequestDefaultClosure2x1(
                        baseResponse,
                        isToastSucceed,
                        meViewModel,
                        successInfo
                    )
                )
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()

                // The error is converted and passed to ErrorHandler first, and only then is the
                // code checked.
                ExceptionHandle.toAppException(
                        e,
                        isToast
                    ).also { ErrorHandler.handle(it, errDis) }.apply {
                    when (errCode) {
                        // 错误码1440时恢复显示当前头像
                        1440 -> {
                            var view: ImageView? = null
                            // If the dialog is null or has no ivHead view, nothing is reloaded and
                            // resetInfo.picPath stays unchanged.
                            meViewModel.dialog?.findViewById<ImageView?>(R.id.ivHead)?.let {
                                view = it
                            }
                            view?.let {
                                resetInfo.picPath = null
                                ImageLoaderUtil.loadImage(
                                    it,
                                    DiyConfigHolder.userInfo.user?.headPic?.toImageUrl() ?: ""
                                )
                            }
                        }
                    }
                }
            }
        }.onFailure { e ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            // Unlike the inner branch, this log is tagged with the view model's simple class name.
            e.message?.logError(requestViewModel.javaClass.simpleName, true)
            e.printStackTrace()

            ExceptionHandle.toAppException(
                    e,
                    isToast
                ).also { ErrorHandler.handle(it, errDis) }.apply {
                when (errCode) {
                    // 错误码1440时恢复显示当前头像
                    1440 -> {
                        var view: ImageView? = null
                        meViewModel.dialog?.findViewById<ImageView?>(R.id.ivHead)?.let {
                            view = it
                        }
                        view?.let {
                            resetInfo.picPath = null
                            ImageLoaderUtil.loadImage(
                                it,
                                DiyConfigHolder.userInfo.user?.headPic?.toImageUrl() ?: ""
                            )
                        }
                    }
                }
            }
        }
    }
}
