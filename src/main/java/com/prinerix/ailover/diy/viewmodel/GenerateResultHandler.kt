/*
 * Processes a generation response inside a coroutine scope. An unsuccessful response becomes an
 * AppException. Otherwise an optional toast is launched, the payload is turned into a
 * GenerateTaskBean, and both the view model and the shared user config are updated from it.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GenerateTaskBean
import app.config.DiyConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GenerateResultHandler(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val model: DiyPicGenerateFreeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throwing here sends server-side failures through the caller's runCatching error path,
        // the same one used for network errors.
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) {
            scope.launch(block = GenerateResponseToast(response))
        }
        // Gson may hand back the payload as a raw map; convert it to the bean in that case
        val data =
            when (val raw = response.responseData) {
                is LinkedTreeMap<*, *> ->
                    GsonUtils.fromJson(
                        JsonConverter.toJson(raw),
                        GenerateTaskBean::class.java,
                    )
                else -> raw
            } as GenerateTaskBean
        // Cleared before picCount is set, so the flag already reads false when the new task id is
        // published.
        model.loopFinished = false
        DiyConfigHolder.userInfo.diyGILeft = data.diyGILeft
        model.picCount.value =
            data.taskId
    }
}
