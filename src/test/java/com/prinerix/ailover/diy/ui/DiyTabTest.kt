package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.diyStep
import com.prinerix.ailover.diy.idleUntil
import com.prinerix.ailover.diy.openEditPage
import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.diy.upload
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.diy.beans.GenerateStyle
import com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.prinerix.ailover.msg.ui.ConversationActivity
import standin.StandInBackend

/** The DIY tab: making a character through DiyAiLoverActivity (words typed with their spaces, a tapped voice marked, the free mode's pictures leading on, a challenge kept for its edit page), the tab's list of the characters the backend keeps, and its generated pictures (each user's own). */
@RunWith(RobolectricTestRunner::class)
class DiyTabTest {
    @get:Rule val screens = ClosesScreens()


    @Test
    fun aPresetCharacterIsMadeStepByStepAndListedInTheDiyTab() {
        StandInBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiyAiLoverActivity::class.java)
            .putExtra("scene", DiyAiLoverActivity.SCENE_FAST_SELECT).putExtra("gender", 2)
        val diy = Robolectric.buildActivity(DiyAiLoverActivity::class.java, intent).setup().get()
        idleUntil("no presets") { diy.diyStep().let { it is DiyFastSelectFragment && it.profileList.isNotEmpty() } }
        diy.findViewById<TextView>(R.id.tvConfirm).performClick()
        idleUntil("the preset did not lead to the base info") { diy.diyStep() is DiyAiBaseInfoFragment }

