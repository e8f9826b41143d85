/*
 * Callback for an IM SDK send that wraps the sent V2TIMMessage in a ChatMsgBean and publishes it
 * on the app-wide chatMsgLiveData. A null message publishes nothing, and onError takes no action.
 */
package com.prinerix.ailover.msg.viewmodel

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ChatMsgBean

class ChatMsgResultCallback : V2TIMValueCallback<V2TIMMessage> {

    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
        // Publish the sent message to the app-wide chat message stream
        if (v2TIMMessage == null) return
        val chatMsgBean = ChatMsgBean(v2TIMMessage);
        appViewModel.chatMsgLiveData.value = chatMsgBean
    }

    override fun onError(code: Int, desc: String?) {


    }
}
