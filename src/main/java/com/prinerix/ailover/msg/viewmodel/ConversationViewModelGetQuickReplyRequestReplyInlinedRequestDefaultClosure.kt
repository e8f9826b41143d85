/*
 * Runs the quick-reply request as a suspend block: builds form fields from the conversation view
 * model's mode flags, posts them to the prompt-reply endpoint, then hands the response to a nested
 * handler inside coroutineScope. The loading dialog is shown before the request and dismissed
 * either after it or in the failure path. Any failure, from the request or from the handler, is
 * logged, converted to an AppException and passed to ErrorHandler with the optional errorDispose
 * callback. It also turns the quick-reply dialog held in dialog2 into a retry message if that
 * dialog is still showing.
 */
package com.prinerix.ailover.msg.viewmodel

import android.app.Dialog
import com.zenlenix.lib.ext.util.logError
import android.content.Context
import android.view.View
import androidx.collection.ArrayMap
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.torletor.chatbot.databinding.DialogQuickReplyBinding
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class ConversationViewModelGetQuickReplyRequestReplyInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    private val dialog: AtomicReference<Dialog?>,
    private val binding: DialogQuickReplyBinding,
    private val context: Context,
    viewModel2: ConversationViewModel,
    private val dialog2: AtomicReference<Dialog?>,
    private val binding2: com.torletor.chatbot.databinding.DialogQuickReplyBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: BaseResponse<*> = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val build = ArrayMap<String, Any>()
            // mid must be set; a null throws NullPointerException here, which the catch below
            // turns into the retry state just like a network error.
            build["mid"] = viewModel.mid!!.toLong()
            // Optional fields are added only while the matching mode is on, so a plain chat sends
            // just mid.
            if (viewModel.isStoryMode.get()) {
                build["cardId"] = viewModel.cardId
            }
            if (viewModel.isSimulateMode.get()) {
                build["simulateId"] = viewModel.simulateId
            }
            if (viewModel.isStrategyMode.value) {
                build["mode"] = 2
            }
            NetworkApiService.postForm<Any>("/v1/im/promptReply", build)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.run { this.logError(model.javaClass.simpleName, true) }
            e.printStackTrace()

            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
            // Switch the still open dialog to its retry state
            dialog2.get()?.let {
                if (it.isShowing) {
                    binding2.run {
                        tvRetry.visibility = View.VISIBLE
                        layoutReply.visibility = View.GONE
                        layoutLoading.visibility = View.GONE
                        ivLoading.stopAnimation()
                        tvRetry.text = error.errorMsg
                    }
                }
            }
            // Returning here skips the second dismiss and the result handler, so no response is
            // processed after a failed request.
            return
        }

        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the handler and any children it launches, so their
            // exceptions reach the catch below; the handler gets dialog and binding, while the
            // failure path uses dialog2 and binding2.
            coroutineScope(
                ConversationViewModelGetQuickReplyRequestReplyInlinedRequestDefaultClosure1x1(
                    result, isToastSucceed, dialog, binding, context, viewModel
                )
            )
        } catch (e: Throwable) {
            // Unlike the request failure, the loading dialog is not dismissed again here because
            // it was already dismissed above.
            e.message?.run { this.logError() }
            e.printStackTrace()

            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
            // Switch the still open dialog to its retry state
            dialog2.get()?.let {
                if (it.isShowing) {
                    binding2.run {
                        tvRetry.visibility = View.VISIBLE
                        layoutReply.visibility = View.GONE
                        layoutLoading.visibility = View.GONE
                        ivLoading.stopAnimation()
                        tvRetry.text = error.errorMsg
                    }
                }
            }
        }
    }
}
