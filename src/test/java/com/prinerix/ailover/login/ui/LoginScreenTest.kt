package com.prinerix.ailover.login.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.config.AppConfigManager
import com.google.gson.Gson
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.config.AppConfig
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentEnterPhoneBindingImpl
import com.torletor.chatbot.databinding.FragmentLoginBindingImpl
import com.zenlenix.lib.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The login screen's other ways in, and what it refuses before any request. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

    private fun LoginActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun openLogin(): Pair<LoginActivity, LoginFragment> {
        StandInBackend.start()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleUntil("no login screen") { login.current() is LoginFragment }
        return login to login.current() as LoginFragment
    }

    private fun loginCalls() = StandInBackend.start().calls.count { it.path.startsWith("/v1/login/") }

    @Test
    fun agreementAndAnEmptyNumberAreRefusedBeforeAnyRequest() {
        val before = loginCalls()
        val (login, screen) = openLogin()
        screen.mDatabind.tvAccountLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("went on without the agreement", login.current() is LoginFragment)

        screen.mDatabind.cbAgree.isChecked = true
        screen.mDatabind.tvAccountLogin.performClick()
        idleUntil("no phone screen") { login.current() is EnterPhoneNumFragment }
        val phone = (login.current() as EnterPhoneNumFragment).binding as FragmentEnterPhoneBindingImpl
        assertEquals("", phone.etPhone.text.toString())
        assertFalse("next is offered without a number", phone.mboundView3.isEnabled)
        assertEquals(before, loginCalls())
    }

    @Test
    fun weChatWithoutItsAppAndOneTapWithoutJVerificationFallBackWithoutARequest() {
        val before = loginCalls()
        MmkvUtils.put("login_mode", 4)
        val (login, screen) = openLogin()
        screen.mDatabind.cbAgree.isChecked = true
        screen.mDatabind.ivWechat.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(login.getString(R.string.uninstall_weixin_tip), ShadowToast.getTextOfLatestToast())

        val config = AppConfigManager.instance.config
        val oneTap = Gson().toJsonTree(config).asJsonObject.apply { addProperty("jiguangLogin", true) }
        AppConfigManager.instance.updateConfig(Gson().fromJson(oneTap, AppConfig::class.java))
        try {
            screen.mDatabind.ivLoginButton.performClick()
            idleUntil("one-tap did not fall back to the phone screen") { login.current() is EnterPhoneNumFragment }
        } finally {
            AppConfigManager.instance.updateConfig(config)
        }
        assertEquals(before, loginCalls())
    }

    @Test
    fun theLastPhoneLoginNumberIsFilledIn() {
        signIn("13800000004")
        val (login, screen) = openLogin()
        screen.mDatabind.cbAgree.isChecked = true
        screen.mDatabind.tvAccountLogin.performClick()
        idleUntil("no phone screen") { login.current() is EnterPhoneNumFragment }
        assertEquals("13800000004", (login.current() as EnterPhoneNumFragment).binding.etPhone.text.toString())
    }

    @Test
    fun theLoginScreenShowsItsWords() {
        val (login, screen) = openLogin()
        val words = screen.mDatabind as FragmentLoginBindingImpl
        assertEquals(login.getString(R.string.login_by_phone), words.tvAccountLogin.text.toString())
        val protocol = listOf(words.tvPhoneLabel, words.tvRegister, words.mboundView7, words.tvProtocol)
            .joinToString("") { it.text }
        assertEquals("I have read and agree to the Privacy Policy and User Agreement", protocol)
        assertEquals(login.getString(R.string.login_title), words.tvCodeLogin.text.toString())
        assertEquals(login.getString(R.string.login_other_number), words.mboundView15.text.toString())
    }
}
