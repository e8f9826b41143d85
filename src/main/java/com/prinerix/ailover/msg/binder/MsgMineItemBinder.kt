/*
 * Binds the user's own chat messages in a multi-type list, adding an avatar, bubble style and text
 * width on top of the common binding done by BaseMsgItemBinder. The view holder adds a retry view
 * whose visibility follows the message's native send state. Clicking it runs
 * MsgMineItemBinderConversationViewHolderBind1, which gets the holder, the message and this binder
 * so it can resend and notify the listener.
 */
package com.prinerix.ailover.msg.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.prinerix.ailover.config.User
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnSingleClickListener
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.msg.beans.ChatMsgBean

class MsgMineItemBinder(
    msgList: () -> java.util.ArrayList<ChatMsgBean>,
    listener: MsgActionListener? = null,
    val user: User? = null,
    val style: Int = 0
) :
    BaseMsgItemBinder<MsgMineItemBinder.ConversationViewHolder>(msgList, listener) {

    override fun onBindViewHolder(holder: ConversationViewHolder, item: ChatMsgBean) {
        super.onBindViewHolder(holder, item)
        item.let { msg ->
            holder.avatar?.apply {
                // The avatar is hidden without a user, but the image load still runs, with a null
                // URL in that case.
                visibility = if (user == null) View.GONE else View.VISIBLE
                ImageLoaderUtil.loadImage(this, user?.headPic?.toImageUrl())
            }
            // The styled bubble applies only when a user is present and style is nonzero; style 1
            // picks one drawable and any other nonzero value the second, with a narrower 200.dp
            // text width than the default 240.dp.
            if (user != null && style != 0) {
                holder.contentText?.maxWidth = 200.dp
                holder.contentLayout?.apply {
                    // Setting a background resource can replace the view's padding with the
                    // drawable's own padding, so the current padding is captured first and
                    // restored after.
                    val pb = paddingBottom
                    val pt = paddingTop
                    val pr = paddingRight
                    val pl = paddingLeft
                    setBackgroundResource(if (style == 1) R.drawable.btn_map_chat_bubble_me_1 else R.drawable.btn_map_chat_bubble_me_2)
                    holder.contentLayout?.setPadding(pl, pt, pr, pb)
                }
            } else {
                holder.contentText?.maxWidth = 240.dp
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ConversationViewHolder(inflater.inflate(R.layout.layout_user_msg_item, parent, false))

    inner class ConversationViewHolder(itemView: View) : BaseMsgViewHolder(itemView) {
        val retryView = itemView.findViewById<View>(R.id.vRetry)
        val avatar = itemView.findViewById<ImageView>(R.id.ivAvatar)
        override fun bind(
            msg: ChatMsgBean,
            listener: MsgActionListener?,
            msgList: () -> java.util.ArrayList<ChatMsgBean>,
            fromSelf: Boolean
        ) {
            super.bind(msg, listener, msgList, fromSelf)
            // Shown only when sendState is exactly 0; a missing customMsgBean or nativeStates
            // hides it.
            retryView?.isVisible = msg.customMsgBean?.nativeStates?.sendState == 0
            retryView?.setOnSingleClickListener {
                MsgMineItemBinderConversationViewHolderBind1(this@ConversationViewHolder, msg, this@MsgMineItemBinder)(it)
            }
        }
    }
}
