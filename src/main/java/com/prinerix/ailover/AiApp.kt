/*
 * The application: it tracks the running activities (the current one is where dialogs and error pages
 * open), owns the store of the app-wide AppViewModel and runs the start-up hooks.
 */
package com.prinerix.ailover

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.navigation.AppLifecycle
import com.blankj.utilcode.util.BusUtils
import com.prinerix.ailover.flutter.FlutterManager
import com.prinerix.ailover.set.fragment.AccountProtectionFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.util.MmkvUtils

class AiApp : BaseApp(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        MmkvUtils.initialize(this)
        registerActivityLifecycleCallbacks(ActivityTracker)
        AppLifecycle.init(this)
        FlutterManager.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    private object ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // the resumed one goes last, so that it is the current one
            activities.remove(activity)
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        private val activities = mutableListOf<Activity>()

        init {
            // utilcode's Gradle plugin registers each @BusUtils.Bus method at build time, once a process; this
            // build has no such step, so the app's one is registered here as the plugin would
            BusUtils::class.java.getDeclaredMethod("registerBus4Test", String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.java, String::class.java, Int::class.java)
                .apply { isAccessible = true }
                .invoke(null, "bindPhone", AccountProtectionFragment::class.java.name, "bindPhone", String::class.java.name, "phone", false, "POSTING", 0)
        }

        fun currentActivity(): Activity? = activities.lastOrNull()

        fun activities(): List<Activity> = activities.toList()

        fun exitApp() {
            activities.toList().forEach { it.finish() }
        }

        fun isPushNotificationEnabled(): Boolean =
            NotificationManagerCompat.from(instance).areNotificationsEnabled()
    }
}