        val base = (diy.diyStep() as DiyAiBaseInfoFragment).binding
        base.nameInput.setText("Mira")
        " A  quiet librarian".forEach { base.initScoreInput.inputText.text.append(it) } // typed key by key
        assertEquals("A quiet librarian", base.initScoreInput.inputText.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("the step goes on without the self-introduction", base.nameLabel.isEnabled)
        base.targetScoreInput.setText("Loves old maps")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(base.nameLabel.isEnabled)
        base.nameLabel.performClick()
        idleUntil("the base info did not lead to the voice") { diy.diyStep() is DiyAiVoiceFragment }
        val voices = (diy.diyStep() as DiyAiVoiceFragment).binding.voiceSelectView.mRecyclerView
        voices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil("the tapped voice is not marked") { voices.findViewHolderForAdapterPosition(1)?.itemView?.isSelected == true }
        (diy.diyStep() as DiyAiVoiceFragment).binding.tvVoiceName.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnConfirm).performClick()
        val vm = ViewModelProvider(diy)[DiyAiLoverViewModel::class.java]
        idleUntil("not saved") { (vm.timestamp.value ?: 0) > 0 }
        val chat = shadowOf(diy).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tabLabel2).performClick()
        idleUntil("diy tab not shown") { main.supportFragmentManager.fragments.any { it is DiyMainFragment && it.isVisible } }
        val tab = main.supportFragmentManager.fragments.first { it is DiyMainFragment }
        idleUntil("the list does not show it") {
            val list = tab.childFragmentManager.fragments.firstOrNull { it is DiyListFragment }?.view
            val rv = list?.findViewById<RecyclerView>(R.id.recyclerView)
            rv != null && rv.childCount > 0
        }
        val list = tab.childFragmentManager.fragments.first { it is DiyListFragment } as DiyListFragment
        assertEquals("Mira", (list.viewModel.page.list.first { it.mid == vm.timestamp.value }).nickname)
    }

    @Test
    fun aCharacterIsMadeStepByStepFromChosenPicturesWithAChallengeThatItsEditPageShows() {
        val backend = StandInBackend.start()
        val diy = Robolectric.buildActivity(DiyAiLoverActivity::class.java).setup().get()
        idleUntil("no first step") { diy.diyStep() != null }
        // the pictures chosen on the first step (what its result screen hands on)
        ViewModelProvider(diy)[com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel::class.java]
            .selectedItems.value = arrayListOf(com.prinerix.ailover.diy.beans.GalleryItem().apply { id = 77; url = "/pic/77.png" })
        idleUntil("no base info") { diy.diyStep() is DiyAiBaseInfoFragment }
        val base = (diy.diyStep() as DiyAiBaseInfoFragment).binding
        base.nameInput.setText("Odo")
        base.initScoreInput.setText("A lighthouse keeper")
        base.targetScoreInput.setText("Counts ships")
        shadowOf(Looper.getMainLooper()).idle()
        base.nameLabel.performClick()
        idleUntil("no strategy step") { diy.diyStep() is DiyAiStrategyInfoFragment }
        val challenge = (diy.diyStep() as DiyAiStrategyInfoFragment).binding
        ViewModelProvider(diy)[DiyAiLoverViewModel::class.java].strategyImage.value =
            com.prinerix.ailover.diy.beans.GalleryItem().apply { id = upload("odo-challenge"); url = "/pic/odo-challenge.png" }
        challenge.etDescription.setText("StormNight")
        challenge.etNumber.setText("Keep the lamp lit")
        challenge.etName.setText("Oi")
        challenge.seekBarThree.setProgress(80f) // the target, 30 above the start
        challenge.tvSave.performClick()
        idleUntil("no voice step") { diy.diyStep() is DiyAiVoiceFragment }
        (diy.diyStep() as DiyAiVoiceFragment).binding.tvVoiceName.performClick()
        idleUntil("no character step") { diy.diyStep() is DiyAiCharacterFragment }
        val character = (diy.diyStep() as DiyAiCharacterFragment).binding
        character.stateFlowLayout.getChildAt(0).performClick() // public
        character.styleFlowLayout.getChildAt(1).performClick() // the second category
        character.titleText.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnConfirm).performClick()
        idleUntil("not saved") { backend.calls.any { it.path == "/v2/ai/diySave" && it.params["nickname"] == "Odo" } }
        val sent = backend.calls.last { it.path == "/v2/ai/diySave" }.params
        assertEquals(listOf("[77]", "2", "2"), listOf(sent["galleryIds"], sent["type"]?.toDouble()?.toInt()?.toString(), sent["category"]?.toDouble()?.toInt()?.toString()))

        val mid = ViewModelProvider(diy)[DiyAiLoverViewModel::class.java].let { vm -> idleUntil("no mid") { (vm.timestamp.value ?: 0) > 0 }; vm.timestamp.value }
        val nav = openEditPage(mid!!)
        val page = { nav() as? EditDiyInfoFragment }
        idleUntil("the edit page does not show the challenge") { page()?.binding?.tvStrategySet?.text?.toString() == "StormNight" }
    }

    @Test
    fun aNameWithASpaceOpensInTheNameBox() {
        val nav = openEditPage(saveCharacter("Mia Rose"))
        val nameRow = { (nav() as? EditDiyInfoFragment)?.binding?.rvInfo?.findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil("no name row") { nameRow() != null }
        nameRow()!!.performClick()
        idleUntil("the name box did not open") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edit) != null }
        assertEquals("MiaRose", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit).text.toString())
    }

    @Test
    fun theCreateTabShowsTheGeneratedPicturesWhenItOpens() {
        StandInBackend.start()
        val generated = DiyAiGeneratePicViewModel().apply { style = GenerateStyle(1, "Flat", ""); prompt.set("a kite"); requestGenerateAiPic() }
        idleUntil("no task") { generated.taskIdLive.value > 0 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tabLabel2).performClick()
        idleUntil("diy tab not shown") { main.supportFragmentManager.fragments.any { it is DiyMainFragment && it.isVisible } }
        val tab = main.supportFragmentManager.fragments.first { it is DiyMainFragment } as DiyMainFragment
        tab.mDatabind.tabLayout.getTabAt(1)!!.select()
        idleUntil("the generated pictures do not show") {
            val list = tab.childFragmentManager.fragments.firstOrNull { it is DiyAiGenerateListFragment }?.view
            list?.findViewById<RecyclerView>(R.id.mRecyclerView)?.findViewHolderForAdapterPosition(0) != null
        }
    }

    @Test
    fun aSecondUsersCreateTabDoesNotShowTheFirstUsersPictures() {
        StandInBackend.start()
        try {
            signIn("13800003311")
            val generated = DiyAiGeneratePicViewModel().apply { style = GenerateStyle(1, "Flat", ""); prompt.set("a lantern"); requestGenerateAiPic() }
            idleUntil("no task") { generated.taskIdLive.value > 0 }
            forgetUser()
            signIn("13800003312")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<TextView>(R.id.tabLabel2).performClick()
            idleUntil("diy tab not shown") { main.supportFragmentManager.fragments.any { it is DiyMainFragment && it.isVisible } }
            val tab = main.supportFragmentManager.fragments.first { it is DiyMainFragment } as DiyMainFragment
            tab.mDatabind.tabLayout.getTabAt(1)!!.select()
            val list = { tab.childFragmentManager.fragments.firstOrNull { it is DiyAiGenerateListFragment } as DiyAiGenerateListFragment? }
            idleUntil("the Create tab did not load") { list()?.viewModel?.generateList?.value != null }
            assertEquals(emptyList<Int>(), list()!!.viewModel.generateList.value!!.map { it.taskId })
            assertTrue(list()!!.binding.tvEmpty.isVisible)
        } finally {
            forgetUser()
        }
    }

    /** Opens DiyAiLoverActivity with [intent], generates pictures in its free mode (from an uploaded picture, with the first model) and shows their result. */
    private fun freeModeResult(intent: Intent? = null): DiyPicGenerateResultFreeFragment {
        StandInBackend.start()
        com.prinerix.ailover.appViewModel.getDiyConfig() // as the main screen does on start: the free mode's models
        idleUntil("no DIY config") { app.config.DiyConfigHolder.diyConfig != null }
        val diy = Robolectric.buildActivity(DiyAiLoverActivity::class.java, intent).setup().get()
        idleUntil("no first step") { diy.diyStep() is DiyPicGenerateFreeFragment }
        val free = diy.diyStep() as DiyPicGenerateFreeFragment
        free.viewModel.apply { // a picture uploaded before
            galleryItem = com.prinerix.ailover.diy.beans.GalleryItem().apply { url = "http://pics.example/k9f.png" }
            previewUrl.value = "http://pics.example/k9f.png"
        }
        free.binding.styleFlowLayout.getChildAt(0).performClick() // the model
        free.binding.generateButton.performClick()
        idleUntil("no result screen") { diy.diyStep() is DiyPicGenerateResultFreeFragment }
        val result = diy.diyStep() as DiyPicGenerateResultFreeFragment
        idleUntil("the next step stays off", stepMs = 500) { result.binding.btnRetry.isEnabled && result.binding.resultRecyclerView.childCount == 4 }
        return result
    }

    @Test
    fun theFreeModeGoesOnWithAChosenPicture() {
        val result = freeModeResult()
        val diy = result.requireActivity()
        assertEquals(diy.getString(R.string.next), result.binding.btnRetry.text.toString())

        result.binding.resultRecyclerView.getChildAt(1).findViewById<TextView>(R.id.tvCoverSelected).performClick() // the cover
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // clicks are debounced app-wide
        result.binding.btnRetry.performClick()
        idleUntil("no base info") { diy.diyStep() is DiyAiBaseInfoFragment }
        val chosen = result.viewModel.generateResult.value!!.images!![1]
        val gallery = ViewModelProvider(diy)[DiyAiLoverViewModel::class.java].gallery!!
        assertEquals(chosen.galleryId to chosen.url, gallery[0].id to gallery[0].url)
        assertEquals(4, gallery.size)
    }

    @Test
    fun theFreeModeAddingToACharactersGalleryEndsWithComplete() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiyAiLoverActivity::class.java)
            .putExtra("scene", DiyAiLoverActivity.SCENE_PIC_GENERATE).putExtra("mid", "101") // as a gallery's add button opens it
        val result = freeModeResult(intent)
        assertEquals(result.getString(R.string.complete), result.binding.btnRetry.text.toString())
    }
}
