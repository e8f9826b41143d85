package com.prinerix.ailover.flutter

import android.app.Activity
import com.idlefish.flutterboost.FlutterBoost
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.viewmodel.SplashViewModel
import com.prinerix.ailover.web.WebViewActivity
import com.zenlenix.lib.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** A Flutter page's call for an ad task reaches its handler, which asks the backend and opens the page it answers. */
@RunWith(RobolectricTestRunner::class)
class FlutterManagerTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun aFlutterCallIsAnsweredByItsHandler() {
        StandInBackend.start()
        MmkvUtils.encodeValue("has_agreed_privacy", true)
        val splash = SplashViewModel().apply { getAppConfig() }
        idleUntil("no app config") { splash.appConfigLiveData.value == true }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(Activity::class.java).setup()

        FlutterBoost.instance().sendEventToNative("commonEvent", mapOf("action" to "loverai://method/gettaskadurl"))
        idleUntil("no page opened") { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val asked = StandInBackend.start().calls.count { it.path == "/v1/user/taskAD" }
        assertEquals(StandInBackend.start().url + "/dist/task/index.html?isFull=1&adTask=$asked", page.getStringExtra("url"))
    }
}
