/*
 * Handles the upload response. A failed response is thrown as an AppException, and an optional
 * success toast is launched in the given scope. The returned galleryId is then written onto the
 * selected profile, which is published through profileEvent.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UploadProfileResponseTask(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: DiyFastSelectViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            // This propagates to the caller, which converts it and reports it through
            // ErrorHandler.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
        if (isToastSucceed) {
            // The toast is launched and not awaited, so parsing continues at once.
            scope.launch(block = DiyFastSelectViewModelUploadProfileInlinedRequestDefaultClosure1x1x1(response))
        }

        // A Gson LinkedTreeMap is converted back through JSON into a plain Map
        val data = response.responseData
        val mapinfo = if (data is LinkedTreeMap<*,*>) {
            GsonUtils.fromJson<Map<*,*>>(JsonConverter.toJson(data), Map::class.java)
        } else {
            data as Map<*,*>
        }
        // Gson reads JSON numbers as Double, so the id is cast to Double and truncated, for
        // example 42.0 becomes 42. A missing key throws.
        viewModel.selectedProfile?.galleryId = (mapinfo["galleryId"] as Double).toInt()

        viewModel.profileEvent.value = viewModel.selectedProfile
    }

}
