package com.prinerix.ailover.activity

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.prinerix.ailover.home.HomeFragment
import com.prinerix.ailover.home.MeFragment
import com.prinerix.ailover.appViewModel
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInBackend

/** A fresh start of the guest build: privacy consent, the gender choice ("Male characters" is dealt boys from the first page), then the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule val screens = ClosesScreens()


    private fun startSplash(): SplashActivity {
        StandInBackend.start()
        val intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idleUntil("no consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return splash
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun consentThenGenderOpensTheMainScreenWithFiveTabs() {
        val chosen = appViewModel.touristInfoBean.sex
        val backend = StandInBackend.start()
        val before = backend.calls.size
        val splash = startSplash()
        val consent = ShadowDialog.getLatestDialog()
        consent.click(R.id.btnConfirm)

        idleUntil("no gender dialog") { ShadowDialog.getLatestDialog() !== consent }
        val gender = ShadowDialog.getLatestDialog()
        assertFalse("confirm offered before a choice", gender.findViewById<View>(R.id.tvCreate).isEnabled)
        gender.click(R.id.ivBoy)
        assertTrue(gender.findViewById<View>(R.id.tvCreate).isEnabled)
        gender.click(R.id.tvCreate)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil("home tab not shown") { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val deck = { backend.calls.drop(before).filter { it.path == "/v2/ai/list" && it.params["tab"] == "1" } }
        idleUntil("the deck not loaded") { deck().isNotEmpty() }
        appViewModel.touristInfoBean.sex = chosen
        assertEquals("the pick of male characters deals boys", setOf("1"), deck().map { it.params["sex"] }.toSet())
        val tabs = listOf(R.id.tabLabel1, R.id.tabLabel2, R.id.tabLabel3, R.id.tabLabel4, R.id.tabLabel5)
            .map { main.findViewById<TextView>(it) }
        assertTrue(tabs.all { it.isShown })
        tabs[4].performClick()
        idleUntil("me tab not shown") { main.supportFragmentManager.fragments.any { it is MeFragment && it.isVisible } }
        assertNotNull(main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isHidden })
    }

    @Test
    fun refusingConsentTwiceLeavesTheApp() {
        val splash = startSplash()
        val consent = ShadowDialog.getLatestDialog()
        consent.click(R.id.btnCancel)
        idleUntil("no second consent dialog") { ShadowDialog.getLatestDialog() !== consent }
        ShadowDialog.getLatestDialog().click(R.id.btnCancel)

        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
