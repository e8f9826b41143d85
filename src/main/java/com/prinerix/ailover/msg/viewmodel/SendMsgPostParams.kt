/*
 * Fills the parameter map that NetworkApiService.postWithBuilder sends for one chat message;
 * invoke only forwards to buildPostParams. Which keys it writes depends on the message kind and on
 * the view model's story, simulate and regenerate state.
 */
package com.prinerix.ailover.msg.viewmodel

import android.util.Base64
import androidx.collection.ArrayMap
import com.prinerix.ailover.msg.beans.ChatMsgBean
import java.io.File

internal class SendMsgPostParams(
    private val msg: ChatMsgBean,
    private val viewModel: ConversationViewModel,
) : (ArrayMap<String, Any>) -> Unit {
    override fun invoke(postMap: ArrayMap<String, Any>) {
        buildPostParams(postMap)
    }

    fun buildPostParams(postMap: ArrayMap<String, Any>) {
        // A null customMsgBean or mid makes the !! throw here, and the map is left partly filled.
        postMap["type"] = msg.customMsgBean!!.msgType

        postMap["mid"] = viewModel.mid!!.toLong()

        // The story and simulate flags are checked separately, so both ids can be sent together.
        if (viewModel.isStoryMode.get()) {
            postMap["cardId"] = viewModel.cardId
        }
        if (viewModel.isSimulateMode.get()) {
            postMap["simulateId"] = viewModel.simulateId
        }

        when {
            // Text is Base64 encoded with NO_WRAP so no line breaks enter the value; for example
            // "hi" becomes "aGk=".
            msg.customMsgBean!!.isTextMsg -> {
                //普通文本消息
                postMap["content"] = Base64.encodeToString(
                    msg.customMsgContent!!.text!!.toByteArray(),
                    Base64.NO_WRAP
                )
                // audioLen and fileName are still sent for text, with empty values.
                postMap["audioLen"] = 0
                postMap["fileName"] = ""
            }

            msg.customMsgBean!!.isVoiceMsg -> {
                // audioUrl is read as a local path, and the whole file is loaded into memory.
                // Messages that are neither text nor voice get no content, audioLen or fileName
                // keys.
                val file = File(msg.customMsgContent?.audioUrl!!)
                postMap["fileName"] = file.name

                //语音消息
                postMap["audioLen"] =
                    msg.customMsgContent?.audioLen ?: 0

                postMap["content"] = Base64.encodeToString(
                    file.readBytes(), Base64.NO_WRAP
                )
            }
        }
        // regenerateMsgId is added only when regenerableMsg holds a bean whose regenerate flag is
        // true.
        val regenerateBean = viewModel.regenerableMsg.get()?.customMsgBean
        if (regenerateBean != null && regenerateBean.nativeStates?.regenerateMsg?.isRegenerate == true) {
            postMap["regenerateMsgId"] =
                regenerateBean.msgId.toLong()
        }

    }
}
