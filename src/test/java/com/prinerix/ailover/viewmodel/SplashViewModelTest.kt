package com.prinerix.ailover.viewmodel

import app.config.AppConfigManager
import com.prinerix.ailover.login.idleUntil
import com.zenlenix.lib.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/** The splash screen's first step: the app config is fetched, kept and applied before the next screen. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private fun SplashViewModel.awaitConfigStep() {
        idleUntil("the splash never went on") { appConfigLiveData.value == true }
    }

    @Test
    fun configFromTheBackendIsKeptAndApplied() {
        val backend = StandInBackend.start()
        SplashViewModel().apply { getAppConfig() }.awaitConfigStep()

        assertEquals(backend.url, AppConfigManager.instance.config.urlDomain)
        assertTrue(MmkvUtils.getString("app_config")!!.contains(backend.url))
    }
}
