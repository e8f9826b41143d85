/*
 * Forwards IM conversation events to the app-wide view model. Any change, deletion or new
 * conversation sets conversationChanged; changed lists and new lists are also passed on. Unread
 * totals go into unreadCount.
 */
package com.prinerix.ailover.msg.tim

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.util.Logger

/**
 * IM SDK 会话监听器
 *
 * 负责监听会话相关事件，如新会话、会话删除、未读数变化等
 */
class TimConversationListener : V2TIMConversationListener() {

    override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
        super.onConversationChanged(conversationList)
        appViewModel.conversationChanged.value = true
        appViewModel.changedConversations.value = conversationList
    }

    override fun onConversationDeleted(list: MutableList<String>?) {
        super.onConversationDeleted(list)
        // For deletions only the flag is raised; the deleted IDs in list are not passed on.
        appViewModel.conversationChanged.value = true
    }

    override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
        super.onNewConversation(conversationList)
        appViewModel.conversationChanged.value = true
        appViewModel.addNewConversations(conversationList)
    }

    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        Logger.debug("TimDelegate", "onTotalUnreadMessageCountChanged:$totalUnreadCount", true)
        // toInt keeps only the low 32 bits, so a count above Int.MAX_VALUE would not be kept as
        // is.
        appViewModel.unreadCount.value = totalUnreadCount.toInt()
    }


    override fun onUnreadMessageCountChangedByFilter(
        filter: V2TIMConversationListFilter?,
        totalUnreadCount: Long
    ) {
        super.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount)
        // Only a filter whose conversationGroup equals the empty string updates unreadCount. A
        // null filter makes the comparison false, so it is skipped.
        if (filter?.conversationGroup == "") {
            appViewModel.unreadCount.value = totalUnreadCount.toInt()
        }
    }
}
