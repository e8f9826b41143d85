package com.prinerix.ailover.home

import android.content.Intent
import com.prinerix.ailover.changeclothes.ui.ClothesCreateActivity
import com.prinerix.ailover.home.model.SearchDefaultBean
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.home.model.RankBean
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemSearchListBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/** Searching characters by keyword, the change-clothes entry's list of characters chatted with (each user's own), and the rankings by period. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchAndRankTest {
    @get:Rule val screens = ClosesScreens()

    private fun search(word: String): HomeSearchActivity {
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        val edit = activity.mDatabind.searchEdit
        edit.setText(word)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return activity
    }

    @Test
    fun aSearchFindsACharacterByAWordOfItsName() {
        val backend = StandInBackend.start()
        val activity = search("Frost")
        idleUntil("no result shown") { activity.mDatabind.refreshLayout.visibility == View.VISIBLE }
        assertEquals("Frost", backend.calls.last { it.path == "/v1/ai/search" }.params["nickname"])
        val list = activity.mDatabind.searchListView
        assertEquals(listOf("Sam Frost"), (0 until list.adapter!!.itemCount).map {
            ((list.adapter as com.drakeet.multitype.MultiTypeAdapter).items[it] as HomeListBean).nickname
        })
        assertEquals("Sam Frost", 
            DataBindingUtil.getBinding<ItemSearchListBinding>(list.itemAt(0))!!.nameText.text.toString())
    }

    @Test
    fun theChangeClothesSearchListsTheCharactersChattedWith() {
        val backend = StandInBackend.start()
        URL("${backend.url}/v1/im/sendMsg?mid=102&content=aGk=").readText() // the user has talked to character 102
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity::class.java).putExtra("type", "changeClothes")
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java, intent).setup().get() // as the explore tab opens it
        val list = activity.mDatabind.searchListView
        val items = { (list.adapter as com.drakeet.multitype.MultiTypeAdapter).items.filterIsInstance<SearchDefaultBean>() }
        idleUntil("characters chatted with not listed") { items().any { it.mid == 102L } }
        assertTrue(items().single { it.mid == 102L }.isClothing) // it has clothes
        list.itemAt(items().indexOfFirst { it.mid == 102L }).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ClothesCreateActivity::class.java.name to "102", opened.component?.className to opened.getStringExtra("mid"))
    }

    @Test
    fun theChangeClothesSearchLoadsTheNextPageOfCharacters() {
        val backend = StandInBackend.start()
        (9001L..9011L).forEach { URL("${backend.url}/v1/im/sendMsg?mid=$it&content=aGk=").readText() } // 11 characters or more, 10 a page
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity::class.java).putExtra("type", "changeClothes")
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java, intent).setup().get()
        val listed = { (activity.mDatabind.searchListView.adapter as com.drakeet.multitype.MultiTypeAdapter).items.size }
        idleUntil("first page not listed") { listed() == 10 }
        activity.mDatabind.refreshLayout.autoLoadMore()
        idleUntil("the second page not loaded") { listed() > 10 }
    }

    @Test
    fun aNewAccountsChangeClothesSearchListsNoOne() {
        val backend = StandInBackend.start()
        URL("${backend.url}/v1/im/sendMsg?mid=102&content=aGk=").readText() // another user has talked to character 102
        signIn("13800003801")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity::class.java).putExtra("type", "changeClothes")
            val activity = Robolectric.buildActivity(HomeSearchActivity::class.java, intent).setup().get()
            idleUntil("characters chatted with not answered") { activity.viewModel.page == 2 }
            assertEquals(0, activity.mDatabind.searchListView.adapter!!.itemCount)
        } finally {
            forgetUser()
        }
    }

    @Test
    fun anEmptyKeywordSendsNothing() {
        val backend = StandInBackend.start()
        val before = backend.calls.count { it.path == "/v1/ai/search" }
        val activity = search("")
        idleUntil("the screen did not settle") { true }
        assertEquals(before, backend.calls.count { it.path == "/v1/ai/search" })
        assertEquals(View.GONE, activity.mDatabind.refreshLayout.visibility)
    }

    @Test
    fun rankingsShowTheBackendsOrder() {
        StandInBackend.start()
        val fragment = host(HomeRankingsFragment().apply { arguments = bundleOf("type" to 1, "subType" to 1) }) // it refreshes on start
        idleUntil("no rankings shown") { fragment.binding.recyclerView.adapter?.itemCount == 10 }
        val names = { fragment.viewModel.rankings.map { (it as RankBean).nickname } }
        assertEquals(listOf("Mia Rose", "Tom Ray", "Ivy Lake"), names().take(3))
        val list = fragment.binding.recyclerView
        assertEquals("4", list.itemAt(3).findViewById<TextView>(R.id.tvRank).text.toString())

        fragment.viewModel.getData() // the load-more listener's call
        idleUntil("second page not appended") { fragment.binding.recyclerView.adapter?.itemCount == 14 }
        assertEquals(listOf("Leo Stone", "Kai Storm", "Luna Moon", "Sam Frost"), names().drop(10))
    }

    /** The rankings pages a screen shows: resumed, and laid out in the space the panel gives them. */
    private fun shownRankings(activity: androidx.fragment.app.FragmentActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<HomeRankingsFragment>().filter { it.isResumed && (it.view?.height ?: 0) > 0 }

    @Test
    fun theSearchScreensRankingsShowAndSwitch() {
        StandInBackend.start()
        com.prinerix.ailover.viewmodel.MainViewModel().getUserConfig() // as the main screen does: rankings shown
        idleUntil("no user config") { app.config.ConfigProvider.getUserBaseConfig()?.isShowRank == true }
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        idleUntil("no rankings loaded") { shownRankings(activity).any { it.adapter.itemCount > 0 } }
        activity.findViewById<TextView>(R.id.rankLike).performClick()
        assertEquals(1, activity.mDatabind.viewPager.currentItem)
        idleUntil("the likes ranking not asked for") { StandInBackend.start().calls.any { it.path == "/v2/ai/rank" && it.params["type"] == "2" } }
    }

    @Test
    fun theRankingsScreenOpensAndShowsItsPage() {
        StandInBackend.start()
        val activity = Robolectric.buildActivity(HomeRankActivity::class.java).setup().get()
        idleUntil("no rankings shown") { shownRankings(activity).isNotEmpty() }
    }
}
