package com.prinerix.ailover

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.prinerix.ailover.msg.tim.TimDelegate
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Closes the screens a test left open once it ends, as a user leaving them would, and signs out of IM: in Robolectric's
 * shared sandbox an open screen or IM session outlives its test, and its observers, requests, players and IM state then
 * run in the tests after it (a test found its user already signed in to IM, with the app's sign-in state left behind).
 */
class ClosesScreens : ExternalResource() {
    override fun after() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage).toList()) {
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            }
        }
        TimDelegate.logout2()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
