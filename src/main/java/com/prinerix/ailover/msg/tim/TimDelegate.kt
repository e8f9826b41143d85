/*
 * The app's one entry to the IM SDK. It starts the SDK and signs the user in and out, keeps the
 * conversation on screen (its incoming messages are marked read at once), stores, edits and deletes
 * messages in the SDK's local store, pages, deletes and groups conversations, keeps drafts and each
 * conversation's custom data, and passes SDK events on: new messages to appViewModel.newMsgEvent,
 * connection events to the entries in listeners, conversation events to TimConversationListener.
 * Conversation ids are "c2c_" + the other party's IM id.
 */
package com.prinerix.ailover.msg.tim

import android.content.Context
import app.config.ConfigProvider
import app.config.DiyConfigHolder
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.ConversationCustomBean
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.util.ToastUtils2
import im.ImEventListener
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow

object TimDelegate {
    /** Conversations fetched per page. */
    private const val PAGE_SIZE = 100

    /** Told of connection changes by TimConnectListener and TimLoginCallback. */
    val listeners = CopyOnWriteArrayList<ImEventListener>()

    /** Set once the SDK has connected for the first time. */
    @Volatile
    var sdkInited = false

    private val conversationListener = TimConversationListener()
    private val loggedIn = MutableStateFlow(false)
    private val conversationCustoms = HashMap<String, ConversationCustomBean>()
    private var currentConversation: String? = null

    private fun c2cId(userId: String) = "c2c_$userId"

