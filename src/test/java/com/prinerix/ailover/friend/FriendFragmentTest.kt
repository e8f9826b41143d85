package com.prinerix.ailover.friend

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.home.host
import com.prinerix.ailover.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/** The friend list shows the backend's characters of the sex its title asks for as cards, each with its own profile. */
@RunWith(RobolectricTestRunner::class)
class FriendFragmentTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun theFriendListShowsTheBackendsCharactersOfTheSexItsTitleAsksFor() {
        StandInBackend.start()
        val friends = host(FriendFragment())
        idleUntil("no friends", 100) { friends.adapter != null }
        val cards = friends.adapter!!.items.map { it as FriendAIListItemBean }
        assertEquals("Choose your boyfriend", friends.mDatabind.titleText.text.toString()) // the user isn't male
        assertEquals(listOf("Leo Stone", "Max River", "Kai Storm", "Eric Blaze", "Sam Frost", "Ian Wolf", "Tom Ray"), cards.map { it.nickName })
        assertEquals(listOf(28, 182, "architect"), cards[0].let { listOf(it.age, it.height, it.career) })
        assertEquals(cards.size, friends.mDatabind.recyclerView.adapter!!.itemCount)
    }
}
