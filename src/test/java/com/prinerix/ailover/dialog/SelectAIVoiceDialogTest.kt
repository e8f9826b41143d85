package com.prinerix.ailover.dialog

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import app.config.DiyConfigHolder
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel
import com.prinerix.ailover.diy.widgets.VoiceSelectView
import com.prinerix.ailover.login.idleUntil
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInBackend
import java.time.Duration

/** Choosing a character's voice: the dialog lists the voices for its sex, another voice enables confirm and is kept. */
@RunWith(RobolectricTestRunner::class)
class SelectAIVoiceDialogTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun anotherVoiceIsChosenAndKept() {
        val backend = StandInBackend.start()
        val make = DiyAiLoverViewModel().apply { nickname.set("Vela"); prompt = "A singer"; profile = "Hums" }
        make.overDiy()
        idleUntil("not saved") { (make.timestamp.value ?: 0) > 0 }
        val edit = EditDiyInfoViewModel()
        edit.getDiyConfig()
        edit.getAiInfo(make.timestamp.value.toString())
        idleUntil("no info") { edit.aiInfo.get() != null && DiyConfigHolder.diyConfig != null }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        edit.toSetVoice(View(ContextThemeWrapper(activity, R.style.AppTheme)))
        val dialog = ShadowDialog.getLatestDialog() as SelectAIVoiceDialog
        val voices = DiyConfigHolder.diyConfig!!.getVoice(edit.selectedVoiceIndex)
        val list = dialog.findViewById<VoiceSelectView>(R.id.voiceSelectView).mRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val confirm = dialog.findViewById<View>(R.id.tvConfirm)
        assertFalse("confirm offered before a choice", confirm.isEnabled)
        val chosen = voices.last()
        list.findViewHolderForAdapterPosition(voices.size - 1)!!.itemView.performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        idleUntil("not kept") { edit.uploadStatus.value == chosen.id }
        assertFalse(dialog.isShowing)
        val modify = backend.calls.last { it.path == "/v2/ai/diyModify" }
        assertEquals(chosen.id, modify.params["voiceId"]?.toDouble()?.toInt())
    }
}
