package com.prinerix.ailover.set.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.login.ui.EnterPhoneNumFragment
import com.prinerix.ailover.login.ui.EnterVerifyCodeFragment
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.set.model.ReasonItemBean
import com.prinerix.ailover.set.viewmodel.AccountProtectionViewModel
import com.prinerix.ailover.set.viewmodel.FeedbackHistoryViewModel
import com.prinerix.ailover.set.viewmodel.FeedbackViewModel
import com.prinerix.ailover.view.AppTitleBar
import com.prinerix.ailover.msg.tim.TimDelegate
import com.blankj.utilcode.util.PathUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentEnterPhoneBindingImpl
import com.torletor.chatbot.databinding.FragmentEnterVerifycodeBindingImpl
import com.torletor.chatbot.databinding.FragmentFeedbackBindingImpl
import com.zenlenix.lib.util.LogInitializer
import com.zenlenix.lib.util.MmkvUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import standin.answerFeedback
import standin.bindCodeFor
import standin.deviceLogs
import standin.uploaded
import java.io.File
import java.time.Duration
import java.util.zip.ZipInputStream

/**
 * The settings list: its log upload sends the app's xlog files to the backend; feedback with a picture uploads it
 * and sends its url, and a feedback's details show its reply; account protection shows the signed-in phone, and a number bound from it; the
 * message-receive settings, the medal wall and the feedback history list their rows on opening.
 */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

    /** What SettingActivity.openSettings starts (openMedalWall, openFeedback: the destination and graph given). */
    private fun openSettings(start: Int = R.id.setFragment, graph: Int = R.navigation.set_navigation): SettingActivity {
        MmkvUtils.encodeValue("has_agreed_privacy", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
            .putExtra("graphResId", graph).putExtra("startDestination", start)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    /** The row at [position] of the list [id] once it shows. */
    private fun SettingActivity.row(position: Int, id: Int = R.id.recyclerView): View {
        idleUntil("no row $position", stepMs = 100) { findViewById<RecyclerView>(id)?.findViewHolderForAdapterPosition(position) != null }
        return findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun SettingActivity.tapRow(position: Int) {
        row(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a row takes no tap within 600 ms of the last
        row(position).performClick()
    }

    @Test
    fun uploadingLogsSendsTheXlogZipAndReportsItsUrl() {
        signIn("13800001415")
        MmkvUtils.encodeValue("has_agreed_privacy", true)
        LogInitializer.initialized = false // an earlier test's app opened the log in that test's own data directory
        TimDelegate.logout2() // an earlier test's IM session: the wait below is for this test's own login, which it logs
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // its third-party set-up opens the log
        idleUntil("not signed in to IM") { TimDelegate.loginFlow().value } // which the app logs
        val reported = StandInBackend.deviceLogs().size
        openSettings().tapRow(5)
        idleUntil("log not reported") { StandInBackend.deviceLogs().size > reported }
        val zip = ZipInputStream(StandInBackend.uploaded(StandInBackend.deviceLogs().last())!!.bytes.inputStream())
        val logs = generateSequence { zip.nextEntry }.filter { it.name.endsWith(".xlog") }.map { zip.readBytes().toString(Charsets.UTF_8) }.toList()
        assertTrue(logs.any { "D/TimDelegate: timLogin success" in it })
        main.destroy()
    }

    @Test
    fun uploadingLogsWhenThereAreNoneClosesTheLoadingDialog() {
        PathUtils.getInternalAppDataPath() // which the app's start (LogInitializer) first asks for on the main thread
        openSettings().tapRow(5) // this test's app has opened no log
        idleUntil("the loading dialog stays") { ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    @Test
    fun messageReceiveSettingsListTheirRows() {
        StandInBackend.start()
        val settings = openSettings()
        settings.tapRow(4)
        assertEquals(settings.getString(R.string.set_power), settings.row(0, R.id.rv).findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theMedalWallListsTheMedalsOnOpening() {
        StandInBackend.start()
        openSettings(R.id.medalWallFragment).row(0, R.id.mRecyclerView)
    }

    @Test
    fun theFeedbackHistoryLoadsItsFirstPageOnOpening() {
        StandInBackend.start()
        val sent = FeedbackViewModel().apply { reason = ReasonItemBean("other", 3); content = "Too quiet"; report() }
        idleUntil("feedback not sent") { sent.submitSuccess.value == true }
        val feedback = openSettings(R.id.feedbackFragment, R.navigation.feedback_navigation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        feedback.findViewById<AppTitleBar>(R.id.id_titleBar).mRightText.performClick()
        feedback.row(0) // the history's autoRefresh loads it
    }

    @Test
    fun aFeedbacksDetailsListTheReplies() {
        StandInBackend.start()
        val sent = FeedbackViewModel().apply { reason = ReasonItemBean("other", 3); content = "No sound in calls"; report() }
        idleUntil("feedback not sent") { sent.submitSuccess.value == true }
        StandInBackend.answerFeedback("No sound in calls", "Fixed in the next version")
        val history = FeedbackHistoryViewModel().apply { reportList(0) }
        idleUntil("no history") { history.feedbackList.value.isNotEmpty() }
        val host = openSettings(R.id.feedbackFragment, R.navigation.feedback_navigation).supportFragmentManager.findFragmentById(R.id.set_fragment) as NavHostFragment
        // what a row of the history does
        host.navController.navigate(R.id.feedbackDetailsFragment, Bundle().apply { putString("feedbackId", history.feedbackList.value.first().feedbackId.toString()) })
        val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil("reply not listed", stepMs = 100) {
            list()?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tvContent)?.text?.toString() == "Fixed in the next version"
        }
    }

    @Test
    fun feedbackWithAPictureUploadsItAndSendsItsUrl() {
        StandInBackend.start()
        val screen = openSettings(R.id.feedbackFragment, R.navigation.feedback_navigation)
        val feedback = screen.supportFragmentManager.findFragmentById(R.id.set_fragment)!!.childFragmentManager.primaryNavigationFragment as FeedbackFragment
        val picture = File(screen.filesDir, "k14-feedback.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // what the gallery hands back for one picture
        feedback.mViewModel.selectedMedia.value = LocalMedia().apply { realPath = picture.path; mimeType = "image/png" }
        val reasons = screen.findViewById<RecyclerView>(R.id.rvReason)
        idleUntil("no reasons") { reasons.findViewHolderForAdapterPosition(1) != null }
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.findViewById<EditText>(R.id.etDes).setText("Picture-of-the-bug")
        (feedback.mDatabind as FragmentFeedbackBindingImpl).submitButton.performClick()
        idleUntil("screen not closed") { screen.isFinishing }
        val sent = StandInBackend.start().calls.last { it.path == "/v1/app/feedback" }.params
        assertEquals(listOf("2", "Picture-of-the-bug", "1"), listOf(sent["reason"], sent["desc"], sent["formatType"]))
        assertArrayEquals(picture.readBytes(), StandInBackend.uploaded(sent["url"]!!)!!.bytes)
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

    /** The guest, who has no number, binds one with its code (the suite's one binding: the guest keeps the number). */
    @Test
    fun aNumberBoundFromAccountProtectionShowsThere() {
        StandInBackend.start()
        val phone = "13800001416"
        val settings = openSettings()
        settings.tapRow(1)
        idleUntil("no safety screen") { settings.findViewById<View>(R.id.tvBind) != null }
        settings.findViewById<View>(R.id.tvBind).performClick()
        idleUntil("no bind button") { settings.findViewById<TextView>(R.id.button)?.isEnabled == true }
        settings.findViewById<View>(R.id.button).performClick()
        val host = settings.supportFragmentManager.findFragmentById(R.id.set_fragment) as NavHostFragment
        val current = { host.childFragmentManager.primaryNavigationFragment }
        idleUntil("no phone screen") { current() is EnterPhoneNumFragment }
        val phoneScreen = (current() as EnterPhoneNumFragment).binding as FragmentEnterPhoneBindingImpl
        phoneScreen.etPhone.setText(phone)
        shadowOf(Looper.getMainLooper()).idle()
        phoneScreen.mboundView3.performClick()
        idleUntil("no code screen") { current() is EnterVerifyCodeFragment }
        val codeScreen = (current() as EnterVerifyCodeFragment).binding as FragmentEnterVerifycodeBindingImpl
        codeScreen.codeInput.setText(StandInBackend.bindCodeFor(phone))
        shadowOf(Looper.getMainLooper()).idle()
        codeScreen.mboundView6.performClick()
        idleUntil("not back on account protection") { current() is AccountProtectionFragment && settings.findViewById<View>(R.id.button) != null }
        assertEquals(settings.getString(R.string.account_bind_phone, phone), settings.findViewById<TextView>(R.id.button).text.toString())
        assertEquals(false, settings.findViewById<TextView>(R.id.button).isEnabled)
        val reopened = AccountProtectionViewModel() // the backend's answer, masked
        idleUntil("the number bound is not kept") { !reopened.bindPhone.value.isNullOrEmpty() }
        assertEquals("138****1416", reopened.bindPhone.value)
    }
}
