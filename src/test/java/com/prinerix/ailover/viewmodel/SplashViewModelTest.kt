package com.prinerix.ailover.viewmodel

import android.os.Looper
import app.config.AppConfigManager
import com.zenlenix.lib.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** The splash screen's first step: the app config is fetched, kept and applied before the next screen. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private fun SplashViewModel.awaitConfigStep() {
        val deadline = System.currentTimeMillis() + 10_000
        while (appConfigLiveData.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the splash never went on", appConfigLiveData.value == true)
    }

    @Test
    fun configFromTheBackendIsKeptAndApplied() {
        val backend = StandInBackend.start()
        SplashViewModel().apply { getAppConfig() }.awaitConfigStep()

        assertEquals(backend.url, AppConfigManager.instance.config.urlDomain)
        assertTrue(MmkvUtils.getString("app_config")!!.contains(backend.url))
    }
}
