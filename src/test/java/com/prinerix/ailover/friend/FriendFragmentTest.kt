package com.prinerix.ailover.friend

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.StandInBackend

/** The friend list shows the backend's characters as cards. */
@RunWith(RobolectricTestRunner::class)
class FriendFragmentTest {

    @Test
    fun theFriendListShowsTheBackendsCharacters() {
        StandInBackend.start()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val friends = FriendFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, friends).commitNow()

        val deadline = System.currentTimeMillis() + 10_000
        while (friends.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val cards = friends.adapter!!.items.map { (it as FriendAIListItemBean).nickName }
        assertTrue(cards.containsAll(listOf("Aria", "Bea", "Luna Moon")))
        assertEquals(cards.size, friends.mDatabind.recyclerView.adapter!!.itemCount)
    }
}
