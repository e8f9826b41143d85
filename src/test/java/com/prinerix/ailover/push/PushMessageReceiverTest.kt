package com.prinerix.ailover.push

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.viewmodel.SplashViewModel
import com.prinerix.ailover.web.WebViewActivity
import app.config.DiyConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** A push notification the user opens brings up the main screen, which opens the route the push names. */
@RunWith(RobolectricTestRunner::class)
class PushMessageReceiverTest {
    @get:Rule val screens = ClosesScreens()

    @After
    fun tearDown() = forgetUser()

    @Test
    fun anOpenedPushOpensItsRoute() {
        signIn("13800000016")
        val splash = SplashViewModel().apply { getAppConfig() }
        idleUntil("no app config") { splash.appConfigLiveData.value == true }
        val app = RuntimeEnvironment.getApplication()
        val route = "loverai://startnativepage/webview?url=" + URLEncoder.encode(ApiPaths.taskUrl(), "UTF-8")
        val extras = """{"action":"$route","toUid":"${DiyConfigHolder.userInfo.user!!.uid}"}"""
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "Tasks").putExtra(JPushInterface.EXTRA_EXTRA, extras))
        idleUntil("main screen not opened") { shadowOf(app).peekNextStartedActivity() != null }
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(route, main.getStringExtra("action"))

        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        var opened: Intent? = null
        idleUntil("route not opened") {
            opened = opened ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == WebViewActivity::class.java.name }
            opened != null
        }
        assertEquals(ApiPaths.taskUrl(), opened!!.getStringExtra("url"))
    }
}
