package com.prinerix.ailover

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Closes the screens a test left open once it ends, as a user leaving them would: in Robolectric's shared sandbox an
 * open screen outlives its test, and its observers, requests and players then run in the tests after it.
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
                // the window goes with it, as the system removes it, so no frame lays the closed screen out again
                activity.window.peekDecorView()?.takeIf { it.isAttachedToWindow }?.let { activity.windowManager.removeViewImmediate(it) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
