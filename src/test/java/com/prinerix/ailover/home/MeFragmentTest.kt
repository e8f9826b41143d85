package com.prinerix.ailover.home

import com.prinerix.ailover.login.idleUntil
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.viewmodel.SplashViewModel
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** The Me tab shows the user as the backend reports them, and claiming the day's award marks it claimed. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {


    private fun openMeTab(): MainActivity {
        val backend = StandInBackend.start()
        AppSettings.loggedIn = true
        val splash = SplashViewModel().apply { getAppConfig() }
        idleUntil("no app config") { splash.appConfigLiveData.value == true }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("home tab not shown") {
            backend.calls.any { it.path == "/v1/app/index" } && main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible }
        }
        main.findViewById<TextView>(R.id.tabLabel5).performClick()
        idleUntil("me tab not shown") { main.supportFragmentManager.fragments.any { it is MeFragment && it.isVisible } }
        return main
    }

    @Test
    fun showsTheUserFromTheBackendAndClaimsTheDaysAward() {
        val main = openMeTab()
        idleUntil("user id not shown") { main.findViewById<TextView>(R.id.tvId).text == "ID: 1001" }
        val days = main.findViewById<ViewGroup>(R.id.rewardContent)
        idleUntil("award list not shown") { days.childCount == 7 }
        val state = { day: Int -> days.getChildAt(day).findViewById<TextView>(R.id.tvMsgState) }
        assertTrue(!state(0).isShown)
        days.getChildAt(0).findViewById<ViewGroup>(R.id.bgView).performClick()
        idleUntil("day 1 not claimed") { days.childCount == 7 && state(0).isShown }
        assertEquals("+10", state(0).text.toString())
        assertEquals(1, StandInBackend.start().calls.count { it.path == "/v1/user/reward" })
    }

    @Test
    fun anInviteCodeIsSentOnlyOnceTyped() {
        val main = openMeTab()
        main.findViewById<TextView>(R.id.tvInputInviteCode).performClick()
        val dialog = { main.supportFragmentManager.findFragmentByTag("input")?.view }
        idleUntil("no invite-code dialog") { dialog() != null }
        val complete = dialog()!!.findViewById<TextView>(R.id.tvComplete)
        assertFalse("an empty code offered", complete.isEnabled)
        dialog()!!.findViewById<EditText>(R.id.etName).setText("AB12CD")
        complete.performClick()
        idleUntil("code not sent") { StandInBackend.start().calls.lastOrNull { it.path == "/v2/user/bindInviteCode" }?.params?.get("inviteCode") == "AB12CD" }
    }
}
