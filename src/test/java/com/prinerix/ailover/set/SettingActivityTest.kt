package com.prinerix.ailover.set

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.web.WebViewActivity
import com.suke.widget.SwitchButton
import com.torletor.chatbot.R
import com.zenlenix.lib.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** The settings screen: its voice-autoplay switch is for SVIP only, so an unpaid user is sent to the VIP page. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule val screens = ClosesScreens()


    @Test
    fun autoplaySwitchStaysOffForAnUnpaidUserAndOpensTheVipPage() {
        StandInBackend.start()
        MmkvUtils.encodeValue("has_agreed_privacy", true)
        val app = RuntimeEnvironment.getApplication()
        // what SettingActivity.openSettings starts
        val intent = Intent(app, SettingActivity::class.java)
            .putExtra("graphResId", R.navigation.set_navigation).putExtra("startDestination", R.id.setFragment)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil("no switch row") { list.findViewHolderForAdapterPosition(3) != null }
        val switch = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<SwitchButton>(R.id.switchBtn)
        switch.toggle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        idleUntil("the VIP page not opened") { shadowOf(app).peekNextStartedActivity() != null }
        idleUntil("the switch not turned back off") {
            list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<SwitchButton>(R.id.switchBtn)?.isChecked == false
        }
        assertFalse(AppSettings.isAutoPlayVoiceEnabled())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("url")!!.contains("/dist/vip/buy.html"))
    }
}
