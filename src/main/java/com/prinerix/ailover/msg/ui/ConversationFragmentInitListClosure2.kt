/*
 * Supplier returning the fragment's message list; the untyped receiver is cast to
 * ConversationFragment on every call, so any other receiver throws ClassCastException.
 */
package com.prinerix.ailover.msg.ui

import com.prinerix.ailover.msg.beans.ChatMsgBean
import java.util.ArrayList

class ConversationFragmentInitListClosure2(
    private val receiver: Any
) : () -> ArrayList<ChatMsgBean>? {
    override operator fun invoke(): ArrayList<ChatMsgBean>? {
        return (receiver as ConversationFragment).getMessageList()
    }
}
