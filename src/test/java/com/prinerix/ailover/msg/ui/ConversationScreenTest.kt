package com.prinerix.ailover.msg.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfigManager
import app.config.ConfigProvider
import app.config.UserManager
import app.navigation.UrlDispatcher
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.changeclothes.ui.ClothesCreateActivity
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.dialog.LoveMasterPurchaseDialog
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.diy.openEditPage
import com.prinerix.ailover.diy.ui.EditDiyInfoFragment
import com.prinerix.ailover.diy.upload
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.signInToIm
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.AppSettings
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentConversationBottomOperationBinding
import com.zenlenix.lib.util.MmkvUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.MsgState
import standin.StandInBackend
import standin.resetStory
import standin.setFreeMessages

/** The conversation screen: sending and the reply, regenerating, and its buttons and dialogs (chat mode and its challenge, a made character's chat in the mode its edit page chose, smart model, free messages, quick replies, story chapters, themes and their private pictures, a card's plot chat's pictures, simulation, clothes, drafts). */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    @get:Rule val screens = ClosesScreens()

    private val backend = StandInBackend.start()
    private val checkStatus = AppConfigManager.instance.config.checkStatus to ConfigProvider.getUserBaseConfig()?.checkStatus

    @After
    fun restoreCheckStatus() {
        AppConfigManager.instance.config.checkStatus = checkStatus.first
        checkStatus.second?.let { ConfigProvider.getUserBaseConfig()?.checkStatus = it }
        forgetUser()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        var loops = 0 // Robolectric's clock is the looper's: count real waits
        while (!done() && loops++ < 500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the fragment loads its data after a delay
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    private class Screen(val controller: ActivityController<ConversationActivity>, val fragment: ConversationFragment) {
        val vm get() = fragment.mViewModel as ConversationViewModel
        val input: EditText get() = fragment.requireView().findViewById(R.id.etInput)
        val bottom get() = DataBindingUtil.findBinding<FragmentConversationBottomOperationBinding>(input)!!
        val texts get() = vm.conversationMsgManager.messages.mapNotNull { it.customMsgContent?.text }
        fun send(text: String) { input.setText(text); input.onEditorAction(EditorInfo.IME_ACTION_SEND) }
    }

    private fun open(mid: String, sendNum: Int = 100): Screen {
        val app = RuntimeEnvironment.getApplication()
        signInToIm("13800000007")
        UserManager.loadUserInfo().user!!.sendNum = sendNum
        AppConfigManager.instance.config.checkStatus = 0 // the full input bar (checkStatus 1 shows the review build's bar)
        ConfigProvider.getUserBaseConfig()?.checkStatus = 0
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, Intent(app, ConversationActivity::class.java).putExtra("mid", mid)).setup()
        val activity = controller.get()
        idleUntil("no conversation") { activity.supportFragmentManager.fragments.any { it is ConversationFragment && it.isResumed } }
        val screen = Screen(controller, activity.supportFragmentManager.fragments.first { it is ConversationFragment } as ConversationFragment)
        idleUntil("no character info") { screen.vm.aiInfo != null }
        return screen
    }

    private fun posted(path: String, mid: String, key: String) = backend.calls.filter { it.path == path && it.params["mid"] == mid }.map { it.params[key] }

    @Test
    fun aSentTextShowsAndTheReplyArrives() {
        val screen = open("101")
        screen.send("hello there")
        idleUntil("sent text not shown") { "hello there" in screen.texts }
        idleUntil("no reply") { screen.texts.any { it.contains("2 words") && it.endsWith("\"there\"") } }
        val rows = screen.fragment.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        idleUntil("one message shown at a time") { rows.childCount >= 2 }
    }

    @Test
    fun leavingAtOnceAfterSendingKeepsTheUserSignedIn() {
        AppSettings.loggedIn = false // the main screen as a guest's: it fetches no user that signs another one in to IM
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // the screen the chat was opened from
        val screen = open("119")
        screen.send("see you")
        repeat(50) { if ("see you" !in screen.texts) shadowOf(Looper.getMainLooper()).runOneTask() } // up to its request going out, not its answer
        screen.controller.pause().stop().destroy()
        idleUntil("send not ended") { screen.vm.conversationMsgManager.messages.any { it.customMsgContent?.text == "see you" && it.customMsgBean?.nativeStates?.sendState == 0 } }
        assertTrue("signed out", AppSettings.loggedIn)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name !in started)
        main.pause().stop().destroy()
    }

    @Test
    fun theReplyShowsOnceAfterTheMainScreenIsCreatedTwice() {
        MmkvUtils.encodeValue("has_agreed_privacy", true) // the main screen sets up the IM layer once consent is given
        AppSettings.loggedIn = false // as a guest's: it fetches no user that signs another one in to IM
        val mains = List(2) { Robolectric.buildActivity(MainActivity::class.java).setup() }
        val screen = open("120")
        screen.send("only once")
        idleUntil("no reply") { screen.texts.any { it.endsWith("\"once\"") } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.texts.toString(), 1, screen.texts.count { it.endsWith("\"once\"") })
        mains.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun regeneratingTheReplyReplacesItsText() {
        val screen = open("102")
        screen.send("hi")
        idleUntil("no reply") { screen.texts.any { it.contains("1 words") } }
        val reply = screen.vm.conversationMsgManager.messages.first { it.customMsgContent?.text?.contains("1 words") == true }
        idleUntil("no regenerate button") { screen.fragment.row(reply)?.findViewById<View>(R.id.tvRepeat)?.visibility == View.VISIBLE }
        screen.fragment.row(reply)!!.findViewById<View>(R.id.tvRepeat).performClick()
        idleUntil("reply not replaced") { screen.texts.any { it.startsWith("Stand-in regenerated reply 1") } }
        assertEquals(listOf(reply.customMsgBean?.msgId), posted("/v1/im/regenerateMsg", "102", "msgId"))
        assertTrue(screen.texts.toString(), screen.texts.none { it.contains("1 words") })
    }

    @Test
    fun aReopenedChatShowsTheMessagesSentBefore() {
        val first = open("119")
        first.send("remember this")
        idleUntil("no reply") { first.texts.any { it.endsWith("\"this\"") } }
        first.controller.pause().stop().destroy()
        val again = open("119")
        idleUntil("earlier messages not shown") { "remember this" in again.texts && again.texts.any { it.endsWith("\"this\"") } }
    }

    @Test
    fun anEmptyOrOverlongTextIsNotSent() {
        val screen = open("105")
        screen.send("")
        screen.send("x".repeat(256))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(screen.texts.none { it.isEmpty() || it.length > 255 })
        assertTrue(posted("/v1/im/sendMsg", "105", "mid").isEmpty())
    }

    @Test
    fun switchingChatModeIsSentAndShown() {
        val screen = open("111")
        screen.bottom.operationView6.performClick()
        idleUntil("strategy mode not shown") { screen.bottom.operationView6.isSelected && screen.vm.chatId() == "5000000111" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700)) // the button ignores a second tap within 600 ms
        screen.bottom.operationView6.performClick()
        idleUntil("chat mode not shown") { !screen.bottom.operationView6.isSelected && screen.vm.chatId() == "111" }
        assertEquals(listOf("2", "1"), posted("/v1/ai/chatMode", "111", "mode"))
    }

    @Test
    fun aMadeCharactersChatOpensInTheChallengeModeItsEditPageChose() {
        val mid = saveCharacter("Tern", challenge = "Ebb tide")
        val nav = openEditPage(mid)
        val page = { nav() as? EditDiyInfoFragment }
        idleUntil("the edit page does not show the challenge") { page()?.binding?.tvStrategySet?.text?.toString() == "Ebb tide" }
        page()!!.binding.tvModeStrategy.performClick()
        idleUntil("challenge mode not chosen") { page()!!.binding.tvModeStrategy.isSelected }
        val screen = open("$mid")
        idleUntil("the chat is not in challenge mode") { screen.bottom.operationView6.isSelected && screen.vm.chatId() == "${mid + 5000000000}" }
    }

    @Test
    fun aChallengesReplyShowsInTheChallenge() {
        val screen = open("121")
        screen.bottom.operationView6.performClick()
        idleUntil("strategy mode not shown") { screen.vm.chatId() == "5000000121" }
        screen.send("my first move")
        idleUntil("no reply in the challenge") { screen.texts.any { it.endsWith("\"move\"") } }
    }

    @Test
    fun theSmartModelUnlocksAfterFourMessages() {
        val screen = open("112")
        val button = { (screen.fragment.mDatabind.mRootView as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }
            .first { it is TextView && it.text == screen.fragment.getString(R.string.smart_mode) } }
        idleUntil("no smart mode button") { runCatching { button() }.isSuccess }
        button().performClick()
        idleUntil("the locked model's progress not shown") { screen.fragment.parentFragmentManager.findFragmentByTag("SmartModeDescriptionDialog") != null }
        listOf("one", "two", "three", "four").forEach { screen.send(it) }
        idleUntil("replies missing") { screen.texts.count { it.startsWith("Stand-in reply") } == 4 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        button().performClick()
        idleUntil("smart model not on") { screen.vm.smartModeOn.value && button().isSelected }
        assertTrue(screen.texts.toString(), screen.vm.conversationMsgManager.messages.any { it.customMsgContent?.textList?.any { n -> n.text == screen.fragment.getString(R.string.smart_mode_on) } == true })
        // it shows as a notice row, not as the character's bubble
        val rows = screen.fragment.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        idleUntil("no notice row") { (0 until rows.childCount).map(rows::getChildAt).any { it.findViewById<View?>(R.id.blurView) != null && it.findViewById<TextView>(R.id.tvContent).text.toString() == screen.fragment.getString(R.string.smart_mode_on) } }
        assertEquals(listOf("1"), posted("/v1/im/chatModel", "112", "model"))
    }

    @Test
    fun runningOutOfFreeMessagesShowsThePurchasePrompt() {
        val screen = open("113", sendNum = 1)
        val left = backend.setFreeMessages(1) // the signed-in user's
        try {
            screen.send("the last free one")
            idleUntil("no reply") { screen.texts.any { it.contains("4 words") } }
            idleUntil("send not answered") { UserManager.loadUserInfo().user!!.sendNum == 0 } // the reply is queued before the send's answer returns
            screen.controller.pause().resume()
            idleUntil("no purchase bar") { screen.fragment.mDatabind.vsSendLimit.root?.visibility == View.VISIBLE }
            // the operations give way to the line that opens the VIP page, on the binding's next frame
            idleUntil("input still offered") { screen.bottom.contentLayout.visibility != View.VISIBLE && screen.bottom.textView1.isShown }
            screen.vm.sendTextMsg("one more") // as a prologue's choice sends it
            idleUntil("no buy dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvGo2Buy) != null }
            Thread.sleep(1500)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.texts.toString(), screen.texts.none { it.contains("2 words") })
        } finally {
            backend.setFreeMessages(left)
        }
    }

    @Test
    fun aQuickReplyIsChosenAndSent() {
        val screen = open("114")
        screen.send("we watched the stars")
        idleUntil("no reply") { screen.texts.any { it.contains("4 words") } }
        screen.bottom.view.performClick()
        val replies = { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.layoutReply) }
        idleUntil("no quick replies") { (replies()?.childCount ?: 0) > 0 }
        val choice = (0 until replies()!!.childCount).map { replies()!!.getChildAt(it) as TextView }.first { it.text == "Tell me more about stars" }
        choice.performClick()
        idleUntil("quick reply not sent") { "Tell me more about stars" in screen.texts && screen.texts.count { it.endsWith("\"stars\"") } == 2 }
    }

    @Test
    fun aLockedChapterStaysLockedUntilTheChapterBeforeIsComplete() {
        backend.resetStory()
        val screen = open("104")
        val story1 = { screen.fragment.mDatabind.vsStory1.root }
        idleUntil("no start panel") { story1()?.visibility == View.VISIBLE }
        story1()!!.performClick()
        idleUntil("story not started") { story1()?.visibility == View.GONE }
        screen.fragment.mDatabind.ivNextChapter.performClick()
        idleUntil("no refusal") { ShadowToast.getTextOfLatestToast()?.contains("Chapter 2 is locked") == true }
        assertEquals(1, screen.vm.aiInfo?.chapter)
        listOf("a", "b", "c").forEach { screen.send(it) }
        val story3 = { screen.fragment.mDatabind.vsStory3.root }
        idleUntil("chapter not complete") { story3()?.visibility == View.VISIBLE }
        story3()!!.findViewById<View>(R.id.tvContent2).performClick()
        idleUntil("next chapter not opened") { screen.vm.aiInfo?.chapter == 2 }
        assertEquals(listOf("/v1/im/storyMsg"), backend.calls.filter { it.params["mid"] == "104" && it.path.contains("Msg") }.map { it.path }.distinct())
    }

    @Test
    fun aThemeIsTalkedAboutAndAPictureAskedForByTheme() {
        val screen = open("117")
        idleUntil("no themes") { screen.vm.themeList != null }
        screen.fragment.mDatabind.ivNextChapter.performClick()
        val tags = { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.flowLayoutTags) }
        idleUntil("no themes shown") { (tags()?.childCount ?: 0) > 0 }
        tags()!!.getChildAt(0).performClick()
        idleUntil("theme not talked about") { screen.texts.any { it.endsWith("\"sea\"") } && "Let's talk about: A walk by the sea" in screen.texts }
        screen.bottom.operationView4.performClick()
        val themes = screen.vm.themeList!!.imgThemes.associate { it.theme to it.themeId.toString() }
        idleUntil("no picture") { screen.vm.conversationMsgManager.messages.any { it.customMsgContent?.imgUrl?.startsWith("/static/theme/") == true } }
        assertEquals(listOf(themes[screen.texts.first { it in themes }]), posted("/v1/im/specialImage", "117", "themeId"))
    }

    @Test
    fun aDiyCharactersThemeSheetListsThePrivateThemesAndAsksForOne() {
        val mid = "${saveCharacter("Wren")}" // a character of the user's own (aiType 2) gets the sheet with the Pictures tab
        val screen = open(mid)
        idleUntil("no themes") { screen.vm.themeList != null }
        screen.fragment.mDatabind.ivNextChapter.performClick()
        val pager = ShadowDialog.getLatestDialog().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mViewPager)
        pager.setCurrentItem(1, false)
        val pictures = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ViewGroup>(R.id.flowLayoutTags) }
        idleUntil("no pictures") { (pictures()?.childCount ?: 0) > 0 }
        val private = screen.vm.themeList!!.imgThemes.filter { it.themeType == 1 }
        assertEquals(private.size, pictures()!!.childCount)
        pictures()!!.getChildAt(1).performClick()
        idleUntil("no picture asked for") { posted("/v1/im/specialImage", mid, "themeId").isNotEmpty() }
        assertEquals(listOf("${private[1].themeId}"), posted("/v1/im/specialImage", mid, "themeId"))
    }

    @Test
    fun aPictureAskedForInACardsPlotChatComesThereAndInTheOrdinaryChatToItsOwn() {
        val card = upload("plot-pictures")
        val mid = saveCharacter("Lark", listOf(GalleryItem().apply { id = card }))
        signInToIm("13800000007")
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() // the page whose link it is
        UrlDispatcher.dispatch("loverai://startnativepage/openPlot?mid=$mid&cardId=$card")
        idleUntil("no plot chat") { shadowOf(page).peekNextStartedActivity() != null }
        val plot = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val plotChat = { plot.supportFragmentManager.fragments.firstOrNull { it is ConversationFragment && it.isResumed } as ConversationFragment? }
        val pictures = { chat: ConversationFragment -> (chat.mViewModel as ConversationViewModel).conversationMsgManager.messages.count { it.customMsgContent?.imgUrl != null } }
        idleUntil("no plot chat") { plotChat() != null }
        plotChat()!!.requireView().findViewById<View>(R.id.vPic).performClick()
        idleUntil("the picture did not come to the plot chat") { pictures(plotChat()!!) == 1 }

        val screen = open("$mid") // the ordinary chat, opened again
        screen.bottom.operationView4.performClick()
        idleUntil("the picture did not come to the ordinary chat") { pictures(screen.fragment) == 1 }
        assertEquals(1, pictures(plotChat()!!))
    }

    /** The simulations as the main screen loads them for a signed-in user, once [paid] says what the user holds. */
    private fun loadSimulations(paid: Boolean) {
        appViewModel.getUserGenerate()
        idleUntil("simulations not loaded") { appViewModel.generateData.value?.simulate?.date?.isPaid == paid }
    }

    @Test
    fun aPaidDateOpensTheCharactersSimulationsFromItsChat() {
        MsgState.paidSimulations += 2 // the test's purchase: the stand-in sells none
        try {
            val screen = open("102") // Bea: the user courts a woman
            loadSimulations(paid = true)
            screen.bottom.operationView2.performClick()
            val date = { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivLove2) }
            idleUntil("no simulation choice") { date() != null }
            date()!!.performClick()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val args = opened?.getBundleExtra("startDestinationArgs")
            assertEquals(listOf(SettingActivity::class.java.name, 2, true, 102L), listOf(opened?.component?.className, args?.getInt("type"), args?.getBoolean("isBoy"), args?.getLong("mid")))
            assertTrue("a purchase dialog", ShadowDialog.getShownDialogs().none { it is LoveMasterPurchaseDialog })
        } finally {
            MsgState.paidSimulations -= 2
        }
    }

    @Test
    fun aDateSimulationStaysLockedForAnUnpaidUser() {
        val screen = open("118")
        loadSimulations(paid = false)
        screen.bottom.operationView2.performClick()
        val date = { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivLove2) }
        idleUntil("no simulation choice") { date() != null }
        date()!!.performClick()
        val purchase = { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvPurchase) }
        idleUntil("no price") { purchase() != null }
        val before = backend.calls.size
        purchase()!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String?>()
        val pages = { generateSequence { app.nextStartedActivity }.map { it.getStringExtra("url") ?: it.getStringExtra("extra_url") } }
        runCatching { idleUntil("") { started += pages(); started.any { it?.endsWith("scene=8") == true } } }
        shadowOf(Looper.getMainLooper()).idle()
        started += pages()
        assertEquals(listOf(ApiPaths.rechargeUrl(8)), started) // the recharge page alone
        assertEquals(listOf("2"), backend.calls.drop(before).filter { it.path == "/v1/user/openSimulate" }.map { it.params["simulateType"] })
    }

    @Test
    fun theClothesButtonOfACharacterWithClothesOpensClothesCreation() {
        val screen = open("101") // a character with clothes
        screen.fragment.requireView().findViewById<View>(R.id.vClothes).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ClothesCreateActivity::class.java.name to "101", opened?.component?.className to opened?.getStringExtra("mid"))
    }

    @Test
    fun aDraftIsKeptPerConversation() {
        val first = open("115")
        first.send("hi") // the IM layer keeps a draft on a conversation it has
        idleUntil("not sent") { "hi" in first.texts }
        first.input.setText("half a thought")
        first.controller.pause().stop().destroy()
        val again = open("115")
        idleUntil("draft not restored") { again.input.text.toString() == "half a thought" }
        assertEquals("", open("116").input.text.toString())
    }
}
