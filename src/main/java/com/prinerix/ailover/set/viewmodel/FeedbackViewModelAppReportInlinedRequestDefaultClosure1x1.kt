/*
 * Turns the upload response into an UploadResult and passes its url, together with the same media,
 * on to FeedbackViewModel.report.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import upload.UploadResult

class FeedbackViewModelAppReportInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: FeedbackViewModel,
    private val media: LocalMedia
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Because of the throw, report is never reached for a failed response.
        if (!response.isSuccess) {
            //如果code错误走BaseViewModel的统一错误处理
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.showToast(response.responseMsg)
            }
        }
        val responseData = response.responseData
        // Untyped data that Gson has left as a LinkedTreeMap is re-serialised and parsed as
        // UploadResult, and other values are cast directly. Null data, or data of any other type,
        // makes the cast throw.
        val data = (if (responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson<UploadResult>(JsonConverter.toJson(responseData), UploadResult::class.java)
        } else {
            responseData
        }) as UploadResult
        viewModel.report(data.url, media)
    }
}
