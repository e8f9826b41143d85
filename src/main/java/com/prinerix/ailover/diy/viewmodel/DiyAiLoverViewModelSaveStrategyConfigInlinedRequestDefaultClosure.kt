/*
 * Sends a save request for the strategy configuration and hands the server response to
 * DiyAiLoverViewModelSaveStrategyConfigInlinedRequestDefaultClosure1x1 inside a child
 * coroutineScope. The form always carries mid. It then carries either a delete flag or only the
 * fields whose Equal flag is false. Errors thrown before the response arrives go to
 * handleRequestError and skip the follow-up. Errors thrown by the follow-up go to handleSaveError.
 * Both handlers pass the converted AppException and errorDispose to ErrorHandler and then set the
 * view model's dismissDialog.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * A false Equal flag means that field is sent. isToast only affects exception conversion, while
 * isToastSucceed is only forwarded to the follow-up closure.
 */
class DiyAiLoverViewModelSaveStrategyConfigInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String?,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DiyAiLoverViewModel,
    private val coverEqual: Boolean,
    private val titleEqual: Boolean,
    private val plotEqual: Boolean,
    private val scoreNameEqual: Boolean,
    private val scoreEqual: Boolean,
    private val targetEqual: Boolean,
    private val roundsEqual: Boolean,
    // not used by this closure
    viewModel2: DiyAiLoverViewModel,
    viewModel3: DiyAiLoverViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns early after a request failure, so the follow-up closure never runs without a
     * response.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val map = hashMapOf<String, Any>()
            // A null sourceId is sent as 0L.
            map["mid"] = viewModel.sourceId ?: 0L
            // A disabled strategy sends only mid and deleteStrategy. For example, disabled with
            // titleEqual false still sends just {mid, deleteStrategy=true}.
            if (viewModel.strategyDisabled) {
                map["deleteStrategy"] = true
            } else {
                if (!coverEqual) {
                    // Falls back to 0 when there is no image or the image has no id.
                    map["strategyImgId"] = viewModel.strategyImage.value?.id?:0
                }
                if (!titleEqual) {
                    map["title"] = viewModel.strategyTitle.get()
                }
                if (!plotEqual) {
                    map["plot"] = viewModel.strategyPlot.get()
                }
                if (!scoreNameEqual) {
                    map["scoreName"] = viewModel.strategyScoreName.get()
                }
                if (!scoreEqual) {
                    map["score"] = viewModel.scoreValue.get()
                }
                if (!targetEqual) {
                    map["target"] = viewModel.targetValue.get()
                }
                if (!roundsEqual) {
                    map["rounds"] = viewModel.roundsValue.get()
                }
            }
            // The result of this call is the value of the try expression and becomes the follow-up
            // closure's response.
            NetworkApiService.postForm<Any>("/v2/ai/diyModify",map)
        } catch (e:Throwable){
            // Catches failures from showing the dialog, building the map and posting alike.
            handleRequestError(e)
            return
        }

        // On this path the dialog is dismissed before the follow-up runs. On the failure path
        // handleRequestError dismisses it instead.
        model.loadingChange.dismissDialog.postValue(false)

        try {
            // Exceptions thrown by the follow-up, such as a failed response it rejects, are caught
            // below and go to handleSaveError.
            coroutineScope(
                DiyAiLoverViewModelSaveStrategyConfigInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel)
            )
        } catch (e:Throwable){
            handleSaveError(e)
        }
    }

    private fun handleRequestError(e: Throwable) {
        model.loadingChange.dismissDialog.postValue(false)

        // Logs the message under the model's simple class name.
        e.message?.let {it.logError(model.javaClass.simpleName, true) }

        e.printStackTrace()

        ErrorHandler.handle(ExceptionHandle.toAppException(e,isToast), errorDispose)

        viewModel.loadingChange.dismissDialog.setValue(true)
    }

    /**
     * Unlike handleRequestError, this does not post dismissDialog on model and logs without a
     * class-name tag.
     */
    private fun handleSaveError(e: Throwable) {
        e.message?.let {it.logError() }

        e.printStackTrace()

        ErrorHandler.handle(ExceptionHandle.toAppException(e,isToast), errorDispose)

        viewModel.loadingChange.dismissDialog.setValue(true)
    }

}
