package com.prinerix.ailover.info

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.login.idleUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.diy.upload
import com.prinerix.ailover.home.itemAt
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
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import standin.resetStory
import java.net.URL
import java.time.Duration

/** A character's page shows the backend's character, its like button toggles the like, it shares the character, its collection rank lists who holds its cards; a story character's page lists its chapters. */
@RunWith(RobolectricTestRunner::class)
class AiInfoActivityTest {
    @get:Rule val screens = ClosesScreens()


    private fun open(mid: String, aiType: Int = 0): AiInfoActivity {
        StandInBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), AiInfoActivity::class.java).putExtra("mid", mid).putExtra("aiType", aiType)
        return Robolectric.buildActivity(AiInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun pageShowsTheBackendsCharacterAndLikeToggles() {
        val page = open("101")
        idleUntil("character not shown") { page.nameView?.text?.toString() == "Aria" }
        val likes = page.findViewById<TextView>(R.id.tvLike)
        val before = likes.text.toString()

        page.vLike!!.performClick()
        idleUntil("like not applied") { page.mViewModel.aiInfoLiveData.value?.isLike == true }
        assertEquals((before.toInt() + 1).toString(), likes.text.toString())
        assertTrue(page.likeIcon!!.isSelected)
    }

    @Test
    fun theCollectionRankTabListsWhoHoldsTheCharactersCards() {
        val mid = saveCharacter("Nell", listOf(upload("rank-a"), upload("rank-b")).map { GalleryItem().apply { id = it } })
        val page = open("$mid")
        val tabs = { page.mDatabind.viewpager2.adapter?.itemCount ?: 0 }
        idleUntil("no tabs") { tabs() > 0 }
        page.mDatabind.viewpager2.setCurrentItem(tabs() - 1, false) // the last tab: Collection rank
        val rows = { page.supportFragmentManager.fragments.filterIsInstance<AiInfoCollectFragment>().singleOrNull()?.binding?.recyclerView }
        idleUntil("collectors not listed") { rows()?.adapter?.itemCount == 1 }
        val row = rows()!!.itemAt(0)
        // the user who made it (the page's creator), holding both pictures
        assertEquals(page.mViewModel.aiInfoLiveData.value!!.creatorInfo.nickname, row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(page.getString(R.string.collected_count, 2), row.findViewById<TextView>(R.id.tvCollectNum).text.toString())
    }

    @Test
    fun theShowcaseTabEmptiesWhenItsLastCardIsDeletedElsewhere() {
        val backend = StandInBackend.start()
        val card = upload("last-card")
        val mid = saveCharacter("Opal", listOf(GalleryItem().apply { id = card }))
        val page = open("$mid")
        val showcase = { page.supportFragmentManager.fragments.filterIsInstance<ShowcaseFragment>().singleOrNull()?.takeIf { it.view != null } }
        idleUntil("card not shown") { showcase()?.adapter?.itemCount == 1 }
        URL("${backend.url}/v1/ai/deleteCard?id=$card").readText() // as the character's shop window does
        appViewModel.refreshAiInfo("$mid") // which that window then runs
        idleUntil("the deleted card stays") { showcase()!!.adapter.itemCount == 0 }
        assertEquals(View.VISIBLE, showcase()!!.binding.emptyText.visibility)
    }

    /** Clicks are debounced app-wide: the next one counts once the clock has moved on. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun sharingTheCharacterReachesTheShareStandIn() {
        val page = open("101")
        idleUntil("no share button") { page.shareView?.visibility == View.VISIBLE }
        page.shareView!!.performClick()
        val platforms = ShadowDialog.getLatestDialog().findViewById<android.widget.LinearLayout>(R.id.contentLayout)
        pause()
        platforms.getChildAt(0).performClick() // WeChat, whose app the share stand-in never finds installed
        assertEquals("未安装应用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aStoryCharactersPageListsItsChaptersAndKeepsTheOneChosen() {
        val backend = StandInBackend.start().apply { resetStory() }
        // its chat went on to the second chapter: the first one's three story messages, then the next one opened
        (listOf("/v1/ai/storyOpen?mid=104") + List(3) { "/v1/im/storyMsg?mid=104&content=aGk=" } + "/v1/ai/chapterOpen?mid=104")
            .forEach { URL(backend.url + it).readText() }
        val page = open("104", 4) // as the story's chat opens it
        val rows = { page.supportFragmentManager.fragments.filterIsInstance<AiInfoTaleFragment>().singleOrNull()?.binding?.recyclerView }
        idleUntil("chapters not listed") { rows()?.childCount == 3 }
        val states = (0 until 3).map { rows()!!.getChildAt(it).findViewById<TextView>(R.id.tvState).text.toString() }
        assertEquals(listOf(R.string.story_status_turnedon, R.string.story_status_ongoing, R.string.story_status_unlocked).map(page::getString), states)

        pause()
        rows()!!.getChildAt(0).performClick() // the first chapter, opened before
        idleUntil("chapter not chosen") { page.isFinishing }
        assertEquals("1", Regex("\"chapter\":(\\d+)").find(URL("${backend.url}/v2/ai/chatInfo?mid=104").readText())!!.groupValues[1])
        backend.resetStory()
    }
}
