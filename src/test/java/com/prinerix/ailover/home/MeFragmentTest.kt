package com.prinerix.ailover.home

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.config.ConfigProvider
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.set.viewmodel.SettingViewModel
import com.prinerix.ailover.viewmodel.MainViewModel
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.viewmodel.SplashViewModel
import com.torletor.chatbot.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import standin.uploaded

/**
 * The Me tab shows the user as the backend reports them, and claiming the day's award marks it claimed (one a
 * day, the coins kept for the account); an invite code is another user's, bound once; a picture picked in Edit profile shows, and after logout the guest's own head.
 */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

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

    private fun MainActivity.me() = supportFragmentManager.fragments.first { it is MeFragment } as MeFragment

    @Test
    fun showsTheUserFromTheBackendAndClaimsTheDaysAward() {
        val claims = StandInBackend.start().calls.count { it.path == "/v1/user/reward" } // other tests claim too
        val main = openMeTab()
        idleUntil("user id not shown") { main.findViewById<TextView>(R.id.tvId).text == "ID: 1001" }
        val days = main.findViewById<ViewGroup>(R.id.rewardContent)
        idleUntil("award list not shown") { days.childCount == 7 }
        val state = { day: Int -> days.getChildAt(day).findViewById<TextView>(R.id.tvMsgState) }
        assertTrue(!state(0).isShown)
        days.getChildAt(0).findViewById<ViewGroup>(R.id.bgView).performClick()
        idleUntil("day 1 not claimed") { days.childCount == 7 && state(0).isShown }
        assertEquals("+10", state(0).text.toString())
        assertEquals(claims + 1, StandInBackend.start().calls.count { it.path == "/v1/user/reward" })
    }

    @Test
    fun aSecondClaimOnTheSameDayIsRefusedAndTheCoinsStayTheAccounts() {
        signIn("13800002601")
        val main = openMeTab()
        val days = main.findViewById<ViewGroup>(R.id.rewardContent)
        idleUntil("award list not shown") { days.childCount == 7 }
        days.getChildAt(0).findViewById<ViewGroup>(R.id.bgView).performClick()
        val award = main.me().viewModel.awardInfo
        idleUntil("day 1 not claimed") { award.value!!.list!![0].awardStatus == 1 }
        assertEquals("day 2 offered on the same day", 3, award.value!!.list!![1].awardStatus)
        main.me().viewModel.receiveAward(award.value!!.list!![1])
        idleUntil("second claim not refused") { ShadowToast.getTextOfLatestToast() == "no award to claim today" }
        main.findViewById<TextView>(R.id.tabLabel1).performClick()
        main.findViewById<TextView>(R.id.tabLabel5).performClick() // the Me tab reads the user again
        idleUntil("coins not kept") { main.findViewById<TextView>(R.id.tvBalance).text == main.getString(R.string.balance_left, "10") }
    }

    @Test
    fun aBlankInviteCodeIsRefusedAndAnotherUsersIsBoundOnce() {
        signIn("13800002602")
        val main = openMeTab()
        val row = main.findViewById<View>(R.id.tvInputInviteCode)
        val enter = { code: String ->
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the row takes no tap soon after the last
            row.performClick()
            idleUntil("no invite dialog") { main.me().parentFragmentManager.findFragmentByTag("input")?.view != null }
            val dialog = main.me().parentFragmentManager.findFragmentByTag("input")!!.requireView()
            dialog.findViewById<EditText>(R.id.etName).setText(code)
            dialog.findViewById<View>(R.id.tvComplete).performClick()
        }
        assertTrue(row.isShown)
        enter("")
        idleUntil("blank code not refused") { ShadowToast.getTextOfLatestToast() == "unknown invite code" }
        assertTrue(row.isShown)
        enter("1001") // the guest's
        idleUntil("code not bound") { !row.isShown }
        MainViewModel().getUserConfig(isReboot = true)
        idleUntil("still offered") { ConfigProvider.getUserBaseConfig()?.canBindInvite == false }
    }

    @Test
    fun aPicturePickedInEditProfileShowsOnTheMeTabAndAfterLogoutTheGuestsOwn() {
        signIn("13800004201")
        val main = openMeTab()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // Edit takes no tap soon after the last
        main.findViewById<View>(R.id.tvEdit).performClick()
        val dialog = main.me().viewModel.dialog!!
        dialog.findViewById<EditText>(R.id.etName).setText("Ann")
        dialog.findViewById<View>(R.id.shadowLayout).performClick()
        val picture = java.io.File(main.filesDir, "k42-head.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // what the gallery hands back for one picture
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; mimeType = "image/png"; width = 1; height = 1 }))
        // the picker's double-tap guard keeps this test's clock, which the next test's starts below: cleared as at a fresh start
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.tvComplete).performClick()
        idleUntil("picture not saved") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.save_success) }
        assertArrayEquals(picture.readBytes(), StandInBackend.uploaded(main.me().viewModel.avatarUrl.get())!!.bytes)

        var loggedOut: Boolean? = null
        SettingViewModel().logout { loggedOut = it } // Settings, Exit
        idleUntil("not logged out") { loggedOut != null }
        val guest = openMeTab()
        idleUntil("the guest's Me tab does not load the guest's head") {
            guest.findViewById<TextView>(R.id.tvId).text == "ID: 1001" && guest.me().viewModel.avatarUrl.get() == "/user/1001.png"
        }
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
