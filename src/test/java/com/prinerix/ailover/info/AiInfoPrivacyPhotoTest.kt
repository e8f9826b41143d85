package com.prinerix.ailover.info

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.ClosesScreens
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import java.time.Duration

/** A character's private photos stay locked for a user without VIP: a tap leads to buying VIP, not to the photo. */
@RunWith(RobolectricTestRunner::class)
class AiInfoPrivacyPhotoTest {
    @get:Rule val screens = ClosesScreens()

    private fun idleUntil(what: String, done: () -> Boolean) = com.prinerix.ailover.login.idleUntil(what, 100, done = done)

    @Test
    fun aLockedPrivatePhotoStaysLocked() {
        StandInBackend.start()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(host)[AiInfoViewModel::class.java].apply { mid = "102" }.reloadAfterNotify()
        val privacy = AiInfoPrivacyPhotoListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, privacy).commitNow()

        val rows = privacy.requireView().findViewById<RecyclerView>(R.id.rv)
        idleUntil("private photos not shown") { rows.childCount == 2 }
        val row = rows.getChildAt(0)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.ivLike).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        val opened = android.net.Uri.decode(shadowOf(host).nextStartedActivity.toUri(0))
        assertTrue(opened, opened.contains("/dist/vip/buy.html"))
    }
}
