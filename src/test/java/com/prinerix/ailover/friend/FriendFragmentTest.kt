package com.prinerix.ailover.friend

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.home.host
import com.prinerix.ailover.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/** The friend list shows the backend's characters as cards. */
@RunWith(RobolectricTestRunner::class)
class FriendFragmentTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun theFriendListShowsTheBackendsCharacters() {
        StandInBackend.start()
        val friends = host(FriendFragment())
        idleUntil("no friends", 100) { friends.adapter != null }
        val cards = friends.adapter!!.items.map { (it as FriendAIListItemBean).nickName }
        assertTrue(cards.containsAll(listOf("Aria", "Bea", "Luna Moon")))
        assertEquals(cards.size, friends.mDatabind.recyclerView.adapter!!.itemCount)
    }
}
