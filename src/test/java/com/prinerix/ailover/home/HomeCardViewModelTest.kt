package com.prinerix.ailover.home

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/** The card deck's paging: an empty later page starts the next round from page 1, keeping the cards; a failed first load falls back to the tab's cache. */
@RunWith(RobolectricTestRunner::class)
class HomeCardViewModelTest {

    @Test
    fun anEmptyLaterPageStartsTheNextRoundFromPageOne() {
        val backend = StandInBackend.start()
        val before = backend.calls.size
        val model = HomeCardViewModel().apply { sex = 1 }
        model.loadData(1, true)
        idleUntil("first page not loaded") { model.cardList.size == 5 && !model.isLoading }
        model.loadData(1)
        idleUntil("second page not loaded") { model.cardList.size == 7 && !model.isLoading }
        model.loadData(1)
        idleUntil("next round not loaded") { model.cardList.size == 12 && !model.isLoading }

        val sent = backend.calls.drop(before).filter { it.path == "/v2/ai/list" }.map { "${it.params["round"]}/${it.params["page"]}" }
        assertEquals(listOf("1/1", "1/2", "1/3", "2/1"), sent)
        assertEquals("Leo Stone", model.cardList[7].nickname)
        assertEquals(2, model.page)
    }

    @Test
    fun aFailedFirstLoadShowsThatTabsCachedPage() {
        StandInBackend.start()
        val first = HomeCardViewModel().apply { sex = 1 }
        first.loadData(1, true)
        idleUntil("first page not loaded") { first.cardList.size == 5 && !first.isLoading }

        val refused = { tab: Int -> HomeCardViewModel().apply { sex = 3; loadData(tab, true) } } // a sex the backend refuses
        val again = refused(1)
        idleUntil("cache not shown") { !again.isLoading && again.cardList.isNotEmpty() }
        assertEquals(first.cardList.map { it.nickname }, again.cardList.map { it.nickname })
        val other = refused(2)
        idleUntil("not settled") { !other.isLoading }
        assertEquals(0, other.cardList.size)
    }
}
