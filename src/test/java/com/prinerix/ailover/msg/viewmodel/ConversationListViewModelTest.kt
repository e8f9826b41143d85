package com.prinerix.ailover.msg.viewmodel

import android.os.Looper
import app.config.UserManager
import com.prinerix.ailover.config.User
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** The conversation list: a character's message from the backend is listed with its unread count, then read, then deleted. */
@RunWith(RobolectricTestRunner::class)
class ConversationListViewModelTest {

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /** The character mid's reply is queued by the backend as if the user had written text to it. */
    private fun backendQueuesReply(backend: StandInBackend, mid: String, text: String) {
        val c = URL("${backend.url}/v1/im/sendMsg").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("mid=$mid&type=1&content=${Base64.getEncoder().encodeToString(text.toByteArray())}".toByteArray()) }
        c.inputStream.use { it.readBytes() }
    }

    @Test
    fun aBackendMessageIsListedUnreadThenMarkedReadThenDeleted() {
        val backend = StandInBackend.start()
        UserManager.saveUserInfo(UserInfoBean(User(uid = 8, birthday = "", nickname = "u", headPic = "")))
        TimDelegate.init(RuntimeEnvironment.getApplication())
        TimDelegate.sendImMessage()
        idleUntil("not signed in to IM") { V2TIMManager.getInstance().loginUser == "8" }
        backendQueuesReply(backend, "102", "good morning")

        idleUntil("message never delivered") { appViewModel.newMsgEvent.value?.imMsg?.userID == "102" }
        val vm = ConversationListViewModel()
        vm.loadTimList(1)
        idleUntil("not listed") { vm.conversationListLiveData.value?.any { it.userID == "102" } == true }
        val item = vm.conversationListLiveData.value!!.single { it.userID == "102" }
        assertEquals(1, item.unreadCount)
        assertTrue(ChatMsgBean(item.lastMessage!!).customMsgContent!!.text!!.contains("2 words"))

        TimDelegate.markConversationRead("102")
        idleUntil("still unread") { item.unreadCount == 0 }
        TimDelegate.deleteConversation("102")
        vm.loadTimList(1)
        idleUntil("still listed") { vm.conversationListLiveData.value?.none { it.userID == "102" } == true }
    }
}
