/*
 * Chooses which item binder renders a chat message, letting a multi-type adapter show one
 * ChatMsgBean class with several layouts. The custom message flags are tested in a fixed priority
 * order and the first true one decides the binder; the position argument is not used.
 */
package com.prinerix.ailover.msg.ui

import com.drakeet.multitype.ItemViewBinder
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.binder.MsgAiItemBinder
import com.prinerix.ailover.msg.binder.MsgMineItemBinder
import com.prinerix.ailover.msg.binder.MsgNoticeItemBinder
import com.prinerix.ailover.msg.binder.MsgNoticeItemBinder1
import com.prinerix.ailover.msg.binder.MsgPlotItemBinder
import com.prinerix.ailover.msg.binder.MsgPrologueItemBinder
import kotlin.reflect.KClass

object ConversationFragmentInitListClosure5 : (Int, ChatMsgBean) -> KClass<out ItemViewBinder<ChatMsgBean, *>> {
    override operator fun invoke(position: Int, message: ChatMsgBean): KClass<out ItemViewBinder<ChatMsgBean, *>> {
        var cls: KClass<out ItemViewBinder<ChatMsgBean, *>>
        val customMsgBean = message.customMsgBean
        // A null customMsgBean makes every flag check false, so such a message falls through to
        // the self or AI binder.
        if (customMsgBean?.isPrologueMsg == true) {
            cls = MsgPrologueItemBinder::class
        } else {
            if (customMsgBean?.isNoticeMsg == true) {
                cls = MsgNoticeItemBinder::class
            } else {
                if (customMsgBean?.isWidthNoticeMsg == true) {
                    cls = MsgNoticeItemBinder1::class
                } else {
                    // Plot, story chapter and prompt messages share one binder; for example, a
                    // message flagged as both notice and plot gets MsgNoticeItemBinder because
                    // notice is checked first.
                    if (customMsgBean?.isPlotMsg == true || customMsgBean?.isStoryChapters == true || customMsgBean?.isPromptMsg == true)
                        cls = MsgPlotItemBinder::class
                    else {
                        if (message.imMsg.isSelf())
                            cls = MsgMineItemBinder::class
                        else
                            cls = MsgAiItemBinder::class
                    }

                }
            }
        }
        return cls
    }
}
