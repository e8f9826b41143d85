package com.prinerix.ailover.run

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend
import java.util.concurrent.TimeUnit

/** Not a test (no *Test name, so surefire skips it): the body that RunApp runs inside a Robolectric sandbox. */
class LaunchApp {
    @Test
    fun launch() {
        val backend = StandInBackend.start()
        println("[run-app] stand-in backend at ${backend.url}")
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest of ${app.packageName}")
        println("[run-app] application ${app.javaClass.name}, launching ${intent.component!!.className}")
        // each screen that the shown one starts comes up in its turn, as the system would bring it up
        var next: Intent? = Intent(intent)
        var hops = 0
        while (next != null && hops++ < 5) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(cls, next).setup()
            ShadowLooper.idleMainLooper(System.getProperty("app.runSeconds", "3").toLong(), TimeUnit.SECONDS)
            val activity = controller.get()
            next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
            println("[run-app] ${activity.javaClass.simpleName} is ${if (activity.isFinishing) "finishing" else "shown"}" +
                (next?.let { ", it starts ${it.component!!.className}" } ?: "") + "; views:")
            dump(activity.window.decorView, 1)
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("[run-app] a dialog is shown over it; views:")
                dump(it.window!!.decorView, 1)
            }
        }
    }

    private fun shadowOf(app: android.app.Application) = org.robolectric.Shadows.shadowOf(app)

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "0x" + Integer.toHexString(v.id) } else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (if (id.isNotEmpty()) " #$id" else "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
