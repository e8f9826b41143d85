package com.prinerix.ailover.msg.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.home.idleUntil
import com.prinerix.ailover.home.itemAt
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.signInToIm
import com.prinerix.ailover.msg.beans.BannerItem
import com.prinerix.ailover.msg.beans.ConversationItemBean
import com.prinerix.ailover.msg.viewmodel.SystemConversationViewModel
import com.prinerix.ailover.web.simple.SimpleUrlActivity
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInBackend
import org.junit.After

/** The messages tab: its banner, opening a conversation or the system notices from the list, and marking all read. */
@RunWith(RobolectricTestRunner::class)
class ConversationListJobsTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

    /** Signs [phone]'s user in (IM too) and has the backend queue a reply from each character mid, as when the user wrote to it. */
    private fun signInWithReplies(phone: String, vararg mids: String): StandInBackend {
        val backend = StandInBackend.start()
        signInToIm(phone)
        for (mid in mids) {
            backendQueuesReply(backend, mid, "hi there")
            idleUntil("message never delivered") { appViewModel.newMsgEvent.value?.imMsg?.userID == mid }
        }
        return backend
    }

    private fun messagesTab(): Pair<MainActivity, ConversationListFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tabLabel3).performClick()
        idleUntil("messages tab not shown") { main.supportFragmentManager.fragments.any { it is ConversationListFragment && it.isVisible } }
        return main to main.supportFragmentManager.fragments.first { it is ConversationListFragment } as ConversationListFragment
    }

    private fun RecyclerView.row(name: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvName)?.text == name }

    @Test
    fun theBannerShowsTheBackendsBannersAndOpensOne() {
        val backend = StandInBackend.start()
        val (_, fragment) = messagesTab()
        val banner = fragment.binding.banner
        idleUntil("no banner") { banner.visibility == View.VISIBLE && banner.realCount == 3 }
        assertEquals("1", backend.calls.last { it.path == "/v2/app/banner" }.params["position"])
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.itemAt(banner.currentItem).performClick()
        val shown = banner.adapter.getRealData(banner.currentItem) as BannerItem
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(shown.jumpUrl, next.getStringExtra(SimpleUrlActivity.EXTRA_URL)) // the plain page: no privacy consent given here
    }

    @Test
    fun aRowOpensItsConversationAndTheSystemRowTheNotices() {
        signInWithReplies("13800000031", "1000", "105")
        val (main, fragment) = messagesTab()
        val list = fragment.binding.mRecyclerView
        idleUntil("rows not shown") { list.row("Character 105") != null && list.row("Character 1000") != null }

        list.row("Character 105")!!.performClick()
        val chat = shadowOf(main).nextStartedActivity
        val ids = chat.getParcelableArrayListExtra<ConversationItemBean>("idList")!!.map { it.mid }
        assertTrue(ids.toString(), "105" in ids && "1000" !in ids)
        assertEquals(ids.indexOf("105"), chat.getIntExtra("index", -1))

        list.row("Character 1000")!!.performClick()
        val notices = shadowOf(main).nextStartedActivity
        assertEquals("1000", notices.getStringExtra("mid"))
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, Intent(notices)).setup()
        val screen = controller.get()
        idleUntil("no notice screen") { screen.supportFragmentManager.fragments.any { it is SystemConversationFragment } }
        val system = screen.supportFragmentManager.fragments.first { it is SystemConversationFragment } as SystemConversationFragment
        val msgs = { (system.viewModel as SystemConversationViewModel).msgList().value.orEmpty() }
        idleUntil("notice not listed") { msgs().any { it.customMsgContent?.text?.contains("2 words") == true } }
        assertTrue(system.binding.recyclerView.itemAt(0).findViewById<TextView>(R.id.tvContent).text.contains("2 words"))
        controller.pause().stop().destroy() // the notices are left (the IM layer outlives the test)
    }

    @Test
    fun aNoticeArrivingWhileTheNoticesAreOpenIsRead() {
        val backend = signInWithReplies("13800000033", "1000")
        val (main, fragment) = messagesTab()
        val row = { fragment.binding.mRecyclerView.row("Character 1000") }
        idleUntil("no notices row") { row() != null }
        row()!!.performClick()
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, Intent(shadowOf(main).nextStartedActivity)).setup()
        idleUntil("no notice screen") { controller.get().supportFragmentManager.fragments.any { it is SystemConversationFragment } }
        backendQueuesReply(backend, "1000", "one more notice")
        idleUntil("notice not shown") { row()?.findViewById<TextView>(R.id.tvContent)?.text?.contains("3 words") == true }
        controller.pause().stop().destroy() // back on the list
        idleUntil("the notice counted unread") { row()?.findViewById<View>(R.id.tvUnreadCount)?.visibility == View.GONE }
    }

    @Test
    fun markingAllReadClearsEveryUnreadCount() {
        signInWithReplies("13800000032", "106", "107")
        val (_, fragment) = messagesTab()
        val list = fragment.binding.mRecyclerView
        val unread = { name: String -> list.row(name)?.findViewById<TextView>(R.id.tvUnreadCount) }
        idleUntil("unread not shown") { listOf("Character 106", "Character 107").all { unread(it)?.text == "1" } }

        list.row("Character 106")!!.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv3).performClick()
        idleUntil("still unread") { listOf("Character 106", "Character 107").all { unread(it)?.visibility == View.GONE } }
    }
}
