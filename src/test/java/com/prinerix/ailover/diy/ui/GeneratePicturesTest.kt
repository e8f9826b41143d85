package com.prinerix.ailover.diy.ui

import android.content.Intent
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.generateStep
import com.prinerix.ailover.diy.idleUntil
import com.prinerix.ailover.diy.openGenerateSettings
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.home.itemAt
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiPicGenerateSetBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend

/** Generating pictures through the screens: the settings, the request, and the task's pictures on the result screen. */
@RunWith(RobolectricTestRunner::class)
class GeneratePicturesTest {
    @get:Rule val screens = ClosesScreens()


    @Test
    fun aGenerationRequestShowsItsPicturesOnTheResultScreen() {
        val backend = StandInBackend.start()
        val (activity, set) = openGenerateSettings()
        set.binding.styleRecyclerView.itemAt(1).findViewById<android.view.View>(R.id.viewStyleRoot).performClick()
        val buttons = set.binding as FragmentAiPicGenerateSetBindingImpl
        idleUntil("no suggested prompt") { set.binding.numberInput.inputText.text.toString() == "a red scarf" }
        buttons.btnRandom.performClick() // the next suggestion fills the prompt
        set.binding.countInput.setText("blurry") // the negative prompt
        set.binding.root.findViewById<android.view.View>(R.id.rbSize2).performClick() // two pictures
        buttons.btnGenerate.performClick()

        idleUntil("no result screen") { activity.generateStep() is DiyAiPicGenerateResultFragment }
        val result = activity.generateStep() as DiyAiPicGenerateResultFragment
        val shown = { (result.binding.resultRecyclerView.adapter as com.drakeet.multitype.MultiTypeAdapter).items.filterIsInstance<GenerateResultImage>() }
        idleUntil("no pictures", stepMs = 500) { shown().size == 2 && shown().all { !it.url.isNullOrEmpty() } }
        val sent = backend.calls.last { it.path == "/v1/ai/generateImage" }.params
        assertEquals(listOf("a blue sky", "blurry", "2", "2"),
            listOf(sent["prompt"], sent["negativePrompt"], sent["size"]?.toDouble()?.toInt()?.toString(), sent["modelId"]?.toDouble()?.toInt()?.toString()))
    }

    @Test
    fun aTaskWithNoPicturesShowsZeroOfZeroOnItsDetails() {
        StandInBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiyAiPicGenerateDetailActivity::class.java).putExtra("taskId", 9001) // no such task: no pictures
        val detail = Robolectric.buildActivity(DiyAiPicGenerateDetailActivity::class.java, intent).setup().get()
        idleUntil("no page count") { detail.mDatabind.tvName.text.toString() == "0/0" }
    }
}
