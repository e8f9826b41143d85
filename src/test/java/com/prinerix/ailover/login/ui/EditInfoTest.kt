package com.prinerix.ailover.login.ui

import android.os.Looper
import app.config.UserManager
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.login.viewmodel.LoginBaseViewModel
import com.torletor.chatbot.R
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
import standin.StandInBackend

/** After a first login: nickname and gender in EditInfo, then the main screen; the saved sex replaces a guest's pick at once. */
@RunWith(RobolectricTestRunner::class)
class EditInfoTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

    @Test
    fun nicknameAndGenderAreSavedAndReadBack() {
        assertFalse("a new user has a profile", signIn("13800000002"))
        val activity = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.edit_info_fragment) as EditInfoFragment
        form.mDatabind.apply {
            etNickname.setText("Mia")
            assertFalse("saving without a gender", tvSave.isEnabled)
            assertTrue("the female choice has no size to tap", ivAvatarMore.isShown && ivAvatarMore.width > 0 && ivAvatarMore.height > 0)
            ivAvatarMore.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tvSave.isEnabled)
            tvSave.performClick()
        }
        idleUntil("main screen not opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val reader = LoginBaseViewModel().apply { getUserInfo() }
        idleUntil("profile not read back") { reader.userInfoState.value != null }
        assertTrue("profile not complete", reader.userInfoState.value!!)
        val user = UserManager.loadUserInfo().user!!
        assertEquals("Mia", user.nickname)
        assertEquals(2, user.sex)
    }

    @Test
    fun theSavedSexReplacesTheGuestsPickBeforeTheProfileIsReadBack() {
        appViewModel.touristInfoBean.update(2) // the guest picked the girl
        try {
            signIn("13800007501")
        } finally {
            MmkvUtils.remove("sex_visitor")
            appViewModel.touristInfoBean.sex = 0
        }
        assertEquals("the guest's pick", 2, UserManager.loadUserInfo().user!!.sex)
        val activity = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.edit_info_fragment) as EditInfoFragment
        val calls = StandInBackend.start().calls
        val before = calls.size
        form.mDatabind.apply {
            etNickname.setText("Leo")
            ivAvatar.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            tvSave.performClick()
        }
        idleUntil("main screen not opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue("the profile read back", calls.drop(before).none { it.path == "/v1/user/getMyInfo" })
        assertEquals("Leo" to 1, UserManager.loadUserInfo().user!!.let { it.nickname to it.sex })
    }
}
