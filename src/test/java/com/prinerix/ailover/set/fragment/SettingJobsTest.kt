package com.prinerix.ailover.set.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.Logger
import com.torletor.chatbot.R
import com.zenlenix.lib.util.LogInitializer
import com.zenlenix.lib.util.MmkvUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import standin.deviceLogs
import standin.uploaded
import java.time.Duration
import java.util.zip.ZipInputStream

/** The settings list: its log upload sends the app's xlog files to the backend; account protection shows the signed-in phone. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    @After
    fun tearDown() = forgetUser()

    /** What SettingActivity.openSettings starts. */
    private fun openSettings(): SettingActivity {
        MmkvUtils.encodeValue("has_agreed_privacy", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
            .putExtra("graphResId", R.navigation.set_navigation).putExtra("startDestination", R.id.setFragment)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    private fun SettingActivity.tapRow(position: Int) {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil("no row $position") { list.findViewHolderForAdapterPosition(position) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a row takes no tap within 600 ms of the last
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun uploadingLogsSendsTheXlogZipAndReportsItsUrl() {
        StandInBackend.start()
        MmkvUtils.encodeValue("has_agreed_privacy", true)
        LogInitializer.initialized = false // an earlier test's app opened the log in that test's own data directory
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // its third-party set-up opens the log
        val line = "k14 log line ${System.nanoTime()}"
        Logger.info("SettingJobsTest", line, isOffline = true)
        val reported = StandInBackend.deviceLogs().size
        openSettings().tapRow(5)
        idleUntil("log not reported") { StandInBackend.deviceLogs().size > reported }
        val zip = ZipInputStream(StandInBackend.uploaded(StandInBackend.deviceLogs().last())!!.bytes.inputStream())
        val logs = generateSequence { zip.nextEntry }.filter { it.name.endsWith(".xlog") }.map { zip.readBytes().toString(Charsets.UTF_8) }.toList()
        assertTrue(logs.any { line in it })
        main.destroy()
    }

    @Test
    fun accountProtectionShowsTheSignedInPhone() {
        signIn("13800001414")
        val settings = openSettings()
        settings.tapRow(1)
        idleUntil("no safety screen") { settings.findViewById<View>(R.id.tvBind) != null }
        settings.findViewById<View>(R.id.tvBind).performClick()
        val shown = settings.getString(R.string.account_bind_phone, "138****1414")
        idleUntil("phone not shown") { settings.findViewById<TextView>(R.id.button)?.text?.toString() == shown }
        assertEquals(false, settings.findViewById<TextView>(R.id.button).isEnabled)
    }
}
