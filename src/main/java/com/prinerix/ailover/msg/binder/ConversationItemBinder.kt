/*
 * One row of the conversation list: the character's avatar, name and VIP mark (from the AI info the
 * list has cached), the last message's text and time, and the unread count. A tap opens the
 * conversation; a long press offers to mark it read or delete it (name, user id, last message id).
 */
package com.prinerix.ailover.msg.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.util.timestampToTime
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.tencent.imsdk.v2.V2TIMConversation
import com.torletor.chatbot.databinding.LayoutConversationItemBinding
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil

class ConversationItemBinder(
    val onItemClick: (V2TIMConversation) -> Unit,
    val onItemLongClick: (name: String, id: String, msgId: String?) -> Unit,
) : BaseItemViewBinder<V2TIMConversation, LayoutConversationItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        LayoutConversationItemBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<LayoutConversationItemBinding>,
        item: V2TIMConversation
    ) {
        val binding = holder.binding
        val info = ConversationListViewModel.findAiInfo(item.userID)
        val name = info?.nickname ?: item.userID
        binding.tvName.text = name
        ImageLoaderUtil.loadImage(binding.imgAvatar, info?.headPic?.let { ImageLoaderUtil.run { it.resolveUrl() } })
        binding.ivVip.visibility = if (info?.isVip == true) View.VISIBLE else View.GONE

        val last = item.lastMessage
        binding.tvContent.text = last?.let { ChatMsgBean(it).customMsgContent?.text } ?: ""
        binding.tvTime.text = last?.let { timestampToTime(it.timestamp * 1000, binding.root.context) } ?: ""
        binding.tvUnreadCount.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
        binding.tvUnreadCount.text = if (item.unreadCount > 99) "99+" else item.unreadCount.toString()

        binding.root.setOnClickListener { onItemClick(item) }
        binding.root.setOnLongClickListener {
            onItemLongClick(name, item.userID, last?.msgID)
            true
        }
    }
}
