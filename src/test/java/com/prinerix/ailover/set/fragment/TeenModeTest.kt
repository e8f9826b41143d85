package com.prinerix.ailover.set.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.set.SettingActivity
import com.torletor.chatbot.R
import com.zenlenix.lib.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** Teen mode: a password is set and verified, which turns it on; a wrong password does not turn it off, the right one does. */
@RunWith(RobolectricTestRunner::class)
class TeenModeTest {
    @get:Rule val screens = ClosesScreens()

    private fun open(intent: Intent): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()

    private fun SettingActivity.current() =
        supportFragmentManager.findFragmentById(R.id.set_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun SettingActivity.type(text: String) = findViewById<EditText>(R.id.etPassWord).setText(text)

    @Test
    fun setVerifyAndCloseWithThePassword() {
        StandInBackend.start()
        MmkvUtils.removeKeys("teem_mode_pass")
        val app = RuntimeEnvironment.getApplication()
        // what SettingActivity.openTeenModeExplain starts
        val explain = open(Intent(app, SettingActivity::class.java).putExtra("graphResId", R.navigation.teen_navigation)
            .putExtra("startDestination", R.id.teenModeExplainFragment).putExtra("startDestinationArgs", Bundle().apply { putInt("type", 0) }))
        explain.findViewById<View>(R.id.tvOpenTeenMode).performClick()
        idleUntil("no password screen") { explain.current() is TeenModePasswordFragment }
        explain.type("1234")
        idleUntil("no verify screen") { explain.current() is TeenModeVerifyPasswordFragment }
        assertFalse("confirm offered before 4 digits", explain.findViewById<View>(R.id.tvConfirm).isEnabled)
        explain.type("1234")
        explain.findViewById<View>(R.id.tvConfirm).performClick()
        idleUntil("teen mode not on") { MmkvUtils.getString("teem_mode_pass") == "1234" }
        val on = shadowOf(app).nextStartedActivity
        assertEquals(1, on.getBundleExtra("startDestinationArgs")!!.getInt("type"))

        val teen = open(on)
        teen.findViewById<View>(R.id.tvOpenTeenMode).performClick()
        idleUntil("no close screen") { teen.current() is TeenModePasswordFragment }
        teen.type("4321")
        assertEquals("1234", MmkvUtils.getString("teem_mode_pass"))
        assertNull(shadowOf(app).nextStartedActivity)
        teen.type("1234")
        assertNull(MmkvUtils.getString("teem_mode_pass"))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
