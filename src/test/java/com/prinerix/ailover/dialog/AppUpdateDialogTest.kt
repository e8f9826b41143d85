package com.prinerix.ailover.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.viewmodel.MainViewModel
import com.prinerix.ailover.viewmodel.SplashViewModel
import com.torletor.chatbot.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.StandInBackend
import standin.apkBytes
import standin.publishRelease

/** A newer release is offered; updating downloads its APK from the backend and hands it to the system installer. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun aNewerReleaseIsDownloadedAndHandedToTheInstaller() {
        StandInBackend.start()
        val splash = SplashViewModel().apply { getAppConfig() }
        idleUntil("no app config") { splash.appConfigLiveData.value == true }
        StandInBackend.publishRelease(AppUtils.getAppVersionCode() + 1, "9.9.9", "Faster replies", 1)
        val main = MainViewModel()
        // the offer waits 1.5 s on the main clock
        idleUntil("no update offered") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); main.stateLiveData.value != null }

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AppUpdateDialog { }.apply { showUpdate(activity.supportFragmentManager, main.stateLiveData.value!!) }
        idleUntil("dialog not shown") { dialog.view != null }
        dialog.requireView().findViewById<View>(R.id.tvUpdate).performClick()
        var installer: Intent? = null
        idleUntil("installer not opened") {
            installer = installer ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            installer != null
        }
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        val apk = java.io.File(app.externalCacheDir ?: app.cacheDir, installer!!.data!!.lastPathSegment!!).readBytes()
        assertArrayEquals(StandInBackend.apkBytes("9.9.9"), apk)
    }
}
