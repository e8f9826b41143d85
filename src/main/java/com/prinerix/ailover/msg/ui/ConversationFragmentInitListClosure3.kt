package com.prinerix.ailover.msg.ui

import com.prinerix.ailover.msg.beans.ChatMsgBean
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

class ConversationFragmentInitListClosure3(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    ConversationFragment::class.java,
    "getAllMsgs",
    "getAllMsgs()Ljava/util/ArrayList;",
    0
),
    () -> ArrayList<ChatMsgBean>? {
    override operator fun invoke(): ArrayList<ChatMsgBean>? {
        return (receiver as ConversationFragment).getAllMsgs()
    }
}
