package com.prinerix.ailover.msg.ui

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.config.UserManager
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.config.User
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.flutter.handler.ActivityIntentHandler
import com.prinerix.ailover.util.AppSettings
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** The recommendations (opened by the airecommend route, as registration does): the next page loads, and a character opens its conversation. */
@RunWith(RobolectricTestRunner::class)
class AiRecommendTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun aRecommendedCharacterOpensItsConversation() {
        val backend = StandInBackend.start()
        AppSettings.loggedIn = true
        UserManager.saveUserInfo(UserInfoBean(User(uid = 7, birthday = "", nickname = "u", headPic = "")))
        val list = """{"list":[{"mid":102,"nickname":"Mo","sex":1,"headPic":"","image":"","bgImages":[],"profile":"","prompt":"","userName":"",""" +
            """"likeNum":0,"isLike":false,"aiType":0,"uid":0,"isClothing":false,"title":"Mo"}]}"""
        val before = backend.calls.size
        val intent = ActivityIntentHandler.resolveIntent(Uri.parse("loverai://startnativepage/airecommend?list=" + Uri.encode(list)))!!
        val activity = Robolectric.buildActivity(AiRecommendActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.mViewPager)
        var loops = 0
        while ((pager.adapter?.itemCount ?: 0) < 3 && loops++ < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf("2"), backend.calls.drop(before).filter { it.path == "/v1/ai/recommendList" }.map { it.params["page"] })
        assertEquals(3, pager.adapter?.itemCount)
        activity.findViewById<View>(R.id.tvGo2Chat).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, started.component?.className)
        assertEquals("102", started.getStringExtra("mid"))
        assertTrue(activity.isFinishing)
    }
}
