package com.prinerix.ailover.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.dialog.HomeCardStterDialog
import com.torletor.chatbot.R
import com.zenlenix.lib.util.MmkvUtils as StorageUtil
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInBackend
import java.time.Duration

/** The steering guide: shown once, when the card tab first comes to the front with its cards loaded; two taps take it through and away. */
@RunWith(RobolectricTestRunner::class)
class HomeCardGuideTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun theGuideShowsOnceOnTheLoadedDeckAndTwoTapsCloseIt() {
        StandInBackend.start()
        StorageUtil.put("is_guide", false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = HomeCardFragment() // as ViewPager2 holds the tab next to the shown one: started, not yet resumed
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        idleUntil("no cards") { fragment.binding.recyclerView.adapter?.itemCount == 5 }
        fragment.parentFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        fragment.parentFragmentManager.executePendingTransactions() // the guide's animations never let the looper idle
        val guide = fragment.parentFragmentManager.findFragmentByTag("steer") as HomeCardStterDialog
        assertTrue(StorageUtil.getBoolean("is_guide"))

        val layout = guide.requireView().findViewById<android.view.View>(R.id.constraintLayout)
        layout.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(700)) // past the tap's debounce
        layout.performClick()
        fragment.parentFragmentManager.executePendingTransactions()
        assertNull(fragment.stepDialog)
        assertNull(fragment.parentFragmentManager.findFragmentByTag("steer"))
    }
}
