package com.prinerix.ailover.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.prinerix.ailover.ClosesScreens
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.msg.ui.ConversationFragment
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel
import androidx.fragment.app.FragmentManager
import com.prinerix.ailover.msg.ui.ConversationViewPagerFragment
import com.prinerix.ailover.util.AppSettings
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

fun idleUntil(what: String, done: () -> Boolean) = com.prinerix.ailover.login.idleUntil(what, 50, done = done)

/** The item view at position, after laying the list out on a tall screen. */
fun RecyclerView.itemAt(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Hosts a fragment alone in an activity with the app's theme. */
fun <T : Fragment> host(fragment: T): T {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** A home tab's staggered grid: the backend's characters page by page, and liking one. */
@RunWith(RobolectricTestRunner::class)
class HomeChildFragmentTest {
    @get:Rule val screens = ClosesScreens()

    private fun HomeChildFragment.names() = viewModel.dataList.filterIsInstance<HomeListBean>().map { it.nickname }

    private fun HomeChildFragment.card(position: Int): View = binding.recyclerView.itemAt(position)

    private fun firstPage(tab: Int = 1): HomeChildFragment {
        StandInBackend.start()
        val fragment = host(HomeChildFragment.newInstance(tab)) // its refresh layout refreshes on start
        idleUntil("list not shown") { fragment.binding.recyclerView.adapter?.itemCount == 5 && fragment.binding.refreshLayout.state == RefreshState.None }
        return fragment
    }

    /** Drags the refresh layout down from its top and lets go, as a user's pull. */
    private fun SmartRefreshLayout.pull() {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        for (i in 1..10) dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100f, 20f + i * 60f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100f, 620f, 0))
    }

    @Test
    fun listShowsTheBackendsCharactersAndASecondPageAppends() {
        val backend = StandInBackend.start()
        val before = backend.calls.size
        val fragment = firstPage()
        fragment.viewModel.loadAiList(fragment.requireActivity(), false) // what the grid's paging runs
        idleUntil("second page not shown") { fragment.binding.recyclerView.adapter?.itemCount == 7 }
        assertEquals(listOf("1", "2"), backend.calls.drop(before).filter { it.path == "/v2/ai/list" }.map { it.params["page"] }.take(2))
        assertEquals(listOf("Leo Stone", "Max River", "Kai Storm", "Eric Blaze", "Sam Frost", "Ian Wolf", "Tom Ray"), fragment.names())
        assertEquals("Leo Stone", fragment.card(0).findViewById<TextView>(R.id.tvAiName).text.toString())
    }

    @Test
    fun eachPullReloadsTheFirstPage() {
        val backend = StandInBackend.start()
        val fragment = firstPage()
        val before = backend.calls.size
        repeat(2) { n ->
            fragment.binding.refreshLayout.pull()
            idleUntil("pull ${n + 1} sent nothing") { backend.calls.drop(before).count { it.path == "/v2/ai/list" } == n + 1 && fragment.binding.refreshLayout.state == RefreshState.None }
        }
        assertEquals(listOf("1", "1"), backend.calls.drop(before).filter { it.path == "/v2/ai/list" }.map { it.params["page"] })
    }

    @Test
    fun aPullAfterTheNextPageLoadedReloadsTheFirstPage() {
        val backend = StandInBackend.start()
        val fragment = firstPage()
        val before = backend.calls.size
        fragment.binding.refreshLayout.autoLoadMore() // the list's end reached
        idleUntil("next page not shown") { fragment.binding.recyclerView.adapter?.itemCount == 7 && fragment.binding.refreshLayout.state == RefreshState.None }
        fragment.binding.refreshLayout.pull()
        idleUntil("pull sent nothing") { backend.calls.drop(before).count { it.path == "/v2/ai/list" } == 2 }
        assertEquals(listOf("2", "1"), backend.calls.drop(before).filter { it.path == "/v2/ai/list" }.map { it.params["page"] })
    }

    @Test
    fun aLikeIsSentAndShown() {
        AppSettings.loggedIn = true
        try {
            val backend = StandInBackend.start()
            val fragment = firstPage()
            val bean = fragment.viewModel.dataList[1] as HomeListBean
            val likes = bean.likeNum
            val like = { fragment.card(1).findViewById<View>(R.id.vLike).performClick() }

            like()
            idleUntil("like not shown") { bean.isLike }
            val sent = backend.calls.last { it.path == "/v2/ai/like" }
            assertEquals(mapOf("mid" to "${bean.mid}", "type" to "1"), sent.params.filterKeys { it == "mid" || it == "type" })
            assertEquals("${likes + 1}", fragment.card(1).findViewById<TextView>(R.id.tvNumber).text.toString())

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
            like()
            idleUntil("unlike not shown") { !bean.isLike }
            assertEquals("2", backend.calls.last { it.path == "/v2/ai/like" }.params["type"])
            assertEquals("$likes", fragment.card(1).findViewById<TextView>(R.id.tvNumber).text.toString())
        } finally {
            AppSettings.loggedIn = false // static: a later test's app must not start signed in
        }
    }

    @Test
    fun aCharacterOpenedFromTheSecondTabPagesOnWithThatTab() {
        AppSettings.loggedIn = true
        try {
            val backend = StandInBackend.start()
            val grid = firstPage(tab = 2)
            val shown = grid.viewModel.run { mapOf("tab" to "2", "page" to "$listPage", "sex" to "$listType", "round" to "$refreshCount") } // as the grid hands them on
            grid.card(0).performClick()
            val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(grid.requireActivity()).nextStartedActivity).setup()
            val pager = chat.get().supportFragmentManager.fragments.first { it is ConversationViewPagerFragment } as ConversationViewPagerFragment
            val before = backend.calls.size
            pager.mDatabind.viewPager.currentItem = grid.viewModel.conversationItems.size - 1 // swiped on to the last one
            idleUntil("pager asked for no more") { backend.calls.drop(before).any { it.path == "/v2/ai/list" } }
            val asked = backend.calls.drop(before).first { it.path == "/v2/ai/list" }.params
            assertEquals(shown, asked.filterKeys { it in setOf("tab", "page", "sex", "round") })
            chat.pause().stop().destroy()
        } finally {
            AppSettings.loggedIn = false
        }
    }

    @Test
    fun aChatOpenedWhileLoggedOutShowsItsCharacter() {
        AppSettings.loggedIn = false
        val backend = StandInBackend.start()
        val grid = firstPage()
        val bean = grid.viewModel.dataList[0] as HomeListBean
        grid.card(0).performClick()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(grid.requireActivity()).nextStartedActivity).setup()
        fun FragmentManager.conversation(): ConversationFragment? =
            fragments.firstNotNullOfOrNull { it as? ConversationFragment ?: it.childFragmentManager.conversation() }
        val model = { chat.get().supportFragmentManager.conversation()?.mViewModel as ConversationViewModel? }
        idleUntil("no character") { model()?.aiInfo != null }
        assertEquals("Leo Stone", model()!!.title.get())
        assertTrue(backend.calls.any { it.path == "/v2/ai/visitor/chatInfo" && it.params["mid"] == "${bean.mid}" })
        chat.pause().stop().destroy()
    }

    @Test
    fun aGuestsLikeOpensLoginAndSendsNothing() {
        AppSettings.loggedIn = false
        val backend = StandInBackend.start()
        val fragment = firstPage()
        val before = backend.calls.count { it.path == "/v2/ai/like" }

        fragment.card(0).findViewById<View>(R.id.vLike).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(before, backend.calls.count { it.path == "/v2/ai/like" })
    }
}
