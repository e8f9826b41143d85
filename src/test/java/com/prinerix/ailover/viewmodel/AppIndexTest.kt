package com.prinerix.ailover.viewmodel

import android.view.View
import app.config.ConfigProvider
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.home.HomeSearchActivity
import com.prinerix.ailover.home.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/** The user's settings from /v1/app/index are kept and followed: here, the search screen's rankings. */
@RunWith(RobolectricTestRunner::class)
class AppIndexTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun theIndexSettingsTurnOnTheSearchScreensRankings() {
        StandInBackend.start()
        ConfigProvider.setUserBaseConfig(null) // static: none kept from an earlier test
        try {
            val rankings = { Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get().mDatabind.rankLayout.visibility }
            assertEquals(View.GONE, rankings())
            var done = false
            MainViewModel().getUserConfig { done = true }
            idleUntil("settings not loaded") { done }
            assertEquals(View.VISIBLE, rankings())
        } finally {
            ConfigProvider.setUserBaseConfig(null)
        }
    }
}
