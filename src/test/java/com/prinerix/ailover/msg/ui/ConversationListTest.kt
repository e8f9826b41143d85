package com.prinerix.ailover.msg.ui

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.signInToIm
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInBackend
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.junit.After

/** The messages tab: a character's message from the backend is listed with name, text and unread count; marked read; deleted; each stays so across another account's sign-in. */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()


    private fun RecyclerView.row(name: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvName)?.text == name }

    /** Opens the main screen on its messages tab, as a tap on the tab does, and gives its list. */
    private fun openMessagesTab(): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tabLabel3).performClick()
        idleUntil("messages tab not shown") { main.supportFragmentManager.fragments.any { it is ConversationListFragment && it.isVisible } }
        return main.supportFragmentManager.fragments.first { it is ConversationListFragment }
            .requireView().findViewById(R.id.mRecyclerView)
    }

    @Test
    fun aBackendMessageIsListedUnreadThenMarkedReadThenDeleted() {
        val backend = StandInBackend.start()
        signInToIm("13800000008")
        backendQueuesReply(backend, "103", "good morning")
        idleUntil("message never delivered") { appViewModel.newMsgEvent.value?.imMsg?.userID == "103" }

        val list = openMessagesTab()
        // the row may show before the message's text reaches it
        idleUntil("no row for Cora with the message") { list.row("Cora")?.findViewById<TextView>(R.id.tvContent)?.text?.contains("2 words") == true }
        val row = list.row("Cora")!!
        assertEquals("1", row.findViewById<TextView>(R.id.tvUnreadCount).text.toString())

        row.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv1).performClick()
        idleUntil("still unread") { list.row("Cora")?.findViewById<View>(R.id.tvUnreadCount)?.visibility == View.GONE }

        list.row("Cora")!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil("still listed") { list.row("Cora")?.isShown != true }
    }

    @Test
    fun aChatReadAndAChatDeletedStaySoAfterAnotherAccountSignsIn() {
        val backend = StandInBackend.start()
        signInToIm("13800004202")
        backendQueuesReply(backend, "108", "hello")
        backendQueuesReply(backend, "109", "hello")
        idleUntil("messages never delivered") { appViewModel.newMsgEvent.value?.imMsg?.userID == "109" }
        val before = openMessagesTab()
        idleUntil("no rows") { before.row("Character 108") != null }
        before.row("Character 108")!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv1).performClick()
        before.row("Character 109")!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil("not read and deleted") { before.row("Character 109")?.isShown != true && before.row("Character 108")?.findViewById<View>(R.id.tvUnreadCount)?.visibility == View.GONE }

        signInToIm("13800004203")
        signInToIm("13800004202")
        backendQueuesReply(backend, "110", "hello") // delivered after anything the sign-in pulled again
        idleUntil("message never delivered") { appViewModel.newMsgEvent.value?.imMsg?.userID == "110" }
        val after = openMessagesTab()
        idleUntil("no rows") { after.row("Character 108") != null }
        idleUntil("new chat not listed") { after.row("Character 110") != null }
        assertEquals(View.GONE, after.row("Character 108")!!.findViewById<View>(R.id.tvUnreadCount).visibility)
        assertEquals(null, after.row("Character 109"))
    }
}

/** The backend queues character mid's reply, as when the user has written text to it. */
internal fun backendQueuesReply(backend: StandInBackend, mid: String, text: String) {
    val c = URL("${backend.url}/v1/im/sendMsg").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write("mid=$mid&type=1&content=${Base64.getEncoder().encodeToString(text.toByteArray())}".toByteArray()) }
    c.inputStream.use { it.readBytes() }
}
