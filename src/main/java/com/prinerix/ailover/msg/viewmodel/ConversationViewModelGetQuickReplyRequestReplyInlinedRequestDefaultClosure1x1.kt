package com.prinerix.ailover.msg.viewmodel

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.databinding.DialogQuickReplyBinding
import com.prinerix.ailover.msg.beans.ReplyListBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 快捷回复的结果：把回复列在仍打开的弹窗里，点一条即发送并关闭弹窗
 */
class ConversationViewModelGetQuickReplyRequestReplyInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val dialog: AtomicReference<Dialog?>,
    private val binding: DialogQuickReplyBinding,
    private val context: Context,
    private val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) scope.launch { ToastUtils2.showToast(response.responseMsg) }
        val data = response.responseData
        val bean = if (data is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(data), ReplyListBean::class.java)
        } else {
            data as ReplyListBean?
        }
        if (dialog.get()?.isShowing != true) return
        binding.ivLoading.stopAnimation()
        binding.layoutLoading.visibility = View.GONE
        binding.tvRetry.visibility = View.GONE
        binding.layoutReply.visibility = View.VISIBLE
        binding.layoutReply.removeAllViews()
        bean?.list?.forEach { text ->
            val item = TextView(context)
            item.text = text
            item.setOnClickListener {
                dialog.get()?.dismiss()
                viewModel.sendTextMsg(text)
            }
            binding.layoutReply.addView(item)
        }
    }
}
