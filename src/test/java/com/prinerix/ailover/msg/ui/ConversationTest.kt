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

    @Test
    fun aSentTextShowsAndTheReplyArrives() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        AppSettings.loggedIn = true
        UserManager.saveUserInfo(UserInfoBean(User(uid = 7, birthday = "", nickname = "u", headPic = "")))
        TimDelegate.init(app)
        TimDelegate.sendImMessage()
        idleUntil("not signed in to IM") { V2TIMManager.getInstance().loginUser == "7" }

        val intent = android.content.Intent(app, ConversationActivity::class.java).putExtra("mid", "101")
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        idleUntil("no conversation") { activity.supportFragmentManager.fragments.any { it is ConversationFragment && it.isResumed } }
        val fragment = activity.supportFragmentManager.fragments.first { it is ConversationFragment } as ConversationFragment
        val input = fragment.requireView().findViewById<EditText>(R.id.etInput)
        input.setText("hello there")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val vm = fragment.mViewModel as ConversationViewModel
        idleUntil("no reply") { vm.conversationMsgManager.messages.any { it.customMsgBean?.msgContent?.contains("2 words") == true } }
    }
}
