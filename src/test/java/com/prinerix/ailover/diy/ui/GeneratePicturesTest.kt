package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.diy.idleUntil
import android.content.Intent
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.home.itemAt
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiPicGenerateSetBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend

/** Generating pictures through the screens: the settings, the request, and the task's pictures on the result screen. */
@RunWith(RobolectricTestRunner::class)
class GeneratePicturesTest {


    @Test
    fun aGenerationRequestShowsItsPicturesOnTheResultScreen() {
        val backend = StandInBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiyAiPicGenerateActivity::class.java).putExtra("gender", 2)
        val activity = Robolectric.buildActivity(DiyAiPicGenerateActivity::class.java, intent).setup().get()
        val nav = { activity.supportFragmentManager.findFragmentById(R.id.diy_ai_generate_fragment)!!.childFragmentManager.primaryNavigationFragment }
        idleUntil("no styles") { ((nav() as? DiyAiPicGenerateSetFragment)?.adapter?.itemCount ?: 0) > 0 }
        val set = nav() as DiyAiPicGenerateSetFragment
        set.binding.styleRecyclerView.itemAt(1).findViewById<android.view.View>(R.id.viewStyleRoot).performClick()
        val buttons = set.binding as FragmentAiPicGenerateSetBindingImpl
        idleUntil("no suggested prompt") { set.binding.numberInput.inputText.text.toString() == "a red scarf" }
        buttons.btnRandom.performClick() // the next suggestion fills the prompt
        set.binding.countInput.setText("blurry") // the negative prompt
        set.binding.sizeGroup.check(R.id.rbSize2)
        buttons.btnGenerate.performClick()

        idleUntil("no result screen") { nav() is DiyAiPicGenerateResultFragment }
        val result = nav() as DiyAiPicGenerateResultFragment
        val shown = { (result.binding.resultRecyclerView.adapter as com.drakeet.multitype.MultiTypeAdapter).items.filterIsInstance<GenerateResultImage>() }
        idleUntil("no pictures", stepMs = 500) { shown().size == 2 && shown().all { !it.url.isNullOrEmpty() } }
        val sent = backend.calls.last { it.path == "/v1/ai/generateImage" }.params
        assertEquals(listOf("a blue sky", "blurry", "2", "2"),
            listOf(sent["prompt"], sent["negativePrompt"], sent["size"]?.toDouble()?.toInt()?.toString(), sent["modelId"]?.toDouble()?.toInt()?.toString()))
    }
}
