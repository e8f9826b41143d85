package com.prinerix.ailover.set.viewmodel

import android.app.Activity
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.util.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** Logging out ends the session here and on the backend; screens that need a user then ask for login. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

    @Test
    fun logoutEndsTheSessionAndLoginIsAskedFor() {
        signIn("13800000003")
        assertTrue(AppSettings.isLoggedIn())
        var answered: Boolean? = null
        SettingViewModel().logout { answered = it }
        idleUntil("logout not answered") { answered != null }

        assertFalse(AppSettings.isLoggedIn())
        // the IM stand-in's background poll may land after it
        assertEquals("/v1/logout", StandInBackend.start().calls.last { it.path != "/v1/im/pullMsg" }.path)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(LoginActivity.needLogin(screen))
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
