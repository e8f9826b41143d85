package com.prinerix.ailover.login.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.view.AppTitleBar
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentEnterPhoneBindingImpl
import com.torletor.chatbot.databinding.FragmentEnterVerifycodeBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import standin.smsCodeFor

/** Logging in by phone number and SMS code from the login screen. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

    private fun LoginActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun wrongCodeIsRefusedAndTheRightOneLeadsToTheProfile() {
        StandInBackend.start()
        val phone = "13812341234"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleUntil("no login screen") { login.current() is LoginFragment }
        (login.current() as LoginFragment).mDatabind.apply { cbAgree.isChecked = true; tvAccountLogin.performClick() }
        idleUntil("no phone screen") { login.current() is EnterPhoneNumFragment }

        val phoneScreen = (login.current() as EnterPhoneNumFragment).binding as FragmentEnterPhoneBindingImpl
        phoneScreen.etPhone.setText(phone)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(phoneScreen.mboundView3.isEnabled)
        phoneScreen.mboundView3.performClick()
        idleUntil("no code screen") { login.current() is EnterVerifyCodeFragment }
        val code = StandInBackend.smsCodeFor(phone)!!

        val codeScreen = (login.current() as EnterVerifyCodeFragment).binding as FragmentEnterVerifycodeBindingImpl
        assertEquals("Code sent to 138****1234", codeScreen.hintText.text.toString())
        codeScreen.codeInput.setText(if (code == "000000") "111111" else "000000")
        shadowOf(Looper.getMainLooper()).idle()
        codeScreen.mboundView6.performClick()
        idleUntil("wrong code not refused") { ShadowToast.getTextOfLatestToast() == "wrong verification code" }
        assertNull(shadowOf(login).peekNextStartedActivity())

        codeScreen.codeInput.setText(code)
        shadowOf(Looper.getMainLooper()).idle()
        codeScreen.mboundView6.performClick()
        idleUntil("profile screen not opened") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(EditInfoActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(AppSettings.isLoggedIn())
        assertTrue(login.isFinishing)
    }

    @Test
    fun backFromTheCodeScreenStaysOnThePhoneScreenWhoseNextAndBackStillWork() {
        StandInBackend.start()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleUntil("no login screen") { login.current() is LoginFragment }
        (login.current() as LoginFragment).mDatabind.apply { cbAgree.isChecked = true; tvAccountLogin.performClick() }
        idleUntil("no phone screen") { login.current() is EnterPhoneNumFragment }
        fun next(phone: String): EnterVerifyCodeFragment {
            val phoneScreen = (login.current() as EnterPhoneNumFragment).binding as FragmentEnterPhoneBindingImpl
            phoneScreen.etPhone.setText(phone)
            shadowOf(Looper.getMainLooper()).idle()
            phoneScreen.mboundView3.performClick()
            idleUntil("no code screen") { login.current() is EnterVerifyCodeFragment }
            return login.current() as EnterVerifyCodeFragment
        }

        next("13800005501").titleBar!!.mBack!!.performClick()
        idleUntil("not back on the phone screen") { login.current() is EnterPhoneNumFragment }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val phoneScreen = login.current() as EnterPhoneNumFragment
        assertEquals("13800005501", (phoneScreen.binding as FragmentEnterPhoneBindingImpl).etPhone.text.toString())

        val codeScreen = next("13800005502")
        assertEquals("13800005502", codeScreen.viewModel.phone)
        assertTrue(StandInBackend.smsCodeFor("13800005502") != null)

        codeScreen.titleBar!!.mBack!!.performClick()
        idleUntil("not back on the phone screen") { login.current() is EnterPhoneNumFragment }
        login.current()!!.requireView().findViewById<AppTitleBar>(R.id.id_titleBar).mBack!!.performClick() // the bar that shows
        idleUntil("the phone screen's Back does nothing") { login.current() is LoginFragment }
    }
}
