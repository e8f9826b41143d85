package com.prinerix.ailover.home

import android.view.View
import android.widget.TextView
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.info.AiInfoActivity
import com.prinerix.ailover.info.MyBannerAdapter
import com.torletor.chatbot.R
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** The home card deck: each card's banner shows the character's pictures, and its info button opens the character. */
@RunWith(RobolectricTestRunner::class)
class HomeCardFragmentTest {
    @get:Rule val screens = ClosesScreens()

    private fun deck(): HomeCardFragment {
        StandInBackend.start()
        val fragment = host(HomeCardFragment())
        idleUntil("no cards") { fragment.binding.recyclerView.adapter?.itemCount == 5 }
        return fragment
    }

    @Test
    fun aCardsBannerShowsItsPicturesAndItsInfoButtonOpensTheCharacter() {
        val fragment = deck()
        val card = fragment.binding.recyclerView.itemAt(0)
        val bean = fragment.viewModel.cardList[0]
        assertEquals(bean.nickname, card.findViewById<TextView>(R.id.tvName).text.toString())
        val adapter = card.findViewById<Banner<Any, *>>(R.id.banner).adapter as MyBannerAdapter
        assertEquals(bean.bgImages, (0 until adapter.realCount).map { adapter.getData(it) })

        card.findViewById<View>(R.id.tvToInfo).performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(AiInfoActivity::class.java.name, next.component!!.className)
        assertEquals("${bean.mid}", next.getStringExtra("mid"))
    }
}
