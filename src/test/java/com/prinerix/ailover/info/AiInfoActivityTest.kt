package com.prinerix.ailover.info

import com.prinerix.ailover.login.idleUntil
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** A character's page shows the backend's character, and its like button toggles the like. */
@RunWith(RobolectricTestRunner::class)
class AiInfoActivityTest {


    private fun open(mid: String): AiInfoActivity {
        StandInBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), AiInfoActivity::class.java).putExtra("mid", mid)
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
}