    /** The SDK and its listeners are set up once a process, however often MainActivity is created. */
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        initialized = true
        val sdk = V2TIMManager.getInstance()
        sdk.initSDK(context, 0, V2TIMSDKConfig())
        sdk.addIMSDKListener(TimConnectListener())
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                msg ?: return
                if (msg.userID == currentConversation) markConversationRead(msg.userID)
                appViewModel.newMsgEvent.value = ChatMsgBean(msg)
            }
        })
    }

    /** Signs the current user in to IM with the signature from the user config, unless already signed in. */
    fun sendImMessage() {
        val uid = DiyConfigHolder.uid
        if (uid.isEmpty() || V2TIMManager.getInstance().loginUser == uid) return
        val userSig = ConfigProvider.getUserBaseConfig()?.userSig ?: return
        TimStatus.Idle.instance.state = TimStatus.STATE_CONNECTING
        V2TIMManager.getInstance().login(uid, userSig, TimLoginCallback { loggedIn.value = it })
    }

    fun logout2() {
        loggedIn.value = false
        currentConversation = null
        conversationCustoms.clear()
        V2TIMManager.getInstance().logout(TimLogoutCallback())
    }

    /** Whether the user is signed in to IM: the current value, then every change. */
    fun loginFlow(): StateFlow<Boolean> = loggedIn

    fun addListener(listener: ImEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ImEventListener) {
        listeners.remove(listener)
    }

    fun refreshUnreadCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long?) {
                conversationListener.onTotalUnreadMessageCountChanged(count ?: 0)
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    /** Creates the conversation group name; an existing group is left as it is. */
    fun initializeConversationGroup(name: String) {
        V2TIMManager.getConversationManager().createConversationGroup(name, emptyList(), TimEmptyCallback())
    }

    fun addConversationsToGroup2(userIds: List<String?>, group: String) {
        val ids = userIds.filterNotNull().map(::c2cId)
        if (ids.isNotEmpty()) V2TIMManager.getConversationManager().addConversationsToGroup(group, ids, TimEmptyCallback())
    }

    fun deleteConversationsFromGroup2(userIds: List<String?>, group: String) {
        val ids = userIds.filterNotNull().map(::c2cId)
        if (ids.isNotEmpty()) V2TIMManager.getConversationManager().deleteConversationsFromGroup(group, ids, TimEmptyCallback())
    }

    fun getPageSize(): Int = PAGE_SIZE

    /** One page of conversations from nextSeq; null when it could not be read. */
    fun loadConversationList(nextSeq: Long, callback: (V2TIMConversationResult?) -> Unit) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE_SIZE,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) = callback(result)

                override fun onError(code: Int, desc: String?) = callback(null)
            })
    }

    /** The unread count of the conversation with userId: the current value, then every change. */
    fun unreadCountFlow(userId: String?): Flow<Int> = callbackFlow {
        val manager = V2TIMManager.getConversationManager()
        val listener = object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                conversationList?.firstOrNull { it.userID == userId }?.let { trySend(it.unreadCount) }
            }
        }
        manager.addConversationListener(listener)
        manager.getConversation(c2cId(userId ?: ""), object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                trySend(conversation?.unreadCount ?: 0)
            }

            override fun onError(code: Int, desc: String?) {
                trySend(0)
            }
        })
        awaitClose { manager.removeConversationListener(listener) }
    }

    /** The conversation on screen: its messages are read now and as they arrive. */
    fun setCurrentConversation(userId: String?) {
        currentConversation = userId
        markConversationRead(userId)
    }

    fun stopConversation(userId: String?) {
        if (currentConversation == userId) currentConversation = null
    }

    /** Marks the conversation read; doneToast, if given, is shown once it is. */
    fun markConversationRead(userId: String?, doneToast: String? = null) {
        userId ?: return
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, toastCallback(doneToast))
    }

    fun markAllRead(doneToast: String?) {
        V2TIMManager.getMessageManager().markAllMessageAsRead(toastCallback(doneToast))
    }

    private fun toastCallback(doneToast: String?) = object : V2TIMCallback {
        override fun onSuccess() {
            doneToast?.let { ToastUtils2.showToast(it) }
        }

        override fun onError(code: Int, desc: String?) {}
    }

    /** Deletes the conversation with userId and its messages; callback tells whether that worked. */
    fun deleteConversation(userId: String?, callback: ((Boolean) -> Unit)? = null) {
        userId ?: return
        conversationCustoms.remove(userId)
        V2TIMManager.getConversationManager().deleteConversation(c2cId(userId), object : V2TIMCallback {
            override fun onSuccess() {
                callback?.invoke(true)
            }

            override fun onError(code: Int, desc: String?) {
                callback?.invoke(false)
            }
        })
    }

    /** Deletes the conversations with the given "c2c_" ids; onDeleted runs once all are gone. */
    fun deleteConversationList2(conversationIds: List<String>, onDeleted: () -> Unit) {
        var left = conversationIds.size
        if (left == 0) return onDeleted()
        conversationIds.forEach { id ->
            V2TIMManager.getConversationManager().deleteConversation(id, object : V2TIMCallback {
                override fun onSuccess() {
                    if (--left == 0) onDeleted()
                }

                override fun onError(code: Int, desc: String?) {}
            })
        }
    }

    /** Up to PAGE_SIZE messages of the conversation with userId older than before (oldest first); empty when none could be read. */
    fun loadHistory(userId: String, before: V2TIMMessage?, callback: (List<V2TIMMessage>) -> Unit) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, PAGE_SIZE, before,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) = callback(messages.orEmpty().reversed())

                override fun onError(code: Int, desc: String?) = callback(emptyList())
            })
    }

    /** Removes every message of the conversation with userId; onCleared runs once they are gone. */
    fun clearHistory(userId: String?, onCleared: () -> Unit = {}) {
        userId ?: return
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, object : V2TIMCallback {
            override fun onSuccess() = onCleared()

            override fun onError(code: Int, desc: String?) {}
        })
    }

    fun saveDraft(text: String?, userId: String?) {
        userId ?: return
        V2TIMManager.getConversationManager()
            .setConversationDraft(c2cId(userId), text?.takeIf { it.isNotEmpty() }, TimEmptyCallback())
    }

    fun getConversationCustom(userId: String?): ConversationCustomBean? = conversationCustoms[userId]

    fun setConversationCustom(userId: String?, bean: ConversationCustomBean) {
        userId ?: return
        conversationCustoms[userId] = bean
        V2TIMManager.getConversationManager().setConversationCustomData(
            listOf(c2cId(userId)), JsonConverter.toJson(bean).toByteArray(), TimEmptyCallback()
        )
    }

    /** Stores message in the conversation with userId without sending it; a message not by the user counts as the other party's. */
    fun insertMessage(userId: String?, message: V2TIMMessage, callback: V2TIMValueCallback<V2TIMMessage>) {
        userId ?: return callback.onError(-1, "no conversation")
        val sender = if (message.isSelf) V2TIMManager.getInstance().loginUser else userId
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(message, userId, sender, callback)
    }

    fun deleteMessage(bean: ChatMsgBean?) {
        bean ?: return
        deleteMessages(listOf(bean))
    }

    fun deleteMessages(beans: List<ChatMsgBean>) {
        V2TIMManager.getMessageManager().deleteMessages(beans.map { it.imMsg }, TimEmptyCallback())
    }

    /** Saves the changed message; callback receives the code, the error text (null on success) and the message. */
    fun updateMessage(bean: ChatMsgBean, callback: (Int, String?, V2TIMMessage?) -> Unit) {
        V2TIMManager.getMessageManager().modifyMessage(bean.imMsg, V2TIMCompleteCallback { code, desc, msg ->
            callback(code, desc?.takeIf { code != 0 }, msg)
        })
    }
}
