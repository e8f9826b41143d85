/*
 * Runs the diy modify request as a suspend closure: it can show a loading dialog, gathers the
 * edited fields into a map and posts it to /v2/ai/diyModify. The response goes to
 * EditDiyInfoViewModelDiyModifyInlinedRequestDefaultClosure1x1, which checks it and runs block.
 * Errors from the request and from that follow-up step are handled the same way, through
 * ErrorHandler with errorDispose. On both paths the dialog is dismissed before that handling.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logDebug as logd
import com.zenlenix.lib.ext.util.logInfo as logi
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.diy.beans.AiInfoBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class EditDiyInfoViewModelDiyModifyInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val baseModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: EditDiyInfoViewModel,
    private val infoBean: AiInfoBean,
    private val nickName: String?,
    private val type: Int?,
    private val category: Int?,
    private val prompt: String?,
    private val profile: String?,
    private val speakingStyle: String?,
    private val headPic: String?,
    private val galleryIds: String?,
    private val voiceId: Int?,
    private val block: () -> Unit,
    private val typeForReset: Int?,
    ownerViewModel: EditDiyInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching covers the dialog, the map and the network call, so an exception from any of
        // them reaches the last onFailure instead of propagating to the caller's scope.
        runCatching {
            if (isShowDialog) baseModel.loadingChange.showDialog.postValue(loadingMessage)
            val map = HashMap<String, Any>()
            // mid comes from infoBean and the other entries from the separate nullable parameters.
            // Each entry passes through viewModel.putOptionalEntryCallback, which decides how a
            // null value is treated.
            viewModel.putOptionalEntryCallback(map, "mid", infoBean.mid)
            viewModel.putOptionalEntryCallback(map, "nickName", nickName)
            viewModel.putOptionalEntryCallback(map, "type", type)
            viewModel.putOptionalEntryCallback(map, "category", category)
            viewModel.putOptionalEntryCallback(map, "prompt", prompt)
            viewModel.putOptionalEntryCallback(map, "profile", profile)
            viewModel.putOptionalEntryCallback(map, "speakingStyle", speakingStyle)
            viewModel.putOptionalEntryCallback(map, "headPic", headPic)
            viewModel.putOptionalEntryCallback(map, "galleryIds", galleryIds)
            viewModel.putOptionalEntryCallback(map, "voiceId", voiceId)
            NetworkApiService.postMap<Any>("/v2/ai/diyModify", map)
        }.onSuccess { response ->
            baseModel.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope suspends until the follow-up closure and any child it launches
                // finish. An AppException thrown for an unsuccessful response therefore lands in
                // this onFailure.
                coroutineScope(
                    EditDiyInfoViewModelDiyModifyInlinedRequestDefaultClosure1x1(response, isToastSucceed, block)
                )
            }.onFailure { e ->
                e.message?.logd()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
                if (typeForReset != null) {
                    viewModel.publicState.value = viewModel.publicState.value
                }
            }
        }.onFailure { e ->
            baseModel.loadingChange.dismissDialog.postValue(false)
            // The outer failure is logged with logi, tagged with the base model's class name. The
            // follow-up failure above uses logd instead.
            e.message?.logi(baseModel.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            if (typeForReset != null) {
                viewModel.publicState.value = viewModel.publicState.value
            }
        }
    }
}
