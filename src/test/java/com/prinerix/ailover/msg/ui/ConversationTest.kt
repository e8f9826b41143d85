package com.prinerix.ailover.msg.ui

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.config.UserManager
import com.prinerix.ailover.config.User
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel
import com.prinerix.ailover.util.AppSettings
import com.tencent.imsdk.v2.V2TIMManager
import com.torletor.chatbot.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** The conversation screen: a text typed and sent shows, and the character's reply arrives. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    private fun openConversation(mid: String): ConversationFragment {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        AppSettings.loggedIn = true
        UserManager.saveUserInfo(UserInfoBean(User(uid = 7, birthday = "", nickname = "u", headPic = "")))
        if (!TimDelegate.sdkInited) TimDelegate.init(app) // once per JVM, as the app does
        TimDelegate.sendImMessage()
        idleUntil("not signed in to IM") { V2TIMManager.getInstance().loginUser == "7" }
        val intent = android.content.Intent(app, ConversationActivity::class.java).putExtra("mid", mid)
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        idleUntil("no conversation") { activity.supportFragmentManager.fragments.any { it is ConversationFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.first { it is ConversationFragment } as ConversationFragment
    }

    private fun ConversationFragment.send(text: String) {
        val input = requireView().findViewById<EditText>(R.id.etInput)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    private val ConversationFragment.texts
        get() = (mViewModel as ConversationViewModel).conversationMsgManager.messages.mapNotNull { it.customMsgContent?.text }

    @Test
    fun aSentTextShowsAndTheReplyArrives() {
        val fragment = openConversation("101")
        fragment.send("hello there")
        idleUntil("sent text not shown") { "hello there" in fragment.texts }
        idleUntil("no reply") { fragment.texts.any { it.contains("2 words") && it.endsWith("\"there\"") } }
    }

    @Test
    fun regeneratingTheReplyReplacesItsText() {
        val fragment = openConversation("102")
        fragment.send("hi")
        idleUntil("no reply") { fragment.texts.any { it.contains("1 words") } }
        val vm = fragment.mViewModel as ConversationViewModel
        val reply = vm.conversationMsgManager.messages.first { it.customMsgContent?.text?.contains("1 words") == true }
        vm.regenerateMsg(reply)
        idleUntil("reply not replaced") { reply.customMsgContent?.text?.startsWith("Stand-in regenerated reply 1") == true }
        assertTrue(fragment.texts.toString(), fragment.texts.none { it.contains("1 words") })
    }

    @Test
    fun anEmptyOrOverlongTextIsNotSent() {
        val backend = StandInBackend.start()
        val fragment = openConversation("105")
        fragment.send("")
        fragment.send("x".repeat(256))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.texts.none { it.isEmpty() || it.length > 255 })
        assertTrue(backend.calls.none { it.path == "/v1/im/sendMsg" && it.params["mid"] == "105" })
    }
}
