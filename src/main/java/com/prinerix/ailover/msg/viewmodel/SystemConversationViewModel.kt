/*
 * The system conversation (mid 1000/1001): its messages, oldest first, read from IM a page at a time
 * (pull to refresh reads the older page), new messages of this conversation appended as they arrive,
 * and the signals the screen follows: refresh on/off, refresh finished and scroll to the bottom.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.StringObservableField

class SystemConversationViewModel : BaseViewModel() {
    val title = StringObservableField()

    private var mid: String? = null
    private val msgs = MutableLiveData<ArrayList<ChatMsgBean>>()
    private val refreshEnabled = MutableLiveData(true)
    private val refreshFinished = MutableLiveData<Boolean>()
    private val scrollToBottom = MutableLiveData<Boolean>()

    fun msgList(): LiveData<ArrayList<ChatMsgBean>> = msgs
    fun refreshEnabled(): LiveData<Boolean> = refreshEnabled
    fun refreshFinished(): LiveData<Boolean> = refreshFinished
    fun scrollToBottom(): LiveData<Boolean> = scrollToBottom

    fun conversationId(): String? = mid

    fun setMid(mid: String) {
        this.mid = mid
        title.set(ConversationListViewModel.findAiInfo(mid)?.nickname ?: "")
    }

    /** Opens the conversation (its messages are read) and shows its newest page. */
    fun loadMsgs() {
        TimDelegate.setCurrentConversation(mid)
        loadHistory(true)
    }

    /** Reads the newest page (fresh) or the page before the oldest message shown. */
    fun loadHistory(fresh: Boolean) {
        val id = mid ?: return
        val shown = if (fresh) arrayListOf() else msgs.value ?: arrayListOf()
        TimDelegate.loadHistory(id, shown.firstOrNull()?.imMsg) { page ->
            val list = ArrayList<ChatMsgBean>(page.size + shown.size)
            page.mapTo(list) { ChatMsgBean(it) }
            list.addAll(if (fresh) shown else msgs.value ?: shown)
            refreshEnabled.value = page.size >= TimDelegate.getPageSize()
            refreshFinished.value = true
            msgs.value = list
            if (fresh) scrollToBottom.value = true
        }
    }

    /** A new message: appended when it belongs to this conversation. */
    fun onNewMsg(msg: ChatMsgBean) {
        if (mid == null || msg.imMsg.userID != mid) return
        msgs.value = ArrayList(msgs.value.orEmpty()).apply { add(msg) }
        scrollToBottom.value = true
    }
}
