package com.prinerix.ailover.msg.ui

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.config.UserManager
import app.navigation.UrlDispatcher
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.beans.CreatorInfo
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.diy.upload
import com.prinerix.ailover.diy.ui.EditPlotFragment
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import com.torletor.chatbot.databinding.FragmentEditplotBinding
import com.prinerix.ailover.home.itemAt
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel
import com.prinerix.ailover.set.SettingActivity
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import java.net.URL

/** A character's shop window, opened by the chat notice's link: a card's plot edited on its large image, another user's card not bought without coins, and a card deleted there leaving the list and the backend; a card's plot chat opened by its link. */
@RunWith(RobolectricTestRunner::class)
class AiShowcaseTest {
    @get:Rule val screens = ClosesScreens()


    private fun FragmentManager.find(match: (Fragment) -> Boolean): Fragment? =
        fragments.firstOrNull(match) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(match) }

    /** Opens a character's shop window as a chat notice's link does; answers it and its list of [listType] (1 owned, 2 not owned) once [cards] are listed. */
    private fun showcase(mid: Long, name: String, cards: Int, creator: CreatorInfo = CreatorInfo(UserManager.uidString.toLong(), "", "Me"), listType: Int = 1): Pair<SettingActivity, () -> AiShowcaseListFragment?> {
        val chat = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // what a chat notice's link passes (ConversationFragment.getParameter)
        UrlDispatcher.dispatch("loverai://startnativepage/aicabinet?mid=$mid", mapOf("aiName" to name, "creatorInfo" to creator, "aiType" to 2))
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val list = { settings.supportFragmentManager.find { it is AiShowcaseListFragment && it.listType == listType } as AiShowcaseListFragment? }
        idleUntil("no list", 50) { list()?.view != null }
        list()!!.viewModel.getData("$mid", listType, page = 1) // what the refresh listener runs (its pull animation does not run here)
        idleUntil("cards not listed", 50) { list()!!.binding.recyclerView.adapter!!.itemCount == cards }
        return settings to list
    }

    @Test
    fun thePlotEditorSavesACardsPlotAndLoadsItAgain() {
        val backend = StandInBackend.start()
        signIn("13900001314")
        try {
            val card = upload("plot-card")
            val mid = saveCharacter("Iris", listOf(GalleryItem().apply { id = card }))
            val (settings, list) = showcase(mid, "Iris", 1)
            fun openEditor(): FragmentEditplotBinding {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // clicks are debounced app-wide
                list()!!.binding.recyclerView.itemAt(0).performClick()
                val large = Robolectric.buildActivity(ShowcaseLargeImgActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
                large.binding.tvCardSwitch.performClick() // Edit plot: the card's plot is fetched
                idleUntil("plot not fetched", 50) { !large.viewModel.shouldLoadPlot }
                return (large.supportFragmentManager.fragments.first { it is EditPlotFragment } as EditPlotFragment).mDatabind
            }

            val editor = openEditor()
            assertEquals("", editor.editPrologue.text.toString()) // none saved yet
            // (two of the fields take no spaces, one of them up to 15 characters)
            editor.editPrologue.setText("Rain-at-the-pier")
            editor.editTitle.setText("Waiting-there")
            editor.editContent.setText("A walk by the sea")
            editor.tvCounter.performClick() // save
            idleUntil("plot not saved", 50) { backend.calls.any { it.path == "/v1/ai/plotModify" && it.params["id"] == "$card" } }
            val sent = backend.calls.last { it.path == "/v1/ai/plotModify" }.params
            assertEquals(listOf("Rain-at-the-pier", "Waiting-there", "A walk by the sea"), listOf(sent["title"], sent["content"], sent["profile"]))

            val again = openEditor()
            assertEquals("Rain-at-the-pier", again.editPrologue.text.toString())
            assertEquals("Waiting-there", again.editTitle.text.toString())
            assertEquals("A walk by the sea", again.editContent.text.toString())
        } finally {
            forgetUser()
        }
    }

    @Test
    fun aCardsOpenPlotLinkOpensItsPlotChatInStoryMode() {
        StandInBackend.start()
        signIn("13900001317") // a user with messages left: the row shows while one can chat
        try {
            val card = upload("plot-chat")
            val mid = saveCharacter("Lark", listOf(GalleryItem().apply { id = card }))
            val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() // the page whose link it is
            UrlDispatcher.dispatch("loverai://startnativepage/openPlot?mid=$mid&cardId=$card")
            idleUntil("no plot chat", 50) { shadowOf(page).peekNextStartedActivity() != null }
            val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
            val fragment = { chat.supportFragmentManager.fragments.firstOrNull { it is ConversationFragment } as ConversationFragment? }
            idleUntil("no chat", 50) { fragment()?.isResumed == true }
            assertTrue((fragment()!!.mViewModel as ConversationViewModel).isStoryMode.get())
            idleUntil("no pictures button", 50) { fragment()!!.requireView().findViewById<View>(R.id.vPic).isShown }
        } finally {
            forgetUser()
        }
    }

    @Test
    fun anotherUsersCardOnSaleIsNotBoughtWithoutCoins() {
        val backend = StandInBackend.start()
        signIn("13900001315")
        try {
            val card = upload("on-sale")
            val mid = saveCharacter("Opal", listOf(GalleryItem().apply { id = card }))
            val maker = CreatorInfo(UserManager.uidString.toLong(), "", "Maker")
            URL("${backend.url}/v1/ai/cardModify?id=$card&coin=30&type=1").readText() // its maker prices it
            forgetUser()
            signIn("13900001316")
            val (settings, list) = showcase(mid, "Opal", 1, maker, listType = 2) // the cards not owned
            list()!!.binding.recyclerView.itemAt(0).performClick()
            val large = Robolectric.buildActivity(ShowcaseLargeImgActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            large.binding.titleText.performClick() // buy
            idleUntil("purchase not refused", 50) { ShadowToast.getTextOfLatestToast() == "Not enough coins: 30 needed, 0 held" }
            assertEquals(30, large.viewModel.galleryItem.coin)
            assertEquals(1, large.viewModel.galleryItem.status) // not bought (4)
        } finally {
            forgetUser()
        }
    }

    @Test
    fun aCardDeletedFromItsLargeImageLeavesTheShowcase() {
        val backend = StandInBackend.start()
        signIn("13900001313")
        try {
            val cards = listOf(upload("card-a"), upload("card-b"))
            val mid = saveCharacter("Juno", cards.map { GalleryItem().apply { id = it } })
            val (settings, list) = showcase(mid, "Juno", 2)

            list()!!.binding.recyclerView.itemAt(1).performClick()
            val large = Robolectric.buildActivity(ShowcaseLargeImgActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            large.titleBar!!.mRightText.performClick() // delete
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
            idleUntil("card not deleted", 50) { list()!!.viewModel.cards.value.map { it.id } == listOf(cards[0]) }
            assertEquals(1, list()!!.binding.recyclerView.adapter!!.itemCount)
            assertEquals("${cards[1]}", backend.calls.last { it.path == "/v1/ai/deleteCard" }.params["id"])
            val left = URL("${backend.url}/v1/ai/queryAiCards?mid=$mid&type=1").readText()
            assertEquals(listOf("${cards[0]}"), Regex("\"id\":(\\d+)").findAll(left).map { it.groupValues[1] }.toList())
        } finally {
            forgetUser()
        }
    }
}
