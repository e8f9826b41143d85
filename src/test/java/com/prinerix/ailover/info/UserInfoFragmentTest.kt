package com.prinerix.ailover.info

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.config.UserManager
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.set.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import java.time.Duration

/** A creator's user page shows its name, lists the characters it made and its medal wall. */
@RunWith(RobolectricTestRunner::class)
class UserInfoFragmentTest {
    @get:Rule val screens = ClosesScreens()

    private fun idleUntil(what: String, done: () -> Boolean) = com.prinerix.ailover.login.idleUntil(what, 100, done = done)

    @Test
    fun theUserPageShowsItsCharactersAndMedalWall() {
        StandInBackend.start()
        signIn("13800003301")
        val uid = UserManager.uidString
        try {
            java.net.URL("${StandInBackend.start().url}/v1/user/saveInfo?nickname=Wren&sex=2").readText() // the creator's profile
            val lark = saveCharacter("Lark") // the creator's one character, made public for others to see
            java.net.URL("${StandInBackend.start().url}/v2/ai/diyModify?mid=$lark&type=2").readText()
        } finally {
            forgetUser()
        }
        val characterPage = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SettingActivity.openUserInfo(characterPage, uid) // as a character page's creator link does
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(characterPage).nextStartedActivity).setup().get()
        fun page() = settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UserInfoFragment>().firstOrNull()
        idleUntil("user page not shown") { page()?.mViewModel?.titleField?.get() == "Wren" }
        val user = page()!!
        assertEquals(listOf("Lark"), user.mViewModel.userInfoList.map { it.nickname })
        assertEquals(2, user.binding.contentPager.adapter!!.count)

        idleUntil("medal wall empty") { user.mViewModel.medalList.size == 3 } // loaded as its page is built
        assertEquals(listOf("Chooser", "Admirer", "Creator"), user.mViewModel.medalList.map { it.name })
    }
}
