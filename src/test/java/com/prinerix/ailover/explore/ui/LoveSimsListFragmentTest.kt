package com.prinerix.ailover.explore.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.msg.ui.ConversationActivity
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
import standin.MsgState
import standin.StandInBackend
import java.time.Duration

/** The date simulations of a character list, and choosing one enters it and opens its chat once the date is paid for (here by the test: the stand-in sells none). */
@RunWith(RobolectricTestRunner::class)
class LoveSimsListFragmentTest {
    @get:Rule val screens = ClosesScreens()

    private fun idleUntil(what: String, done: () -> Boolean) = com.prinerix.ailover.login.idleUntil(what, 100, done = done)

    @Test
    fun theSimulateListOpensASimulation() {
        val backend = StandInBackend.start()
        val chat = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MsgState.paidSimulations += 2
        SettingActivity.openLoveSims(2, false, 102) // as the chat's date button does once the date is unlocked
        val sims = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val list = sims.findViewById<RecyclerView>(R.id.rv)
        idleUntil("simulations not listed") { list.childCount == 3 }
        assertEquals("1" to "2", backend.calls.last { it.path == "/v1/ai/simulate/list" }.params.let { it["sex"] to it["type"] })

        list.getChildAt(1).performClick()
        idleUntil("the simulation's chat not opened") { shadowOf(sims).peekNextStartedActivity() != null }
        val opened = shadowOf(sims).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        val entered = backend.calls.last { it.path == "/v1/ai/simulate/enter" }.params
        assertEquals("102" to "202", entered["mid"] to entered["simulateId"])
        MsgState.paidSimulations -= 2
    }
}
